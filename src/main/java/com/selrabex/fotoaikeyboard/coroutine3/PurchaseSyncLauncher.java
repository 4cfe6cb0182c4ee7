/*
 * Builds two supervised coroutine scopes, one on the default dispatcher and one on the main
 * dispatcher, each exposed under a second name as well. launchSync starts a PurchaseSyncLambda on
 * the default-dispatcher scope, so the first action runs off the main thread and the second then
 * runs on the main scope.
 */
package com.selrabex.fotoaikeyboard.coroutine3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class PurchaseSyncLauncher {
   public static final CoroutineScope ioScope;
   public static final CoroutineScope mainScope;
   // The main scope under the name the UI refresh callers use.
   public static final CoroutineScope scope;
   public static final CoroutineScope backgroundScope;

   static {
      CoroutineDispatcher defaultScheduler = Dispatchers.Default;
      kotlinx.coroutines.CoroutineDispatcher startMode = Dispatchers.DEFAULT;
      // Supervised: one failed task does not cancel the shared scope for every later task.
      ioScope = CoroutineLauncher.createScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(startMode));
      // The main scope is also supervised, so a failure in one main-thread action leaves later
      // launches on it working.
      mainScope = CoroutineLauncher.createScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.MAIN));
      scope = mainScope;
      // This is the same scope object as ioScope, not a separate scope.
      backgroundScope = ioScope;
   }

   public static final void launchSync(Function0 firstAction, Function0 secondAction) {
      PurchaseSyncLambda lambda = new PurchaseSyncLambda(firstAction, secondAction, (Continuation)null);
      // This returns without waiting, and both actions run later on their scopes.
      CoroutineLauncher.launch(ioScope, null, null, lambda, 3);
   }

   public static final void launch(Function0 firstAction, Function0 secondAction) {
      // This only forwards to launchSync, so both names behave the same.
      launchSync(firstAction, secondAction);
   }
}
