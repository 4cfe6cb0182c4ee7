/*
 * Holds one emoji cell; the adapter finds its image view as the frame's first child.
 */
package com.selrabex.fotoaikeyboard.adapter3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public EmojiViewHolder(View view) {
        super(view);
    }
}
