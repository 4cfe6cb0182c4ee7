/*
 * Holds one inflated item binding, with its root as the row view, plus the adapter that created
 * it; onBindViewHolder reads the selection and click target through these.
 */
package com.selrabex.fotoaikeyboard.diyeffects;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class EffectViewHolder extends RecyclerView.ViewHolder {

    public final ItemDiyComponentsBinding binding;
    public final EffectAdapter adapter;

    public EffectViewHolder(EffectAdapter adapter, ItemDiyComponentsBinding itemDiyComponentsBinding) {
        super((ConstraintLayout) itemDiyComponentsBinding.rootView);
        this.adapter = adapter;
        this.binding = itemDiyComponentsBinding;
    }
}
