/*
 * A coroutine body that reports a failed file operation. It looks up the localized failure text
 * through the activity and passes it, with the file, to the callback. invoke builds a new instance
 * and runs it at once, returning Unit. The callback has the same message-and-file shape that
 * InstallPackLambda uses for success.
 */
package com.selrabex.fotoaikeyboard.download3;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

public final class ShowFailureTask extends SuspendLambda implements Function2 {
    public final File $file;
    public final FragmentActivity $activity;
    public final Function2 $callback;

    /**
     * The parameter order is callback, activity, file, continuation, and create passes them in
     * that order.
     */
    public ShowFailureTask(Function2 function2, FragmentActivity fragmentActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.$callback = function2;
        this.$file = file;
        this.$activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FragmentActivity fragmentActivity = this.$activity;
        File file = this.$file;
        return new ShowFailureTask(this.$callback, fragmentActivity, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFailureTask failureTask = (ShowFailureTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        failureTask.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is read through the activity at the moment the failure is reported, not when
        // the task is built.
        String failMessage = ResourceUtils.getString(R.string.failed, this.$activity);
        File file = this.$file;
        this.$callback.invoke(failMessage, file);
        return Unit.INSTANCE;
    }
}
