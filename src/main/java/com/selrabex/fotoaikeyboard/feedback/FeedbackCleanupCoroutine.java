/*
 * Finishes the feedback screen's work on filePath. It deletes the compressor folder in the cache
 * directory, hides the progress bar, passes filePath to ToastHelper.shareFile and finishes the
 * activity. The body has no suspension point, so one invokeSuspend call does all of this in that
 * order.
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
import kotlin.io.FilesKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;

public final class FeedbackCleanupCoroutine extends SuspendLambda implements Function2 {
    public final FeedBackActivity activity;
    public final String filePath;

    public FeedbackCleanupCoroutine(FeedBackActivity feedBackActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = feedBackActivity;
        this.filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies the activity and path into a fresh instance tied to the new continuation,
        // and invoke runs that instance at once.
        return new FeedbackCleanupCoroutine(this.activity, this.filePath, continuation2);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedbackCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one.
        kotlin.ResultKt.throwOnFailure(obj);
        FeedBackActivity feedBackActivity = this.activity;
        // Deletion comes before the binding check, so the cache folder is removed even when the
        // binding was never set and the call then throws.
        FilesKt.deleteRecursively(new File(feedBackActivity.getCacheDir(), "compressor"));
        FeedBackBinding feedBackBinding = feedBackActivity.binding;
        if (feedBackBinding != null) {
            ViewUtils.hide(feedBackBinding.progressBar);
            ToastHelper.shareFile(feedBackActivity, this.filePath);
            // Finish is requested only after the share call returns.
            feedBackActivity.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
