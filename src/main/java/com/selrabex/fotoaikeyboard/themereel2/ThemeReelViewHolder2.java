/*
 * Row holder for the theme reel list that keeps the owning adapter and the inflated item binding,
 * using the binding's root as the item view.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelAdapter;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding.ItemProThemeReelBinding;

public final class ThemeReelViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Equals RecyclerView's default item view type, 0.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    public final ProThemeReelAdapter adapter;
    public final ItemProThemeReelBinding binding;

    public ThemeReelViewHolder2(ProThemeReelAdapter proThemeReelAdapter, ItemProThemeReelBinding itemDiyComponentsBinding) {
        super(itemDiyComponentsBinding.getRoot());
        this.adapter = proThemeReelAdapter;
        this.binding = itemDiyComponentsBinding;
    }
}
