package com.selrabex.fotoaikeyboard.emojirecycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;

/** The emoji search's result list; emojiView is the panel whose emoji a picked result goes through. */
public final class SearchResultsView extends RecyclerView {
    public final int kind;
    public AXSingleEmojiView emojiView;

    public SearchResultsView(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
