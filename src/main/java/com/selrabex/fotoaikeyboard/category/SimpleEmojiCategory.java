/*
 * An EmojiCategory whose getters return its public fields as they stand; callers set icon, title
 * and emojis directly, and getEmojis hands back the same array without copying it.
 */
package com.selrabex.fotoaikeyboard.category;

import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;

public final class SimpleEmojiCategory implements EmojiCategory {

    public int icon;
    public String title;
    public Emoji[] emojis;

    @Override
    public Emoji[] getEmojis() {
        return emojis;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }

}
