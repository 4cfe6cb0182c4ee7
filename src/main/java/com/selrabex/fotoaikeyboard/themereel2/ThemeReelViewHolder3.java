/*
 * Holds a MultiLayoutBinding as a RecyclerView view holder, using its root ConstraintLayout as the
 * item view and keeping the binding for later access.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.alertoffer.MultiLayoutBinding;

public final class ThemeReelViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public ThemeReelViewHolder3(MultiLayoutBinding layoutBinding) {
        super((ConstraintLayout) layoutBinding.rootView);
        this.binding = layoutBinding;
    }
}
