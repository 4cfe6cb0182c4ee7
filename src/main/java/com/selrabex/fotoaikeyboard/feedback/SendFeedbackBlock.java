/*
 * Runs one feedback submission as the body of a coroutine. invoke builds a fresh block for the
 * given continuation and starts it. invokeSuspend calls submitFeedback once, with a callback that
 * posts the success flag and message to onResult through the activity. label records whether that
 * call has already been made, so a resume finishes the block instead of submitting again.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.feedback2.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.feedback2.SubmitFeedbackKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Sends one feedback (feedback2.submitFeedback) in the view model's request scope; its outcome reaches onResult on
 * the main thread, since onResult shows a toast and may close the screen.
 */
public final class SendFeedbackBlock extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final String category;
    public final String feedback;
    public final String subCategory;
    public final ArrayList<String> filePaths;
    public final FeedbackViewModel viewModel;
    public final kotlin.jvm.functions.Function2<Boolean, String, Unit> onResult;
    public int label;

    public SendFeedbackBlock(Activity activity, String category, String feedback, String subCategory,
                             ArrayList<String> filePaths, FeedbackViewModel viewModel,
                             kotlin.jvm.functions.Function2<Boolean, String, Unit> onResult, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.category = category;
        this.feedback = feedback;
        this.subCategory = subCategory;
        this.filePaths = filePaths;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own block with the same captured arguments and the new continuation,
        // so label is 0 at the start of every run.
        return new SendFeedbackBlock(activity, category, feedback, subCategory, filePaths, viewModel, onResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the coroutine scope; the block only casts it and keeps nothing of
        // it.
        return ((SendFeedbackBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a resume, obj holds the outcome of submitFeedback, and a failure is rethrown here
        // before label is checked.
        ResultKt.throwOnFailure(obj);
        if (this.label == 0) {
            // Setting 1 before the call means that when submitFeedback suspends and later resumes
            // this method, the call is skipped and the block returns Unit.
            this.label = 1;
            Object result = SubmitFeedbackKt.submitFeedback(activity, category, feedback, subCategory, filePaths, viewModel,
                    (success, message) -> {
                        // The callback returns at once; onResult runs later, when the UI thread
                        // takes the posted task.
                        activity.runOnUiThread(() -> onResult.invoke(success, message));
                        return Unit.INSTANCE;
                    }, this);
            // The suspended marker goes straight back to the caller; any other value means
            // submitFeedback finished without suspending.
            if (result == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
