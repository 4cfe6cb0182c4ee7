/*
 * Holds one suggestion row: the root LinearLayout becomes the item view, and the binding plus the
 * owning adapter let onBindViewHolder reach the row's views, colors and suggestion list.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public final TabItemBinding binding;
    public final SuggestionAdapter adapter;

    public SuggestionViewHolder(SuggestionAdapter adapter,TabItemBinding binding) {
        super((LinearLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
