package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of one list item; its root view backs the item's view holder.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
