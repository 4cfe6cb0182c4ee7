/*
 * Coroutine body that toggles the preview's root view by the activity's isReady flag. When the
 * activity is ready, the root is shown; otherwise showContent is called and the root is hidden.
 * The body has no suspension points, so invoke runs it to the end synchronously and returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;

public final class StickerPreviewCoroutine extends SuspendLambda implements Function2 {
    public final EKStickerPreviewActivity activity;

    public StickerPreviewCoroutine(EKStickerPreviewActivity eKStickerPreviewActivity, Continuation continuation2) {
        // The arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        this.activity = eKStickerPreviewActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance bound to the same activity, as SuspendLambda expects,
        // so this object's state is never reused.
        return new StickerPreviewCoroutine(this.activity, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast to CoroutineScope and passed to create; the body never
        // uses it.
        StickerPreviewCoroutine stickerPreviewCoroutine = (StickerPreviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return of invokeSuspend is dropped. Since the body never suspends, Unit is correct
        // once it finishes.
        stickerPreviewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ConstraintLayout constraintLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result carries a failure, so neither branch runs after an
        // error.
        kotlin.ResultKt.throwOnFailure(obj);
        EKStickerPreviewActivity eKStickerPreviewActivity = this.activity;
        if (eKStickerPreviewActivity.isReady) {
            StickerPreviewBinding feedBackBinding = eKStickerPreviewActivity.binding;
            // The binding and its root are null-checked because the activity's views may already
            // be released when the coroutine runs.
            if (feedBackBinding != null && (constraintLayout = feedBackBinding.root) != null) {
                ViewUtils.show(constraintLayout);
            }
        } else {
            eKStickerPreviewActivity.showContent();
            StickerPreviewBinding feedBackBinding2 = eKStickerPreviewActivity.binding;
            if (feedBackBinding2 != null && (constraintLayout = feedBackBinding2.root) != null) {
                ViewUtils.hide(constraintLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
