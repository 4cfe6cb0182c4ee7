/*
 * Bare holder for one result cell; EmojiSearchAdapter reaches the emoji image through itemView's
 * first child.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultHolder extends RecyclerView.ViewHolder {
    public SearchResultHolder(View itemView) {
        super(itemView);
    }
}
