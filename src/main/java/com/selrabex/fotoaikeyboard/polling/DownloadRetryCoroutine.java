/*
 * Settles the download dialog once its progress run ends. DownloadStickerDialog.updateProgress
 * launches it on the main scope in the branch that cancels the download job. In both cases it
 * hides the progress layout and shows the button, then reads the dialog's completed flag. A
 * finished download relabels the button "apply", hides one image, zeroes the label's start margin
 * and reports TRUE through onCompleted. An unfinished one only relabels it "retry". The body has
 * no suspension point, so it runs to the end in one call.
 */
package com.selrabex.fotoaikeyboard.polling;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DownloadRetryCoroutine extends SuspendLambda implements Function2 {
    public final DownloadStickerDialog dialog;
    public final DialogProfileThemeBinding binding;

    /**
     * Arity 2 matches invoke(scope, continuation); the dialog launches it with a null
     * continuation.
     */
    public DownloadRetryCoroutine(DownloadStickerDialog dialog, DialogProfileThemeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DownloadRetryCoroutine(this.dialog, this.binding, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds the instance for this scope and runs the body at once, returning Unit.
        return ((DownloadRetryCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        Context context = this.dialog.activity;
        if (this.dialog.completed) {
            ViewUtils.hide((ConstraintLayout) this.binding.contentLayout);
            ViewUtils.show((LinearLayoutCompat) this.binding.container);
            DynamicGradientTextView downloadText = (DynamicGradientTextView) this.binding.textView2;
            downloadText.setText(context.getString(R.string.apply));
            ViewUtils.hide((AppCompatImageView) this.binding.detailView);
            // The start margin is cleared only when the label's params carry margins; any other
            // params type leaves the layout as it is.
            ViewGroup.LayoutParams layoutParams = downloadText.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginParams = null;
            }

            if (marginParams != null) {
                marginParams.setMarginStart(0);
            }

            // Only this branch calls onCompleted; the retry branch reports nothing to the caller.
            this.dialog.onCompleted.invoke(Boolean.TRUE);
        } else {
            ViewUtils.hide((ConstraintLayout) this.binding.contentLayout);
            ViewUtils.show((LinearLayoutCompat) this.binding.container);
            ((DynamicGradientTextView) this.binding.textView2).setText(context.getString(R.string.retry));
        }

        return Unit.INSTANCE;
    }
}
