/*
 * Keeps the adapter and the row's view binding together so MenuAdapter can fill the row's views
 * when it binds it.
 */
package com.selrabex.fotoaikeyboard.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final ContinueLayoutBinding binding;

    public MenuViewHolder(MenuAdapter mAdapter, ContinueLayoutBinding binding) {
        super(binding.root);
        this.adapter = mAdapter;
        this.binding = binding;
    }
}
