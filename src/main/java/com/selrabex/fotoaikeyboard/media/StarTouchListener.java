package com.selrabex.fotoaikeyboard.media;

import android.view.MotionEvent;
import android.view.View;

import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;

/** Sets a rating bar's rating from where it is touched: one star per margin + size + margin cell. */
public final class StarTouchListener implements View.OnTouchListener {
    public final CustomRatingBar ratingBar;
    public final int kind;

    public StarTouchListener(CustomRatingBar ratingBar, int kind) {
        this.ratingBar = ratingBar;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return false;
        }
        CustomRatingBar bar = this.ratingBar;
        int cellSize = bar.starMargin * 2 + bar.starSize;
        if (cellSize <= 0) {
            return false;
        }
        float stars = event.getX() / cellSize;
        // A tapped star counts whole; otherwise the touch point gives a fraction, which updateRating
        // snaps to the step size.
        float rating = bar.shouldSelectTappedRating ? (float) Math.ceil(stars) : stars;
        bar.updateRating(rating, true);
        if (action == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
