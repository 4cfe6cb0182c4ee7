package com.selrabex.fotoaikeyboard.keyboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holds the key previews and the more-keys panels above the window's content; they are placed in
 * window coordinates, so it records where the keyboard view sits in the window.
 */
public final class PreviewLayout extends RelativeLayout {
    public final int[] keyboardViewOrigin = new int[2];

    public PreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardViewGeometry(int[] originInWindow) {
        keyboardViewOrigin[0] = originInWindow[0];
        keyboardViewOrigin[1] = originInWindow[1];
    }
}
