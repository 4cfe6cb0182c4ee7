package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.model6.Emoji;

/**
 * The handler an emoji view hands its clicks to: the view, its emoji, the view's flag, and whether
 * the click came from the variant popup.
 */
public interface EmojiActionHandler extends LongPressListener {
    void onEmojiClick(AXEmojiImageView view, Emoji emoji, boolean flag, boolean fromVariant);
}
