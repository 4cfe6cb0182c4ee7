/*
 * Margin layout params that add a gravity, which starts at 0, and an integer weight.
 */
package com.selrabex.fotoaikeyboard.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class StackLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;
    public int weight;

    /**
     * Wraps generic params, taking only their width and height.
     */
    public StackLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public StackLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * Copies sizes and margins through the MarginLayoutParams constructor, then gravity from the
     * source.
     */
    public StackLayoutParams(StackLayoutParams stackLayoutParams) {
        super((ViewGroup.MarginLayoutParams) stackLayoutParams);
        this.gravity = stackLayoutParams.gravity;
    }

    /**
     * Reads size and margin values from inflated XML attributes.
     */
    public StackLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
