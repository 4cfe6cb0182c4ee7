package com.selrabex.fotoaikeyboard.download2;

import android.os.Looper;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

/**
 * Static helpers that choose where a block runs by comparing the current looper with the main
 * looper.
 */
public abstract class ConfigRepository {

    public static final Gson jsonParser = new Gson();
    public static final Gson serializer = jsonParser;
    public static final Gson JsonSerializer = jsonParser;
    public static final Gson INSTANCE = jsonParser;

    // Runs the block on the background scope when called from the main thread, otherwise directly.
    public static final void runOnIo(Function0 function0) {
        // A background thread without a looper returns null here, so it counts as not main.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new IoCallbackContinuation(function0::invoke, null), 3);
        } else {
            function0.invoke();
        }
    }

    // A service's or receiver's work: off the main thread, as runOnIo.
    public static final void execute(Function0 function0) {
        runOnIo(function0);
    }

    // Runs the block directly on the main thread, otherwise posts it to the main scope.
    public static final void runOnMain(Function0 function0) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            function0.invoke();
        } else {
            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new RunCallbackContinuation(function0::invoke, null), 3);
        }
    }

    /**
     * Once AppState reports ready, the block runs inline. Before that it is launched on a scope
     * built from Dispatchers.Main, so it runs after this method returns.
     */
    public static final void runOnScope(Function0 function0) {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            CoroutineDispatcher defaultScheduler = Dispatchers.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Main), null, null, new CallbackContinuation(function0::invoke, null), 3);
        } else {
            function0.invoke();
        }
    }

    // The callers' other names, by what their blocks do: database, file and request work runs
    // through runOnIo (as execute); views, dialogs, toasts and result callbacks through runOnMain.
    public static final void enqueue(Function0 function0) { runOnIo(function0); }
    public static final void runInBackground(Function0 function0) { runOnIo(function0); }
    public static final void runTask(Function0 function0) { runOnMain(function0); }
    public static final void post(Function0 function0) { runOnMain(function0); }
    public static final void runOnBackground(Function0 function0) { runOnMain(function0); }
    public static final void executeOnMain(Function0 function0) { runOnMain(function0); }
    public static final void runOnMainThread(Function0 function0) { runOnMain(function0); }
    public static final void schedule(Function0 function0) { runOnMain(function0); }
    public static final void submit(Function0 function0) { runOnMain(function0); }
    public static final void dispatch(Function0 function0) { runOnMain(function0); }
    public static final void fetchDownloads(Function0 function0) { runOnMain(function0); }
}
