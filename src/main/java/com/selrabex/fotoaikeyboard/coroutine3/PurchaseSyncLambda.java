package com.selrabex.fotoaikeyboard.coroutine3;

import com.selrabex.fotoaikeyboard.continuation.Continuation2;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.lambdas.SuspendLambda;
import com.selrabex.fotoaikeyboard.suspension.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.types.Unit;
import com.selrabex.fotoaikeyboard.util.AppUtils;

/**
 * Runs firstAction in the scope it was launched on, then schedules secondAction on the main scope.
 */
public final class PurchaseSyncLambda extends SuspendLambda implements Function2 {
   public final Function0 firstAction;
   public final Function0 secondAction;

   public PurchaseSyncLambda(Function0 firstAction, Function0 secondAction, Continuation2 completion) {
      super(2, completion);
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new PurchaseSyncLambda(this.firstAction, this.secondAction, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PurchaseSyncLambda lambda = (PurchaseSyncLambda)this.create((CoroutineScope)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppUtils.throwIfError(result);
      // firstAction finishes before secondAction is scheduled. If it throws, secondAction is never
      // launched.
      this.firstAction.invoke();
      // Run the second action on the main scope
      CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new PurchaseQueryLambda(this.secondAction, (Continuation2)null), 3);
      return Unit.INSTANCE;
   }
}
