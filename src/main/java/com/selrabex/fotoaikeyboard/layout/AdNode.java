package com.selrabex.fotoaikeyboard.layout;

import android.view.View;

public final class AdNode {

    // Sets the side and bottom padding and keeps the top, e.g. to move content above the navigation bar.
    public static void applyPadding(int left, int bottom, int right, View view) {
        view.setPadding(left, view.getPaddingTop(), right, bottom);
    }

    public static void applySpacing(int left, int bottom, int right, View view) {
        applyPadding(left, bottom, right, view);
    }
}
