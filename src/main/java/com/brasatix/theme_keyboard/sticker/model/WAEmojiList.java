/*
 * Pairs a list name with a single sticker-list string. Both come from the constructor and can be
 * replaced through setters. getStickerListName and setStickerListName read and write the name
 * field.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

@Keep
public class WAEmojiList {
    String name;
    String stickerList;

    public WAEmojiList(String name, String stickerList) {
        this.stickerList = stickerList;
        this.name = name;
    }

    public String getStickerList() {
        return this.stickerList;
    }

    public String getStickerListName() {
        return this.name;
    }

    public void setStickerList(String stickerList) {
        this.stickerList = stickerList;
    }

    public void setStickerListName(String name) {
        this.name = name;
    }
}
