package com.selrabex.fotoaikeyboard.scopes;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// The app's shared coroutine scopes under the names their callers use: background work on
// PurchaseSyncLauncher.ioScope, UI work on its mainScope.
public final class AppScopes {
    public static final CoroutineScope ioScope = PurchaseSyncLauncher.ioScope;
    public static final CoroutineScope backgroundScope = ioScope;
    public static final CoroutineScope appScope = ioScope;
    public static final CoroutineScope mainScope = PurchaseSyncLauncher.mainScope;
    public static final CoroutineScope main = mainScope;

    private AppScopes() {
    }

    // task runs in the background, then done on the main thread.
    public static void runAsync(Function0 task, Function0 done) {
        PurchaseSyncLauncher.launchSync(task, done);
    }
}
