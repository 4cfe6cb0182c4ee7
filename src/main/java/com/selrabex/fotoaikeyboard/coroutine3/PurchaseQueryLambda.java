package com.selrabex.fotoaikeyboard.coroutine3;

import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.types.Unit;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Coroutine body that runs its action once and never suspends.
 */
public final class PurchaseQueryLambda extends SuspendLambda implements Function2 {
   public final Function0 action;

   public PurchaseQueryLambda(Function0 action, Continuation2 completion) {
      super(2, completion);
      this.action = action;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new PurchaseQueryLambda(this.action, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation builds a fresh copy bound to the new completion, then runs its body
      // directly with Unit.
      PurchaseQueryLambda lambda = (PurchaseQueryLambda)this.create((CoroutineScope)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result is rethrown here, so the action never runs on a failed resume.
      AppUtils.throwIfError(result);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
