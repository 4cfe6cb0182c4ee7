package com.selrabex.fotoaikeyboard.background;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

import kotlin.jvm.functions.Function0;

public final class BackgroundExecutor {

    /**
     * Runs task off the main thread, then then on the main thread.
     */
    public static void execute(Function0 task, Function0 then) {
        PurchaseSyncLauncher.launchSync(task, then);
    }
}
