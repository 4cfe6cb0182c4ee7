/*
 * Calls the callback with the failed string resource, resolved through the activity, and the
 * captured file, then returns Unit. As a two-argument suspend lambda, create copies the callback,
 * activity and file with a new continuation, and invoke runs that copy's invokeSuspend
 * immediately. The body never suspends, so the callback runs on whatever thread or scope starts
 * the job.
 */
package com.selrabex.fotoaikeyboard.download3;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class ReportFailureTask extends SuspendLambda implements Function2 {
    /**
     * Takes the localized message as its first argument and the file as its second.
     */
    public final Function2 $callback;
    public final FragmentActivity $mContext;
    public final File $file;

    public ReportFailureTask(Function2 callback, FragmentActivity activity, File file, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$mContext = activity;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportFailureTask($callback, $mContext, $file, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((ReportFailureTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The string is looked up through the activity each time the task runs.
        $callback.invoke(ResourceUtils.getString(R.string.failed, $mContext), $file);
        return Unit.INSTANCE;
    }
}
