/*
 * Wraps a ThemeReelAction in a coroutine body so it can be scheduled on a scope. The body calls
 * the action and returns Unit without suspending.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Suspend lambda that runs the stored ThemeDataAction once. LoadThemeCoroutine launches it on
 * the main scope when loading fails.
 */
public final class CallbackCoroutine extends SuspendLambda implements Function2 {
   public final ThemeReelAction callback;

   /**
    * Only the action is stored; completion goes to SuspendLambda with arity 2.
    */
   public CallbackCoroutine(ThemeReelAction callback, Continuation completion) {
      super(2, completion);
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ThemeReelAction callback = this.callback;
      // Each launch builds a fresh instance holding the same action, and the scope value is
      // discarded.
      return new CallbackCoroutine(callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CallbackCoroutine coroutine = (CallbackCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result rethrows here, and the action is not called.
      kotlin.ResultKt.throwOnFailure(result);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
