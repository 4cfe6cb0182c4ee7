/*
 * Runs as a coroutine body that moves the sticker preview's download area out of its loading
 * state. When the captured progress has reached the activity's totalAdCount, it first restyles the
 * download button as unlocked: stroke background, the downloads label with gradient text, and a
 * gradient icon. In every case it then shows the action and download layouts and hides the loading
 * layout. The binding is re-read and null-checked before each view access, so a missing binding
 * turns every step into a no-op without failing.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DownloadButtonUpdater extends SuspendLambda implements Function2 {
    public final int $progress;
    public final EKStickerPreviewActivity this$0;

    public DownloadButtonUpdater(int i, EKStickerPreviewActivity eKStickerPreviewActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$progress = i;
        this.this$0 = eKStickerPreviewActivity;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance carries over the same progress and activity, so each launch runs with its
        // own continuation.
        return new DownloadButtonUpdater(this.$progress, this.this$0, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadButtonUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // The suspended marker is unused because the body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Worked case: with progress 3 and total 3, the unlocked styling is applied; with progress
        // 1 and total 3, this block is skipped and the label and icon keep whatever they showed
        // before.
        if (this.$progress >= this.this$0.totalAdCount) {
            StickerPreviewBinding feedBackBinding = this.this$0.binding;
            LinearLayoutCompat linearLayout = feedBackBinding != null ? feedBackBinding.downloadLayout : null;
            if (linearLayout != null) {
                linearLayout.setBackgroundResource(R.drawable.bg_strock);
            }
            // The binding is read again for each view instead of being cached, so each step makes
            // its own null check.
            StickerPreviewBinding feedBackBinding2 = this.this$0.binding;
            DynamicGradientTextView dynamicGradientTextView2 = feedBackBinding2 != null ? feedBackBinding2.downloadText : null;
            if (dynamicGradientTextView2 != null) {
                dynamicGradientTextView2.setText(ResourceUtils.getString(R.string.downloads, this.this$0));
            }
            StickerPreviewBinding feedBackBinding3 = this.this$0.binding;
            DynamicGradientTextView dynamicGradientTextView3 = feedBackBinding3 != null ? feedBackBinding3.downloadText : null;
            // Gradient text is enabled after the label text is set, so the downloads string is
            // drawn with the gradient.
            if (dynamicGradientTextView3 != null) {
                dynamicGradientTextView3.setUseGradient(true);
            }
            StickerPreviewBinding feedBackBinding4 = this.this$0.binding;
            AppCompatImageView appCompatImageView = feedBackBinding4 != null ? feedBackBinding4.downloadIcon : null;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.ic_download_gradient);
            }
        }
        // The visibility changes sit outside the threshold check, so the loading state ends even
        // when ads are still outstanding.
        StickerPreviewBinding feedBackBinding5 = this.this$0.binding;
        LinearLayoutCompat linearLayout2 = feedBackBinding5 != null ? feedBackBinding5.actionLayout : null;
        if (linearLayout2 != null) {
            ViewUtils.show(linearLayout2);
        }
        StickerPreviewBinding feedBackBinding6 = this.this$0.binding;
        LinearLayoutCompat linearLayout3 = feedBackBinding6 != null ? feedBackBinding6.downloadLayout : null;
        if (linearLayout3 != null) {
            ViewUtils.show(linearLayout3);
        }
        StickerPreviewBinding feedBackBinding7 = this.this$0.binding;
        LinearLayoutCompat linearLayout4 = feedBackBinding7 != null ? feedBackBinding7.loadingLayout : null;
        if (linearLayout4 != null) {
            // Hiding the loading layout last leaves the action and download layouts visible before
            // the spinner area disappears.
            ViewUtils.hide(linearLayout4);
        }
        return Unit.INSTANCE;
    }
}
