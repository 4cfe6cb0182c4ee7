/*
 * Draws a row of maxStars stars, each an empty drawable with a filled drawable clipped over it to
 * show the fractional rating. Every rating change goes through updateRating, which snaps to
 * stepSize, clamps to minSelection and maxStars, calls the listener and redraws. onMeasure and
 * onDraw share one cell layout of starMargin, starSize, starMargin per star, so the size and
 * margin setters re-bound the drawables where needed and post a RatingBarRelayout. Touch input
 * reaches the view only through the StarTouchListener attached by setIsIndicator.
 */
package com.selrabex.common.utilities.base.utils.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import com.selrabex.fotoaikeyboard.callbacks3.RatingBarRelayout;
import com.selrabex.fotoaikeyboard.callbacks3.RatingChangeListener;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.media.StarTouchListener;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public class CustomRatingBar extends View {
    public ClipDrawable filledClipDrawable;
    public Drawable emptyDrawable;
    public float rating;
    public int maxStars = 5;
    public int minSelection = 0;
    public int emptyResId;
    public int filledResId;
    public int starMargin;
    public int starSize = 0;
    public boolean isIndicator = false;
    public float stepSize = 1.0f;
    public boolean shouldSelectTappedRating = false;
    public RatingChangeListener onRatingBarChangeListener = null;
    public final StarTouchListener touchListener = new StarTouchListener(this, 3);

    public void setEmptyDrawable(Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
        // Bounds use the current starSize, so a drawable set before the size is known keeps those
        // bounds until setStarSize runs.
        emptyDrawable.setBounds(0, 0, this.starSize, this.starSize);
        postInvalidate();
    }

    public void setFilledDrawable(Drawable filledDrawable) {
        if (this.filledClipDrawable == null) {
            if (filledDrawable != null) {
                // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
                // fill is revealed from the left as the level rises from 0 to 10000. A null
                // drawable removes the fill layer.
                this.filledClipDrawable = new ClipDrawable(filledDrawable, 3, 1);
                this.filledClipDrawable.setBounds(0, 0, this.starSize, this.starSize);
            }
        } else if (filledDrawable == null) {
            this.filledClipDrawable = null;
        } else {
            this.filledClipDrawable = new ClipDrawable(filledDrawable, 3, 1);
            this.filledClipDrawable.setBounds(0, 0, this.starSize, this.starSize);
        }
        postInvalidate();
    }

    public void setEmptyDrawable(int drawableResId) {
        // The id is stored so the constructor's final setEmptyDrawable call reloads the same
        // resource.
        this.emptyResId = drawableResId;
        setEmptyDrawable(ContextCompat.getDrawable(getContext(), drawableResId));
    }

    public void setFilledDrawable(int drawableResId) {
        this.filledResId = drawableResId;
        setFilledDrawable(ContextCompat.getDrawable(getContext(), drawableResId));
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ThemeAttrIds.iconAttrs);
            this.filledResId = typedArray.getResourceId(1, R.drawable.ic_fill_star);
            this.emptyResId = typedArray.getResourceId(0, R.drawable.ic_unfill_star);
            // Fallback sizes are converted from dp so they scale with density, while dimensions
            // read from XML are already pixels.
            this.starSize = typedArray.getDimensionPixelSize(8, dpToPx(22));
            this.maxStars = typedArray.getInt(4, 5);
            this.minSelection = typedArray.getInt(3, 0);
            this.starMargin = typedArray.getDimensionPixelSize(9, dpToPx(3));
            // The initial rating is assigned directly, not through updateRating, so it is neither
            // snapped nor clamped, and the listener is not called.
            this.rating = typedArray.getFloat(5, this.minSelection);
            this.isIndicator = typedArray.getBoolean(2, false);
            this.stepSize = typedArray.getFloat(10, 1.0f);
            this.shouldSelectTappedRating = typedArray.getBoolean(6, false);
            typedArray.recycle();
        } else {
            // Without attributes starSize and starMargin stay 0, so the drawables get empty bounds
            // and nothing is visible until setStarSize is called.
            setFilledDrawable(R.drawable.ic_fill_star);
            setEmptyDrawable(R.drawable.ic_unfill_star);
        }
        // Loading happens after starSize is read so the drawables receive their final bounds.
        setEmptyDrawable(this.emptyResId);
        setFilledDrawable(this.filledResId);
        setIsIndicator(this.isIndicator);
    }

    public final int dpToPx(int dp) {
        // The result is truncated. For example, 22dp at density 2.625 gives
        // 57.75, which becomes 57 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    // Applies the step remainder, clamps between the minimum selection and max, then notifies the listener
    public final void updateRating(float newRating, boolean fromUser) {
        float step = this.stepSize;
        // Snapping rounds down. With stepSize 0.5, 3.7 % 0.5 is about 0.2, giving 3.5. The clamp
        // then lifts a result below minSelection up to it and caps one above maxStars.
        float remainder = newRating % step;
        this.rating = newRating - remainder;
        float snapped = this.rating;
        int min = this.minSelection;
        if (snapped < min) {
            this.rating = min;
        } else if (snapped > this.maxStars) {
            this.rating = this.maxStars;
        }
        RatingChangeListener ratingChangeListener = this.onRatingBarChangeListener;
        // The listener is called on every update, even when the value does not change.
        if (ratingChangeListener != null) {
            ratingChangeListener.onRatingChanged(this.rating, fromUser);
        }
        postInvalidate();
    }

    public int getMargin() {
        return this.starMargin;
    }

    public int getMax() {
        return this.maxStars;
    }

    public int getMinimumSelectionAllowed() {
        return this.minSelection;
    }

    public RatingChangeListener getOnRatingBarChangeListener() {
        return this.onRatingBarChangeListener;
    }

    public float getRating() {
        return this.rating;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offsetY = 0.0f;
        float offsetX = 0.0f;
        canvas.translate(0.0f, this.starMargin);
        float remaining = this.rating;
        // Each star is drawn at the canvas origin after a shift of one margin. Afterwards the
        // canvas moves past the star and its trailing margin, and offsetX tracks the total shift.
        for (int i = 0; i < this.maxStars; i++) {
            canvas.translate(this.starMargin, offsetY);
            offsetX += this.starMargin;
            if (this.emptyDrawable != null) {
                this.emptyDrawable.draw(canvas);
            }
            // Fill level of each star: full, partial (clipped) or empty
            if (this.filledClipDrawable != null) {
                if (remaining >= 1.0f) {
                    this.filledClipDrawable.setLevel(10000);
                    this.filledClipDrawable.draw(canvas);
                } else if (remaining > 0.0f) {
                    // For a rating of 2.3, the first two stars get level 10000 and the third gets
                    // about 3000, showing roughly 30 percent of its width from the left. The
                    // remaining stars are not filled.
                    this.filledClipDrawable.setLevel((int) (10000.0f * remaining));
                    this.filledClipDrawable.draw(canvas);
                } else {
                    this.filledClipDrawable.setLevel(0);
                }
                remaining -= 1.0f;
            }
            canvas.translate(this.starSize, offsetY);
            offsetX += this.starSize;
            canvas.translate(this.starMargin, offsetY);
            offsetX += this.starMargin;
        }
        // Undoes every translation so the canvas ends where it started; offsetX equals maxStars
        // times (2 × starMargin + starSize).
        canvas.translate(offsetX * (-1.0f), (-1) * this.starMargin);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. For starSize 57 and starMargin 7 a cell is 71 px, so five
        // stars measure 355 by 71.
        int cellSize = (this.starMargin * 2) + this.starSize;
        setMeasuredDimension(this.maxStars * cellSize, cellSize);
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
        if (this.isIndicator) {
            // super is called directly because this class's own setOnTouchListener does nothing.
            super.setOnTouchListener(null);
        } else {
            super.setOnTouchListener(this.touchListener);
        }
    }

    public void setMax(int max) {
        this.maxStars = max;
        post(new RatingBarRelayout(this, 0));
    }

    public void setMinimumSelectionAllowed(int minimumSelectionAllowed) {
        // The current rating is not re-clamped here; the new minimum applies from the next
        // updateRating.
        this.minSelection = minimumSelectionAllowed;
        postInvalidate();
    }

    public void setOnRatingBarChangeListener(RatingChangeListener onRatingBarChangeListener) {
        this.onRatingBarChangeListener = onRatingBarChangeListener;
    }

    /**
     * Ignores outside listeners, so the only touch listener is the one setIsIndicator installs.
     */
    @Override // android.view.View
    public void setOnTouchListener(OnTouchListener l) {
    }

    public void setRating(float rating) {
        // Programmatic changes report fromUser as false to the listener.
        updateRating(rating, false);
    }

    public void setShouldSelectTheTappedRating(boolean shouldSelectTheTappedRating) {
        this.shouldSelectTappedRating = shouldSelectTheTappedRating;
    }

    public void setStarMargins(int margins) {
        this.starMargin = margins;
        post(new RatingBarRelayout(this, 1));
    }

    public void setStarMarginsInDP(int margins) {
        setStarMargins(dpToPx(margins));
    }

    public void setStarSize(int starSize) {
        this.starSize = starSize;
        if (this.emptyDrawable != null) {
            this.emptyDrawable.setBounds(0, 0, starSize, starSize);
        }
        if (this.filledClipDrawable != null) {
            this.filledClipDrawable.setBounds(0, 0, this.starSize, this.starSize);
        }
        post(new RatingBarRelayout(this, 2));
    }

    public void setStarSizeInDp(int starSize) {
        setStarSize(dpToPx(starSize));
    }
}
