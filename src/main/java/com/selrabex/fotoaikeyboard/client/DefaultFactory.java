/*
 * A Kotlin function object that takes no arguments, whose every call builds and returns a new
 * PlatformState. The shared instance has arity 0.
 */
package com.selrabex.fotoaikeyboard.client;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.platform.PlatformState;

public final class DefaultFactory extends Lambda implements Function0 {
   public static final DefaultFactory instance = new DefaultFactory(0);

   @Override
   public final Object invoke() {
      return new PlatformState();
   }

   public DefaultFactory(int arity) {
      super(arity);
   }
}
