package com.selrabex.fotoaikeyboard.emojisearch;

import android.view.View;

import androidx.recyclerview.widget.OooOO0;

/**
 * Holds one search result. itemView is the FrameLayout built in
 * EmojiSearchAdapter.onCreateViewHolder.
 */
public final class SearchResultHolder extends OooOO0 {
    public SearchResultHolder(View itemView) {
        super(itemView);
    }
}
