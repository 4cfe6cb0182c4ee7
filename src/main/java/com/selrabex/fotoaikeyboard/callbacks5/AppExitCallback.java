/*
 * Function0 that runs one of two exit-screen actions, chosen by the type fixed at construction.
 * With type 0 it inflates activity_app_exit, checks that six views are present and returns a
 * LoadingViewHolder built from the root and three of them. With any other type it finishes the
 * activity's task stack and returns Unit.INSTANCE.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.emojikeyboard.activity.AppExitActivity;
import com.selrabex.fotoaikeyboard.bindings.LoadingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AppExitCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the view holder, and every other value finishes the
     * activity.
     */
    public final int type;
    public final AppExitActivity activity;

    public AppExitCallback(AppExitActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        AppExitActivity appExitActivity = this.activity;
        switch (this.type) {
            case 0:
                View inflate = appExitActivity.getLayoutInflater().inflate(R.layout.activity_app_exit, null, false);
                // i2 always holds the ID being looked up, so a failed lookup is reported by that
                // view's name; for example, if llLottieView is absent, i2 is R.id.llLottieView
                // when the exception is thrown.
                int i2 = R.id.conThankYou;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.conThankYou, inflate);
                if (constraintLayout != null) {
                    i2 = R.id.ivThankYou;
                    // ivThankYou, tvDescription and tvThankYou are only required to exist and are
                    // not passed to the holder.
                    if (((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivThankYou, inflate)) != null) {
                        i2 = R.id.llLottieView;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findViewByIdRecursive(R.id.llLottieView, inflate);
                        if (lottieAnimationView != null) {
                            i2 = R.id.llProgressView;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(R.id.llProgressView, inflate);
                            if (progressBar != null) {
                                // The inflated root is used as the holder's root, so the layout's
                                // top element must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                i2 = R.id.tvDescription;
                                if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvDescription, inflate)) != null) {
                                    i2 = R.id.tvThankYou;
                                    if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvThankYou, inflate)) != null) {
                                        return new LoadingViewHolder(rootLayout, constraintLayout, lottieAnimationView, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; getResourceName turns the stored ID
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                appExitActivity.finishAffinity();
                return Unit.INSTANCE;
        }
    }
}
