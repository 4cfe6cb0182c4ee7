/*
 * Serializable holder for one absolute file path, fixed at construction and read back through
 * getAbsolutePath.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WAEmojiListDowanload implements Serializable {
    String absolutePath;

    public WAEmojiListDowanload(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return this.absolutePath;
    }
}
