/*
 * Data for one sticker: its image file name and emojis, which StickerContentProvider joins with
 * commas.
 */
package com.brasatix.theme_keyboard.whatsapp_api.identities;

import java.util.List;

public class Sticker {
    public String imageFileName;
    public List<String> emojis;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }
}
