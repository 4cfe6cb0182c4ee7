/*
 * Bundles the details of one sticker pack: name, zip, big preview, count and two flags stored as
 * int. All six are passed to the constructor together. Only the count has a getter and setter. The
 * other fields are package-private and can be read only by code in this package.
 */
package com.brasatix.theme_keyboard.sticker.model;

import androidx.annotation.Keep;

@Keep
public class WAStickeFullDetailModel {
    String sticker_pack_bigpreview;
    int sticker_pack_count;
    int sticker_pack_isActive;
    int sticker_pack_isLock;
    String sticker_pack_name;
    String sticker_pack_zip;

    public WAStickeFullDetailModel(String sticker_pack_name, String sticker_pack_zip, String sticker_pack_bigpreview,
            int sticker_pack_count, int sticker_pack_isActive, int sticker_pack_isLock) {
        this.sticker_pack_name = sticker_pack_name;
        this.sticker_pack_zip = sticker_pack_zip;
        this.sticker_pack_bigpreview = sticker_pack_bigpreview;
        this.sticker_pack_count = sticker_pack_count;
        this.sticker_pack_isActive = sticker_pack_isActive;
        this.sticker_pack_isLock = sticker_pack_isLock;
    }

    public int getSticker_pack_count() {
        return this.sticker_pack_count;
    }

    public void setSticker_pack_count(int sticker_pack_count) {
        this.sticker_pack_count = sticker_pack_count;
    }
}
