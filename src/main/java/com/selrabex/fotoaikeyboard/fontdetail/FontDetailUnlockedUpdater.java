/*
 * Updates the download controls on the font detail activity from an ad count and shows the
 * unlocked views, running as a coroutine body that never suspends. When count reaches
 * requiredAdCount, the download layout background, text, gradient flag and icon switch to the
 * download style. Below that, those four views are left unchanged. In both outcomes the code then
 * shows the unlocked layout, the download layout and the unlocked container, and hides the locked
 * layout. Every view is reached through actionBinding, which is read again and null-checked at
 * each step, so a missing binding or view only skips that step.
 */
package com.selrabex.fotoaikeyboard.fontdetail;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FontDetailUnlockedUpdater extends SuspendLambda implements Function2 {
    /**
     * The number compared with the activity's requiredAdCount. It is fixed for this instance and
     * copied by create.
     */
    public final int count;
    public final  EKInstaFontDetailActivity activity;

    public FontDetailUnlockedUpdater(int i, EKInstaFontDetailActivity eKInstaFontDetailActivity, Continuation continuation2) {
        super(2, continuation2);
        this.count = i;
        this.activity = eKInstaFontDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Coroutine machinery needs a fresh instance for each start, so create copies count and
        // activity and binds the copy to the new continuation.
        Continuation fontDetailUnlockedUpdater = new FontDetailUnlockedUpdater(this.count, this.activity, continuation2);
        return  fontDetailUnlockedUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Invoke builds a new instance and runs its body at once with Unit as the result. The
        // scope argument is cast but not used by the body.
        FontDetailUnlockedUpdater lambda = (FontDetailUnlockedUpdater) create((CoroutineScope) obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons cOROUTINE_SUSPENDED;
        cOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is rethrown here before any view changes.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.count;
        EKInstaFontDetailActivity eKInstaFontDetailActivity = this.activity;
        // For example, count 2 with requiredAdCount 2 restyles the download views, while count 0
        // with requiredAdCount 2 skips straight to the visibility steps below.
        if (i >= eKInstaFontDetailActivity.requiredAdCount) {
            EkShareStickerBinding ekShareStickerBinding2 = eKInstaFontDetailActivity.actionBinding;
            LinearLayoutCompat linearLayoutCompat = ekShareStickerBinding2 != null ? (LinearLayoutCompat) ekShareStickerBinding2.downloadLayout : null;
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setBackgroundResource(R.drawable.bg_strock);
            }
            EkShareStickerBinding ekShareStickerBinding3 = eKInstaFontDetailActivity.actionBinding;
            // The view is held as a TextView because setText needs nothing more. It is the same
            // downloadText view that gets the gradient flag next.
            TextView textView = ekShareStickerBinding3 != null ? (DynamicGradientTextView) ekShareStickerBinding3.downloadText : null;
            if (textView != null) {
                textView.setText(ResourceUtils.getString(R.string.downloads, eKInstaFontDetailActivity));
            }
            EkShareStickerBinding ekShareStickerBinding4 = eKInstaFontDetailActivity.actionBinding;
            DynamicGradientTextView dynamicGradientTextView = ekShareStickerBinding4 != null ? (DynamicGradientTextView) ekShareStickerBinding4.downloadText : null;
            if (dynamicGradientTextView != null) {
                // The gradient flag is enabled after the text is set, so the new label is drawn
                // with the gradient.
                dynamicGradientTextView.setUseGradient(true);
            }
            EkShareStickerBinding ekShareStickerBinding5 = eKInstaFontDetailActivity.actionBinding;
            AppCompatImageView appCompatImageView = ekShareStickerBinding5 != null ? (AppCompatImageView) ekShareStickerBinding5.downloadIcon : null;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.ic_download_gradient);
            }
        }
        // The four visibility steps from here on run whatever the count, so the unlocked views
        // appear even when the download style was not applied.
        EkShareStickerBinding ekShareStickerBinding6 = eKInstaFontDetailActivity.actionBinding;
        LinearLayoutCompat linearLayoutCompat2 = ekShareStickerBinding6 != null ? (LinearLayoutCompat) ekShareStickerBinding6.unlockedLayout : null;
        if (linearLayoutCompat2 != null) {
            ViewUtils.show(linearLayoutCompat2);
        }
        EkShareStickerBinding ekShareStickerBinding7 = eKInstaFontDetailActivity.actionBinding;
        // The download layout is made visible here even when the count branch above left its
        // background unchanged.
        LinearLayoutCompat linearLayoutCompat3 = ekShareStickerBinding7 != null ? (LinearLayoutCompat) ekShareStickerBinding7.downloadLayout : null;
        if (linearLayoutCompat3 != null) {
            ViewUtils.show(linearLayoutCompat3);
        }
        EkShareStickerBinding ekShareStickerBinding8 = eKInstaFontDetailActivity.actionBinding;
        LinearLayoutCompat linearLayoutCompat4 = ekShareStickerBinding8 != null ? (LinearLayoutCompat) ekShareStickerBinding8.lockedLayout : null;
        if (linearLayoutCompat4 != null) {
            // The locked layout is hidden only after the unlocked layout and download layout are
            // shown. A null binding at this point leaves it as it was.
            ViewUtils.hide(linearLayoutCompat4);
        }
        EkShareStickerBinding ekShareStickerBinding9 = eKInstaFontDetailActivity.actionBinding;
        // The container is read straight from the binding without a cast, because the binding
        // field already has this type.
        ConstraintLayout constraintLayout = ekShareStickerBinding9 != null ? ekShareStickerBinding9.unlockedContainer : null;
        if (constraintLayout != null) {
            ViewUtils.show(constraintLayout);
        }

        return Unit.INSTANCE;
    }
}
