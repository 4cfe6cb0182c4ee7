/*
 * Runs as a Kotlin coroutine body that writes the ad-unlock counter onto the sticker preview
 * screen's download label. The captured progress value and activity are copied into a fresh
 * instance by create for each continuation, and invoke builds that instance and runs it at once.
 * invokeSuspend has no suspension point: it formats "(progress/total)" into the unlock_with_ad
 * string and sets the result on the download text view.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AdCountLabelUpdater extends SuspendLambda implements Function2 {
    public final EKStickerPreviewActivity this$0;
    public final int $currentProgress;

    public AdCountLabelUpdater(int i, EKStickerPreviewActivity eKStickerPreviewActivity, Continuation continuation2) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, continuation2);
        this.$currentProgress = i;
        this.this$0 = eKStickerPreviewActivity;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        EKStickerPreviewActivity eKStickerPreviewActivity = this.this$0;
        return new AdCountLabelUpdater(this.$currentProgress, eKStickerPreviewActivity, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AdCountLabelUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the label is never
        // touched after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        StickerPreviewBinding feedBackBinding = this.this$0.binding;
        String str = null;
        // A null binding or text view makes the whole update a silent no-op.
        DynamicGradientTextView dynamicGradientTextView = feedBackBinding != null ? feedBackBinding.downloadText : null;
        if (dynamicGradientTextView != null) {
            Object[] objArr = new Object[1];
            EKStickerPreviewActivity eKStickerPreviewActivity = this.this$0;
            // The total is read when the coroutine runs, not when it is constructed, so a change
            // to totalAdCount in between is reflected.
            int i = eKStickerPreviewActivity.totalAdCount;
            StringBuilder sb = new StringBuilder();
            // With progress 2 and totalAdCount 3, this builds "(2/3)", which is passed as the
            // single format argument of unlock_with_ad.
            sb.append("(");
            sb.append(this.$currentProgress);
            sb.append("/");
            sb.append(i);
            sb.append(")");
            objArr[0] = sb.toString();
            str = eKStickerPreviewActivity.getString(R.string.unlock_with_ad, objArr);
            dynamicGradientTextView.setText(str);
        }
        return Unit.INSTANCE;
    }
}
