package com.selrabex.emoji.emojiview.view;

import android.view.View;

/** The emoji panel's search header (AXSingleEmojiView.searchHeader): the views EmojiPanelController tints with the theme. */
public final class EmojiSearchHeader {
    public View searchBar;
    public View searchTitle;
    public View searchHint;
    public View searchIcon;
    public View backButton;
    public View headerView;
    public View footerLayout;
}
