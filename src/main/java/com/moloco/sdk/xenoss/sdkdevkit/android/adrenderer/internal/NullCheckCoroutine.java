/*
 * Defines a coroutine lambda that takes an ErrorReason and completes at once, without suspending,
 * with true when that value is non-null and false otherwise.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
      implements com.selrabex.fotoaikeyboard.functions.Function2 {
   public Object result;

   public NullCheckCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   @NotNull
   public final kotlin.coroutines.Continuation create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation continuation) {
      // A fresh instance is made for each call, so stored results never leak between invocations.
      NullCheckCoroutine coroutine = new NullCheckCoroutine(2, continuation);
      coroutine.result = value;
      return coroutine;
   }

   @Override
   @Nullable
   public final Object invoke(Object value, Object continuation) {
      // The first argument must be an ErrorReason or the cast throws; the result is boxed Boolean,
      // not Unit.
      return ((NullCheckCoroutine) this.create((ErrorReason) value, (kotlin.coroutines.Continuation) continuation))
            .invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object value) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value is a failure result before the null check runs.
      kotlin.ResultKt.throwOnFailure(value);
      return this.result != null;
   }
}
