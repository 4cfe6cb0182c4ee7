package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend lambda that reports whether an ErrorReason was given; it never suspends.
 */
public final class NullCheckCoroutine extends com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB
      implements kotlin.jvm.functions.Function2 {
   public Object result;

   public NullCheckCoroutine(int arity, com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r continuation) {
      super(arity, continuation);
   }

   @Override
   @NotNull
   public final com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r create(@Nullable Object value, @NotNull com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r continuation) {
      // Arity is always 2 here, whatever the template was built with.
      NullCheckCoroutine coroutine = new NullCheckCoroutine(2, continuation);
      coroutine.result = value;
      return coroutine;
   }

   @Override
   @Nullable
   public final Object invoke(Object value, Object continuation) {
      // value is cast to ErrorReason, so any other type throws ClassCastException.
      return ((NullCheckCoroutine) this.create((ErrorReason) value, (com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r) continuation))
            .invokeSuspend(com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00.HISPj7KHQ7);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object value) {
      com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7 suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED;
      com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(value);
      // Returns Boolean true for any non-null reason and false for null.
      return this.result != null;
   }
}
