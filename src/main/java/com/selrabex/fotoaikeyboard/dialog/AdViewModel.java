/*
 * A ViewModel that is also a CoroutineScope, exposing loading, error and data LiveData for screens
 * to observe. It starts ad loads through a coroutine that receives the context, the callback and
 * this view model.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.content.Context;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope context joins Dispatchers with this job, so cancelling the job in onCleared reaches
 * coroutines started in this scope.
 */
public class AdViewModel extends ViewModel implements CoroutineScope {
    public final Job job;
    public final MutableLiveData loadingState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    /**
     * Starts with a value of null, so observers are called with null on first observe; the other
     * two hold no value until one is set.
     */
    public final MutableLiveData dataState = new MutableLiveData(null);

    public AdViewModel() {
        this.job = CoroutineLauncher.createJob();
    }

    public final void loadAd(Context mContext, Function2 function2) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // The coroutine is launched in PurchaseSyncLauncher.ioScope rather than in this view
        // model's own scope.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new ContextLaunchCoroutine(mContext, function2, this), 3);
    }

    // The effects page's name for loadAd.
    public final void runRequest(Context mContext, Function2 function2) {
        loadAd(mContext, function2);
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultScheduler = Dispatchers.DEFAULT;
        kotlinx.coroutines.CoroutineDispatcher startMode = Dispatchers.Default;
        startMode.getClass();
        // Builds a new context on each call from the Default dispatcher plus this job.
        return startMode.plus(this.job);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        this.job.cancel(null);
    }
}
