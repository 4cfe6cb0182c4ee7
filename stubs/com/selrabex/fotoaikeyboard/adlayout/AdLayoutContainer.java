package com.selrabex.fotoaikeyboard.adlayout;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Five ad SDK's video layout container: it keeps the size its children get; no ad fills, so it shows nothing. */
public final class AdLayoutContainer extends FrameLayout {
    public FrameLayout.LayoutParams layoutParams;

    public AdLayoutContainer(Context context) {
        super(context);
    }
}
