/*
 * Wraps a FrameBinding's rootView as a RecyclerView row for ThemeAdapter, keeping the binding for
 * later view access and a reference to the adapter.
 */
package com.selrabex.fotoaikeyboard.theme;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final FrameBinding binding;
    public final ThemeAdapter adapter;

    public ThemeViewHolder(ThemeAdapter themeAdapter, FrameBinding frameBinding) {
        super(frameBinding.rootView);
        this.adapter = themeAdapter;
        this.binding = frameBinding;
    }
}
