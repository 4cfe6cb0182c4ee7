/*
 * Holds one theme tab row for ThemeAdapter. It keeps the inflated TabItemBinding and the adapter,
 * and gives the binding's rootGroup ConstraintLayout to RecyclerView.ViewHolder as the row view.
 */
package com.selrabex.fotoaikeyboard.theme;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class ThemeCardViewHolder extends RecyclerView.ViewHolder {
    public final TabItemBinding binding;
    public final ThemeAdapter adapter;

    public ThemeCardViewHolder(ThemeAdapter themeAdapter, TabItemBinding tabItemBinding) {
        super((ConstraintLayout) tabItemBinding.rootGroup);
        this.adapter = themeAdapter;
        this.binding = tabItemBinding;
    }
}
