/*
 * View binding for one slider page. The inflate method builds the item layout, and the constructor
 * finds its animation view and two text views by id.
 */
package com.brasatix.theme_keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brasatix.theme_keyboard.R;

public final class ItemSliderBinding implements ViewBinding {
    private final View root;
    public final LottieAnimationView animationView;
    public final TextView tvTitle, tvDescription;

    private ItemSliderBinding(View root) {
        this.root = root;
        animationView = root.findViewById(R.id.animation_view);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescription = root.findViewById(R.id.tv_description);
    }

    /**
     * The parent and attach arguments go straight to LayoutInflater, and the parent supplies
     * layout parameters. When attach is true, inflate returns the parent rather than the new item,
     * so root is then the parent, while the child lookups still search within it.
     */
    public static ItemSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemSliderBinding(inflater.inflate(R.layout.item_slider, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
