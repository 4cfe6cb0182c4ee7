/*
 * RecyclerView holder for a theme reel row that keeps the row's binding and its owning adapter;
 * the binding's rootView becomes the item view.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelAdapter;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;

public final class ThemeReelViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ListLayoutBinding viewState;

    public final EKThemeReelAdapter adapter;

    public static final int INITIAL_POSITION = 0;

    public ThemeReelViewHolder(EKThemeReelAdapter adapter, ListLayoutBinding viewState) {
        super(viewState.rootView);
        this.adapter = adapter;
        this.viewState = viewState;
    }
}
