/*
 * Runs two actions in order as a suspend lambda. The first runs in the coroutine this lambda is
 * launched in, which is the supervised ioScope when it comes through PurchaseSyncLauncher. The
 * second is then wrapped in a PurchaseQueryLambda and launched on the main scope.
 */
package com.selrabex.fotoaikeyboard.coroutine3;

import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PurchaseSyncLambda extends SuspendLambda implements Function2 {
   public final Function0 firstAction;
   public final Function0 secondAction;

   public PurchaseSyncLambda(Function0 firstAction, Function0 secondAction, Continuation completion) {
      super(2, completion);
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance is made for each continuation, and both action references are carried over
      // unchanged.
      return new PurchaseSyncLambda(this.firstAction, this.secondAction, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PurchaseSyncLambda lambda = (PurchaseSyncLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The second action is launched only after this call returns; if it throws, the main-scope
      // launch below never happens.
      this.firstAction.invoke();
      // Run the second action on the main scope
      CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new PurchaseQueryLambda(this.secondAction, (Continuation)null), 3);
      return Unit.INSTANCE;
   }
}
