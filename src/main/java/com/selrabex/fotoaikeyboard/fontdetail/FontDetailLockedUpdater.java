/*
 * Updates the download controls on the font detail activity from an ad count, running as a
 * coroutine body that never suspends. When count reaches requiredAdCount, the download layout
 * background, text, gradient flag and icon switch to the download style. Below that, only the text
 * changes, to an unlock-with-ad message that shows progress as a count over the required total.
 * Each view is reached through the activity's actionBinding, which is read again and null-checked
 * at every step, so a missing binding or view skips that step without failing.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.fotoaikeyboard.alertoffer.EkShareStickerBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FontDetailLockedUpdater extends SuspendLambda implements Function2 {
    /**
     * The number compared with the activity's requiredAdCount. It is fixed for this instance and
     * copied by create.
     */
    public final int count;
    public final  EKInstaFontDetailActivity activity;

    public FontDetailLockedUpdater(int i, EKInstaFontDetailActivity eKInstaFontDetailActivity, Continuation continuation2) {
        super(2, continuation2);
        this.count = i;
        this.activity = eKInstaFontDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Coroutine machinery needs a fresh instance for each start, so create copies count and
        // activity and binds the copy to the new continuation.
        Continuation fontDetailLockedUpdater = new FontDetailLockedUpdater(this.count, this.activity, continuation2);
        return  fontDetailLockedUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Invoke builds a new instance and runs its body at once with Unit as the result. The
        // scope argument is cast but not used by the body.
        FontDetailLockedUpdater lambda = (FontDetailLockedUpdater) create((CoroutineScope) obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons cOROUTINE_SUSPENDED;
        cOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is rethrown here before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.count;
        EKInstaFontDetailActivity eKInstaFontDetailActivity = this.activity;
        // For example, count 3 with requiredAdCount 3 takes the download-style branch, and count 1
        // with requiredAdCount 3 takes the text-only branch.
        if (i >= eKInstaFontDetailActivity.requiredAdCount) {
            EkShareStickerBinding ekShareStickerBinding2 = eKInstaFontDetailActivity.actionBinding;
            // A null binding yields a null view here, and the following null check then skips the
            // background change.
            LinearLayoutCompat linearLayoutCompat = ekShareStickerBinding2 != null ? (LinearLayoutCompat) ekShareStickerBinding2.downloadLayout : null;
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setBackgroundResource(R.drawable.bg_strock);
            }
            EkShareStickerBinding ekShareStickerBinding3 = eKInstaFontDetailActivity.actionBinding;
            DynamicGradientTextView dynamicGradientTextView = ekShareStickerBinding3 != null ? (DynamicGradientTextView) ekShareStickerBinding3.downloadText : null;
            if (dynamicGradientTextView != null) {
                dynamicGradientTextView.setText(ResourceUtils.getString(R.string.downloads, eKInstaFontDetailActivity));
            }
            EkShareStickerBinding ekShareStickerBinding4 = eKInstaFontDetailActivity.actionBinding;
            DynamicGradientTextView dynamicGradientTextView2 = ekShareStickerBinding4 != null ? (DynamicGradientTextView) ekShareStickerBinding4.downloadText : null;
            if (dynamicGradientTextView2 != null) {
                // The gradient flag is switched on right after the text is set, so the new label
                // is drawn with the gradient.
                dynamicGradientTextView2.setUseGradient(true);
            }
            EkShareStickerBinding ekShareStickerBinding5 = eKInstaFontDetailActivity.actionBinding;
            AppCompatImageView appCompatImageView = ekShareStickerBinding5 != null ? (AppCompatImageView) ekShareStickerBinding5.downloadIcon : null;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.ic_download_gradient);
            }
        } else {
            EkShareStickerBinding ekShareStickerBinding6 = eKInstaFontDetailActivity.actionBinding;
            // In this branch the background and icon are left as they were, and only the label
            // changes.
            DynamicGradientTextView dynamicGradientTextView3 = ekShareStickerBinding6 != null ? (DynamicGradientTextView) ekShareStickerBinding6.downloadText : null;
            if (dynamicGradientTextView3 != null) {
                // The pieces are joined into a progress string such as "(1/3)", which fills the
                // format argument of unlock_with_ad.
                dynamicGradientTextView3.setText(eKInstaFontDetailActivity.getString(R.string.unlock_with_ad, new Object[]{TextBuilders.concatMixed("(", i, "/", eKInstaFontDetailActivity.requiredAdCount, ")")}));
            }
        }

        return Unit.INSTANCE;
    }
}
