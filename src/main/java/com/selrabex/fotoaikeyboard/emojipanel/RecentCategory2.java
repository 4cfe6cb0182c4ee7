/*
 * Emoji category for the Recent tab with a fixed icon and title. getEmojis always returns an empty
 * array, so the category supplies no emojis of its own.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class RecentCategory2 implements EmojiCategory {
    @Override
    public final Emoji[] getEmojis() {
        return new Emoji[0];
    }

    @Override
    public final int getIcon() {
        return R.drawable.quantum_gm_ic_access_time_filled_vd_theme_24;
    }

    @Override
    public final String getTitle() {
        return "Recent";
    }
}
