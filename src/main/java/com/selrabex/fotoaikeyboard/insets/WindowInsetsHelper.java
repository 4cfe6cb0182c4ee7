/*
 * Pairs a view with a kind number fixed at construction; the view can be replaced later.
 */
package com.selrabex.fotoaikeyboard.insets;

import android.view.View;

public final class WindowInsetsHelper {
    public final int kind;
    public View hostView;

    public WindowInsetsHelper(View view, int kind) {
        this.kind = kind;
        this.hostView = view;
    }
}
