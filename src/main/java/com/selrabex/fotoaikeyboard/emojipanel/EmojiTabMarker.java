package com.selrabex.fotoaikeyboard.emojipanel;

/** The popup that an emoji page may be given; EmojiPageView keeps none by default. */
public interface EmojiTabMarker {
}
