package com.selrabex.fotoaikeyboard.dialog;

import android.content.Context;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.contexts.AdStateFlags;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lifecycle.BaseViewModel;
import com.selrabex.fotoaikeyboard.lifecycle.ClipsFlowHolder;
import com.selrabex.fotoaikeyboard.scheduler.DefaultScheduler;
import com.selrabex.fotoaikeyboard.scheduler.StartMode;

/**
 * The scope context joins StartMode with this job, so cancelling the job in onCleared reaches
 * coroutines started in this scope.
 */
public class AdViewModel extends BaseViewModel implements CoroutineScope {
    public final Job job;
    public final ClipsFlowHolder loadingState = new ClipsFlowHolder();
    public final ClipsFlowHolder errorState = new ClipsFlowHolder();
    /**
     * Unlike the two holders above, dataState is built with an explicit null argument.
     */
    public final ClipsFlowHolder dataState = new ClipsFlowHolder(null);

    public AdViewModel() {
        this.job = CoroutineLauncher.createJob();
    }

    public final void loadAd(Context mContext, Function2 function2) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Only mContext is null-checked. The coroutine is launched in
        // PurchaseSyncLauncher.ioScope, not in this view model's own scope.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new ContextLaunchCoroutine(mContext, function2, this, null), 3);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getStateFlow() {
        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
        StartMode startMode = StartMode.INSTANCE;
        startMode.getClass();
        return AdStateFlags.plus(startMode, this.job);
    }

    @Override // com.selrabex.fotoaikeyboard.lifecycle.BaseViewModel
    public void onCleared() {
        // Cancels with no cause given.
        this.job.cancel(null);
    }
}
