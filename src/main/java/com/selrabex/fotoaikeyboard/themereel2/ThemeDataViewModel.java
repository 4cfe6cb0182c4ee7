/*
 * Tracks a paged theme download that runs after an ad. startDownload sets a busy flag, publishes
 * to downloadingState whether the requested value is 1, then calls loadAd with a callback that
 * runs fetchThemePage with the context, that value and this view model. The three event fields
 * point at the same LiveData objects as the first three, so observers under either name see the
 * same values. canAttempt checks attemptCount and the busy flag before another attempt is made.
 */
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
    // The names ProThemeReelActivity observes the same three events under.
    public final MutableLiveData categoryEvent;
    public final MutableLiveData themeEvent;
    public final MutableLiveData resultEvent;
    public String themeId;
    public boolean downloading = false;
    public int attemptCount = 1;

    public ThemeDataViewModel(ApiService repository) {
        this.repository = repository;
        this.pendingResult = new MutableLiveData();
        this.downloadingState = new MutableLiveData(Boolean.FALSE);
        this.resultState = new MutableLiveData();
        this.categoryEvent = this.pendingResult;
        this.themeEvent = this.downloadingState;
        this.resultEvent = this.resultState;
    }

    /**
     * Returns false when maxAttempts is 0, when attemptCount has reached maxAttempts, or while a
     * download is running. For example, attemptCount 1 with maxAttempts 3 gives true, and with
     * maxAttempts 1 gives false. The context is only null-checked.
     */
    public static boolean canAttempt(ThemeDataViewModel viewModel, Context context, int maxAttempts) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        return (maxAttempts != 0 && viewModel.attemptCount < maxAttempts) && !viewModel.downloading;
    }

    public final void startDownload(int rewardAmount, Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        // A call made while a download is running is dropped without any signal.
        if (this.downloading) {
            return;
        }
        this.downloading = true;
        // LiveData.setValue has to run on the main thread.
        this.downloadingState.setValue(rewardAmount == 1);
        loadAd(context, (kotlin.jvm.functions.Function2) (s, c) -> FetchThemePageCoroutineKt.fetchThemePage(context, rewardAmount, this, (kotlin.coroutines.Continuation) c));
    }

    // The theme reel screens' names for startDownload.
    public final void requestData(int rewardAmount, Context context) { startDownload(rewardAmount, context); }

    public final void fetchThemes(int rewardAmount, Context context) { startDownload(rewardAmount, context); }

    /** The reels' next page on scroll (page attemptCount + 1). */
    public final void loadPage(int page, Context context) { startDownload(page, context); }
}
