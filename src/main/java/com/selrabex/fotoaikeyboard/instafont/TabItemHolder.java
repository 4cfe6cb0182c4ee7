/*
 * Holds one tab row for InstaFontAdapter, using the TabItemBinding's root as the row view and
 * keeping the binding and adapter as fields.
 */
package com.selrabex.fotoaikeyboard.instafont;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.TabItemBinding;

public final class TabItemHolder extends RecyclerView.ViewHolder {
    public final TabItemBinding item;
    public final InstaFontAdapter runnable;

    public TabItemHolder(InstaFontAdapter instaFontAdapter, TabItemBinding tabItemBinding) {
        super(tabItemBinding.getRoot());
        this.runnable = instaFontAdapter;
        this.item = tabItemBinding;
    }
}
