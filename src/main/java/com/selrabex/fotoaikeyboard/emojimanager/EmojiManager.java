package com.selrabex.fotoaikeyboard.emojimanager;

import com.selrabex.fotoaikeyboard.category.EmojiCategories;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;

import java.util.List;

/** Looks emojis up by their text in the loaded categories, skin-tone variants included. */
public final class EmojiManager {
    public static final EmojiManager INSTANCE = new EmojiManager();

    /** The longest known emoji that candidate starts with, or null when none does or no categories are loaded. */
    public Emoji findEmoji(CharSequence candidate) {
        Emoji found = null;
        EmojiCategory[] categories = EmojiCategories.CATEGORIES;
        if (categories == null) {
            return null;
        }
        for (EmojiCategory category : categories) {
            for (Emoji emoji : category.getEmojis()) {
                found = longest(found, emoji, candidate.toString());
            }
        }
        return found;
    }

    private static Emoji longest(Emoji found, Emoji emoji, String candidate) {
        if (candidate.startsWith(emoji.unicode) && (found == null || emoji.unicode.length() > found.unicode.length())) {
            found = emoji;
        }
        for (Object child : (List<?>) emoji.variants) {
            found = longest(found, (Emoji) child, candidate);
        }
        return found;
    }
}
