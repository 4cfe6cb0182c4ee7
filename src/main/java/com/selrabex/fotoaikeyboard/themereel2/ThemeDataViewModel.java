package com.selrabex.fotoaikeyboard.themereel2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.api.ApiService;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ThemeDataViewModel extends AdViewModel {
    public final ApiService repository;
    public final MutableLiveData pendingResult;
    public final MutableLiveData downloadingState;
    public final MutableLiveData resultState;
    public String themeId;
    public boolean downloading = false;
    public int attemptCount = 1;

    public ThemeDataViewModel(ApiService repository) {
        this.repository = repository;
        this.pendingResult = new MutableLiveData();
        this.downloadingState = new MutableLiveData(Boolean.FALSE);
        this.resultState = new MutableLiveData();
    }

    /**
     * True only when maxAttempts is non-zero, attemptCount is below it, and no download is
     * running. attemptCount starts at 1, so maxAttempts 1 never allows an attempt. The context is
     * only null-checked.
     */
    public static boolean canAttempt(ThemeDataViewModel viewModel, Context context, int maxAttempts) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        return (maxAttempts != 0 && viewModel.attemptCount < maxAttempts) && !viewModel.downloading;
    }

    public final void startDownload(int rewardAmount, Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        // Re-entry guard: a call made while a download is running does nothing.
        if (this.downloading) {
            return;
        }
        this.downloading = true;
        // downloadingState becomes true only for rewardAmount 1.
        this.downloadingState.setValue(rewardAmount == 1);
        loadAd(context, new FetchThemePageCoroutine(context, rewardAmount, this, null));
    }
}
