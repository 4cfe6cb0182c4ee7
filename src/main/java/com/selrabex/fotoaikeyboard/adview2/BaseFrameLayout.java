/*
 * A plain FrameLayout adding nothing beyond the context constructor.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.widget.FrameLayout;

public final class BaseFrameLayout extends FrameLayout {
    public BaseFrameLayout(Context context) {
        super(context);
    }
}
