/*
 * Shows a loading screen on exit. The lazily created binding becomes the content view, and back
 * presses are routed to LambdaDispatcher(10). When feature check 4 passes on API 30 or later, a
 * Lottie animation plays; otherwise the progress bar shows. The container stays hidden while an
 * AppExitCoroutine launched on a main-dispatcher scope carries on the work.
 */
package com.selrabex.emojikeyboard.activity;

import android.os.Bundle;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.bindings.LoadingViewHolder;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.AppExitCallback;
import com.selrabex.fotoaikeyboard.callbacks5.AppExitCoroutine;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;

public final class AppExitActivity extends BaseActivity {

    public static final int defaultCode = 0;

    /**
     * AppExitCallback creates the binding on first getValue; onCreate's first access happens at
     * setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new AppExitCallback(this, 0));


    @Override
    public final AdViewModel getConfig() {
        // Returns no ad configuration to BaseActivity.
        return null;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((LoadingViewHolder) binding.getValue()).root);
        // Registered after setContentView and before any UI state is set, so a back press during
        // loading is already handled.
        AdStateFlags.addBackCallback(getOnBackPressedDispatcher(), null, new LambdaDispatcher(10), 3);
        LoadingViewHolder binding2 = (LoadingViewHolder) binding.getValue();
        // Prefer the Lottie loading animation; otherwise fall back to the progress view
        if (DeviceInfoUtils.isFeatureEnabled(4, this) && DeviceInfoUtils.isAtLeastApi30) {
            // Only one indicator is visible at a time: the progress bar is hidden here and the
            // animation in the other branch.
            binding2.progressBar.setVisibility(View.GONE);
            LottieAnimationView lottieAnimationView = binding2.animation;
            lottieAnimationView.setVisibility(View.VISIBLE);
            ViewUtilsKt.playLottieOrFallback(lottieAnimationView, this, "gif_exit_screen_loading", 0);
        } else {
            binding2.animation.setVisibility(View.GONE);
            binding2.progressBar.setVisibility(View.VISIBLE);
        }
        // The container stays hidden in both branches while loading.
        binding2.container.setVisibility(View.GONE);
        // The coroutine gets this activity, so it runs with the activity's context on the main
        // dispatcher.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(com.selrabex.fotoaikeyboard.callbacks11.Dispatchers.main), null, null, new AppExitCoroutine(this, null), 3);
    }

}
