/*
 * Touch handler with three behaviours picked by mode. Mode 0 delegates to z0 and returns its
 * result. Modes 1 and other values reveal rating views from a binding on the first finger-down and
 * hand off to a dialog. In both rating paths only ACTION_DOWN is consumed. Each one clears a touch
 * listener from its binding, so the reveal runs once.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.z0;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.aiimage.RateUsDialog;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final KeyEvent.Callback callback;
    public final int mode;


    public TouchListener(Object target, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                // The callback field is cast to FrameLayout, which is valid because every View
                // implements KeyEvent.Callback.
                return z0.R7N8DF4OVS((z0) target, (FrameLayout) callback, view, motionEvent);
            }

            case 1: {
                boolean localBoolean = false;
                // Any other action, such as MOVE or UP, skips the block and returns false, leaving
                // the event unconsumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    DialogProfileThemeBinding binding = (DialogProfileThemeBinding) this.target;
                    // The listener is cleared first so that later touches on rootView no longer
                    // reach this code.
                    binding.rootView.setOnTouchListener(null);

                    ConstraintLayout ratingContainer = (ConstraintLayout) binding.contentLayout;
                    ViewUtils.makeVisible(ratingContainer);

                    ViewUtils.makeVisible((AppCompatTextView) binding.frameView);

                    ViewUtils.makeVisible((AppCompatTextView) binding.progressView);

                    CustomRatingBar ratingBar = (CustomRatingBar) binding.textView2;
                    ViewUtils.makeVisible(ratingBar);

                    // The rating is read only after the bar is made visible, and showRatingContent
                    // receives whatever value it holds at this moment.
                    float rating = ratingBar.getRating();
                    RatingDialog dialog = (RatingDialog) this.callback;
                    dialog.showRatingContent(rating);

                    // The view whose listener was cleared is hidden last, after the rating views
                    // are shown.
                    ConstraintLayout clDummy = binding.rootView;
                    ViewUtils.makeGone(clDummy);

                    localBoolean = true;
                }
                return localBoolean;
            }

            default: {
                boolean localBoolean = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // In this path the target is a ListLayoutBinding and the callback a
                    // RateUsDialog.
                    ListLayoutBinding binding = (ListLayoutBinding) target;

                    ViewUtils.makeVisible((AppCompatTextView) binding.sixthView);

                    ViewUtils.makeVisible((AppCompatTextView) binding.extraHolder);

                    CustomRatingBar ratingBar = (CustomRatingBar) binding.fourthView;
                    ViewUtils.makeVisible(ratingBar);

                    // The dataHolder animation is hidden here. Its touch listener is cleared at
                    // the end of this block, so this path also runs once.
                    ViewUtils.makeGone((LottieAnimationView) binding.dataHolder);

                    ConstraintLayout ratingContainer = (ConstraintLayout) binding.secondView;
                    ViewUtils.makeVisible(ratingContainer);

                    RateUsDialog dialog = (RateUsDialog) this.callback;
                    // The dialog's own binding is checked separately from the target binding. If
                    // either it or its rating bar is null, the 5.0 preset is skipped without
                    // error, while the views above stay shown.
                    ListLayoutBinding b = dialog.binding;
                    if (b != null) {
                        CustomRatingBar r = (CustomRatingBar) b.fourthView;
                        if (r != null) {
                            r.setRating(5.0f); // Set 5-star rating
                        }
                    }

                    ((LottieAnimationView) binding.dataHolder).setOnTouchListener(null);
                    localBoolean = true;
                }
                return localBoolean;
            }
        }
    }
}
