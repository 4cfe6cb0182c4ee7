/*
 * Wraps a tab view whose root is a LinearLayout and whose label is a DynamicGradientTextView.
 * inflate builds the binding from R.layout.custom_tab_item and checks the icon before the label,
 * throwing for the first one it cannot find.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class CustomTabItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DynamicGradientTextView tabName;

    public CustomTabItemBinding(@NonNull LinearLayout rootView,
                                @NonNull DynamicGradientTextView tabName) {
        this.rootLayout = rootView;
        this.tabName = tabName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // detached, for the caller to place.
        View root = inflater.inflate(R.layout.custom_tab_item, null, false);
        // viewId tracks which lookup is in progress, so the exception names the first missing
        // view: if the icon is found but tvTabName is not, the message names tvTabName.
        int viewId = R.id.ivTabIcon;
        // The icon must be present even though the binding does not keep it
        if ((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivTabIcon, root) != null) {
            viewId = R.id.tvTabName;
            View view = ViewFinder.findViewByIdRecursive(R.id.tvTabName, root);
            if (view != null) {
                // The casts throw ClassCastException if the layout root is not a LinearLayout or
                // the label is not a DynamicGradientTextView.
                return new CustomTabItemBinding((LinearLayout) root, (DynamicGradientTextView) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
}
