/*
 * Runs the steps that follow a finished wallpaper download. It dismisses the fragment's feedback
 * dialog if one is set, shows a short success toast, and then asks AdManager to show an
 * interstitial for the wallpaper screen, gated by a remote-config flag. create builds a fresh
 * instance bound to the same fragment and a new continuation, and invoke goes through create and
 * runs invokeSuspend once with Unit.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialog;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DownloadWallpaperContinuation extends SuspendLambda implements Function2 {
    public final FullWallpaperFragment wallpaperFragment;

    public DownloadWallpaperContinuation(FullWallpaperFragment wallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.wallpaperFragment = wallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadWallpaperContinuation(this.wallpaperFragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadWallpaperContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons intrinsicsJvm = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one. Otherwise the body has no
        // suspension point, so it runs straight through in one call and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        FeedbackDialog feedbackDialog = this.wallpaperFragment.viewModel;
        // The dialog field can already be null, since ShareImageTarget clears it after sharing, so
        // it is dismissed only when set.
        if (feedbackDialog != null) {
            feedbackDialog.dismissIfActive();
        }
        Toast.makeText(this.wallpaperFragment.getContext(), this.wallpaperFragment.getString(R.string.wallpaper_download_successfully), Toast.LENGTH_SHORT).show();
        FragmentActivity activity = this.wallpaperFragment.getActivity();
        // getActivity returns null once the fragment is detached. In that case the toast has
        // already been shown, but no interstitial is requested.
        if (activity != null) {
            String string = ResourceUtils.getString(R.string.screen_wallpaper, activity);
            // Remote config decides whether the download interstitial is enabled. The flag is
            // passed through to showInterstitialAd rather than checked here.
            boolean downloadInterstitialEnable = RemoteConfigUtils.fetchAdsControl().getController().getWallpaperScreen().getDownloadInterstitialEnable();
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(27);
            AdManager.instance.showInterstitialAd(activity, lambdaDispatcher, string, "gen", downloadInterstitialEnable, true);
        }
        return Unit.INSTANCE;
    }
}
