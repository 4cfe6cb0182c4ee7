/*
 * Describes one emoji category: its emoji array, its icon and its title.
 */
package com.selrabex.fotoaikeyboard.model6;

public interface EmojiCategory {

    Emoji[] getEmojis();

    int getIcon();

    String getTitle();

}
