package com.selrabex.fotoaikeyboard.coroutine3;

import com.selrabex.fotoaikeyboard.context.DispatcherHolder;
import com.selrabex.fotoaikeyboard.context.ScopeHolder;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.scheduling.StartMode;

/**
 * Both scopes are created once when the class loads and are shared by every launchSync call.
 */
public abstract class PurchaseSyncLauncher {
   public static final ScopeHolder ioScope;
   public static final ScopeHolder mainScope;

   static {
      CoroutineDispatcher defaultScheduler = Dispatchers.Default;
      StartMode startMode = StartMode.DEFAULT;
      ioScope = CoroutineLauncher.createScope(startMode);
      mainScope = CoroutineLauncher.createScope(DispatcherHolder.MAIN);
   }

   /**
    * Returns at once. firstAction runs on ioScope, and secondAction follows on mainScope only
    * after it.
    */
   public static final void launchSync(Function0 firstAction, Function0 secondAction) {
      PurchaseSyncLambda lambda = new PurchaseSyncLambda(firstAction, secondAction, (Continuation)null);
      CoroutineLauncher.launch(ioScope, null, null, lambda, 3);
   }
}
