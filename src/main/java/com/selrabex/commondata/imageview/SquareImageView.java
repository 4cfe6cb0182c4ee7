/*
 * Image view that measures as usual, then forces both measured dimensions to the resulting width.
 */
package com.selrabex.commondata.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

public final class SquareImageView extends AppCompatImageView {
    /**
     * A custom view whose height will be equal to its width
     */
    public SquareImageView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }




    @Override
    public final void onMeasure(int width, int height) {
        // This must run first so getMeasuredWidth holds the width the parent allowed; a width of
        // 240 gives a 240 by 240 view whatever height was asked.
        super.onMeasure(width, height);
        int squareDimension = getMeasuredWidth();
        setMeasuredDimension(squareDimension, squareDimension);
    }
}
