/*
 * Describes one sticker or emoji file by name, type and three paths: a storage path, a thumbnail
 * path and a share path. The constructor takes them in the order name, sdcard path, thumb path,
 * share path, type, which differs from the field order. sdcard_path has no getter or setter.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

@Keep
public class WAStickerEmojiModel {
    String name;
    String sdcard_path;
    String share_path;
    String thumb_path;
    String type;

    public WAStickerEmojiModel(String name, String sdcard_path, String thumb_path, String share_path, String type) {
        this.name = name;
        this.sdcard_path = sdcard_path;
        this.thumb_path = thumb_path;
        this.share_path = share_path;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public String getShare_path() {
        return this.share_path;
    }

    public String getThumb_path() {
        return this.thumb_path;
    }

    public String getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShare_path(String share_path) {
        this.share_path = share_path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
