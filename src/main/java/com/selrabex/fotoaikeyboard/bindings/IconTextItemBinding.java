/*
 * Holds the root LinearLayout of an icon-and-label item together with its image view and gradient
 * text label, all supplied by the caller.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;

public final class IconTextItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final DynamicGradientTextView label;

    /**
     * Stores the three views as passed; it looks up or checks nothing.
     */
    public IconTextItemBinding(@NonNull LinearLayout rootView,
                               @NonNull AppCompatImageView icon,
                               @NonNull DynamicGradientTextView label) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
