package com.selrabex.fotoaikeyboard.owners;

/** Whoever registered an emoji listener; its own listeners are kept when it changes that emoji. */
public interface EmojiOwner {
}
