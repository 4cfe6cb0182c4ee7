/*
 * Emoji page view whose one-argument constructor forces left-to-right layout; the three-argument
 * constructor leaves the direction as inflated.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiContainerView extends EmojiPageView {
    public EmojiContainerView(Context context) {
        super(context);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    public EmojiContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
