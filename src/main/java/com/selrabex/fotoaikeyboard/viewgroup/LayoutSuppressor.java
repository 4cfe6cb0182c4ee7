/*
 * Turns a ViewGroup's layout suppression on or off through the platform call.
 */
package com.selrabex.fotoaikeyboard.viewgroup;

import android.view.ViewGroup;

public final class LayoutSuppressor {

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
