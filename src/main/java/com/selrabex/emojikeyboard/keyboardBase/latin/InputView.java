/*
 * FrameLayout with only the XML inflation constructor, which passes default style attribute 0 and
 * adds no behavior.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class InputView extends FrameLayout {
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
