/*
 * Six names for one lookup: each passes the id and root to ViewBindings.findChildViewById,
 * reversing their order, and returns the match typed as the caller's view class.
 */
package com.selrabex.fotoaikeyboard.views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    /**
     * Returns null when no view under rootView has the id; a wrong T fails only where the caller
     * uses the result.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
    public static <T extends View> T findViewByIdRecursive(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
    public static <T extends View> T findChildById(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
    public static <T extends View> T findChildView(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
    public static <T extends View> T findChild(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
    public static <T extends View> T find(int id, View rootView) { return ViewBindings.findChildViewById(rootView, id); }
}
