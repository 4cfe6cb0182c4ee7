/*
 * Wraps a plain no-argument action as a two-argument suspend lambda so it can be launched as a
 * coroutine. Its body calls the action once and never suspends.
 */
package com.selrabex.fotoaikeyboard.coroutine3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PurchaseQueryLambda extends SuspendLambda implements Function2 {
   public final Function0 action;

   public PurchaseQueryLambda(Function0 action, Continuation completion) {
      super(2, completion);
      this.action = action;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch needs its own instance tied to the new continuation, so this copies the action
      // reference into a new lambda.
      return new PurchaseQueryLambda(this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is only cast here and is not kept or used by the body.
      PurchaseQueryLambda lambda = (PurchaseQueryLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body is run at once on the calling thread, and its return value is ignored because it
      // is always Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it, so the action is not run.
      kotlin.ResultKt.throwOnFailure(result);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
