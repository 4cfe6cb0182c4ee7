package com.selrabex.fotoaikeyboard.category;

/**
 * The emoji categories, each with its group names.
 */
public final class EmojiNames {
    public static final String[][] groups = {
            {"Smileys & Emotion", "People & Body"},
            {"Animals & Nature"},
            {"Food & Drink"},
            {"Travel & Places"},
            {"Activities"},
            {"Objects"},
            {"Symbols"},
            {"Flags"}
    };
}
