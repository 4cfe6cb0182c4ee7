package com.selrabex.fotoaikeyboard.client;

import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions2.DefinitionBase;
import com.selrabex.fotoaikeyboard.platform.PlatformState;

/**
 * Zero-argument function object that hands out PlatformState instances.
 */
public final class DefaultFactory extends DefinitionBase implements Function0 {
   public static final DefaultFactory instance = new DefaultFactory(0);

   @Override
   public final Object invoke() {
      return new PlatformState();
   }

   public DefaultFactory(int arity) {
      super(arity);
   }
}
