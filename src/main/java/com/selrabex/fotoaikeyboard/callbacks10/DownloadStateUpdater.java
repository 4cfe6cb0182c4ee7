/*
 * Runs as a coroutine body that chooses between the unlocked download look and a refreshed ad
 * counter on the sticker preview screen, based on the captured progress. When progress reaches
 * totalAdCount, it applies the same background, downloads label, gradient text and gradient icon
 * as the other updater. Otherwise it hands the work to a new AdCountLabelUpdater launched in the
 * application scope instead of setting the label inline. Unlike the button updater, it never
 * changes layout visibility. After each binding null check it dereferences the child views
 * directly.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DownloadStateUpdater extends SuspendLambda implements Function2 {
    public final int $progress;
    public final EKStickerPreviewActivity this$0;

    public DownloadStateUpdater(int i, EKStickerPreviewActivity eKStickerPreviewActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$progress = i;
        this.this$0 = eKStickerPreviewActivity;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        // The copy keeps the captured progress and activity so that a relaunch evaluates the same
        // threshold.
        return new DownloadStateUpdater(this.$progress, this.this$0, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EKStickerPreviewActivity eKStickerPreviewActivity = this.this$0;
        // The total is read once here and then serves for the comparison.
        int i = eKStickerPreviewActivity.totalAdCount;
        int i2 = this.$progress;
        // Worked case: with progress 2 and total 3, the else branch launches a label update that
        // shows "(2/3)"; with progress 3 and total 3, the download styling is applied and no label
        // coroutine starts.
        if (i2 >= i) {
            StickerPreviewBinding feedBackBinding = eKStickerPreviewActivity.binding;
            if (feedBackBinding != null) {
                // Only the binding is null-checked; downloadLayout and the other child views are
                // dereferenced without their own checks.
                feedBackBinding.downloadLayout.setBackgroundResource(R.drawable.bg_strock);
            }
            StickerPreviewBinding feedBackBinding2 = eKStickerPreviewActivity.binding;
            if (feedBackBinding2 != null) {
                feedBackBinding2.downloadText
                        .setText(ResourceUtils.getString(R.string.downloads, eKStickerPreviewActivity));
            }
            StickerPreviewBinding feedBackBinding3 = eKStickerPreviewActivity.binding;
            if (feedBackBinding3 != null) {
                feedBackBinding3.downloadText.setUseGradient(true);
            }
            StickerPreviewBinding feedBackBinding4 = eKStickerPreviewActivity.binding;
            if (feedBackBinding4 != null) {
                feedBackBinding4.downloadIcon.setImageResource(R.drawable.ic_download_gradient);
            }
        } else {
            // Not enough ads watched yet: refresh the counter label instead.
            CoroutineLauncher.launch(AppScopes.appScope, null, null,
                    new AdCountLabelUpdater(i2, eKStickerPreviewActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
