/*
 * Keeps plugin factories and configuration functions in maps keyed by each plugin's key, in
 * insertion order. Calling register stores a chained configurer under the key. It adds a factory
 * only when that key has none yet, so registering the same key again adds configuration without
 * replacing the factory. The constructor sets dispatcher to the HANDLE setup, sets strict and
 * autoInstall to true, and copies debugMode from DevelopmentMode.enabled.
 */
package com.selrabex.fotoaikeyboard.client;

import com.facebook.login.OooOOO;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ktorutil.DevelopmentMode;
import com.selrabex.fotoaikeyboard.plugins.Plugin;
import com.selrabex.fotoaikeyboard.streamcopy.DispatchLambda;

import java.util.LinkedHashMap;

public final class PluginRegistry {
   public final LinkedHashMap factories;
   public final LinkedHashMap configurers;
   public final LinkedHashMap pending;
   public final PluginSetup dispatcher;
   public boolean strict;
   public boolean autoInstall;
   public final boolean debugMode;

   public PluginRegistry() {
      this.factories = new LinkedHashMap();
      this.configurers = new LinkedHashMap();
      this.pending = new LinkedHashMap();
      this.dispatcher = PluginSetup.HANDLE;
      this.strict = true;
      this.autoInstall = true;
      this.debugMode = DevelopmentMode.enabled;
   }

   public final void register(Plugin plugin, Function1 configure) {
      Intrinsics.checkNotNullParameter(configure, "configure");
      LinkedHashMap map = this.configurers;
      Function1 previous = (Function1) map.get(plugin.getKey());
      // chains the earlier configuration for this key with the new one
      map.put(plugin.getKey(), new OooOOO(25, previous, configure));
      // On a second register call for the same key, this check keeps the first factory in place.
      // Only the configurer chain grows.
      if (!this.factories.containsKey(plugin.getKey())) {
         this.factories.put(plugin.getKey(), new DispatchLambda(plugin, 5));
      }

   }
}
