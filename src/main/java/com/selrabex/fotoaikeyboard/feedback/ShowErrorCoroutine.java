/*
 * Reports an error on the feedback screen: it calls disableSubmit, hides the progress bar and
 * shows the lib_feedback_something_went_wrong toast. It has no suspension point, so a single
 * invokeSuspend call runs the whole body.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.widget.RelativeLayout;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2 {
    public final FeedBackActivity activity;

    public ShowErrorCoroutine(FeedBackActivity feedBackActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create rebinds the same activity to the new continuation, and invoke runs the fresh
        // instance at once.
        return new ShowErrorCoroutine(this.activity, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = FeedBackActivity.REQUEST_CODE;
        FeedBackActivity feedBackActivity = this.activity;
        // disableSubmit is called before this method's own binding check, which throws
        // UninitializedPropertyAccessException if the binding is unset.
        feedBackActivity.disableSubmit();
        FeedBackBinding feedBackBinding = feedBackActivity.binding;
        if (feedBackBinding != null) {
            ViewUtils.hide(feedBackBinding.progressBar);
            // The toast uses the activity as its context.
            ToastHelper.showToast(R.string.lib_feedback_something_went_wrong, feedBackActivity);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
