package com.selrabex.fotoaikeyboard.progress2;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * DownloadDialog's end step on the main scope once the bar is full: the progress area gives way to
 * the download button again, labelled Apply when the font is done (DialogClickHandler 0 then
 * applies and closes) and Retry otherwise (a click starts the download again).
 */
public final class DownloadFinishTask extends SuspendLambda implements Function2 {
    public final DownloadDialog dialog;
    public final DialogProfileThemeBinding binding;

    public DownloadFinishTask(DownloadDialog dialog, DialogProfileThemeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadFinishTask(this.dialog, this.binding, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadFinishTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ViewUtils.hide((ConstraintLayout) this.binding.contentLayout);
        ViewUtils.show((LinearLayoutCompat) this.binding.container);
        ((DynamicGradientTextView) this.binding.textView2).setText(
                this.dialog.activity.getString(this.dialog.completed ? R.string.apply : R.string.retry));
        return Unit.INSTANCE;
    }
}
