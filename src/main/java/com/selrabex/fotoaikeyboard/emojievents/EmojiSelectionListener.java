package com.selrabex.fotoaikeyboard.emojievents;

// Told of each emoji that the emoji panel puts into the text.
public interface EmojiSelectionListener {
}
