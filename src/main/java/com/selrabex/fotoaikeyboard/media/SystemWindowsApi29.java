package com.selrabex.fotoaikeyboard.media;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** From API 29 the view computes which system window insets it fits itself. */
public final class SystemWindowsApi29 {

    /** insets: the window insets in, the part left for the view's children out; outLocalInsets: the part the view consumes. */
    public static void computeFitSystemWindows(View view, Rect insets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build();
        Insets left = view.computeSystemWindowInsets(in, outLocalInsets).getSystemWindowInsets();
        insets.set(left.left, left.top, left.right, left.bottom);
    }
}
