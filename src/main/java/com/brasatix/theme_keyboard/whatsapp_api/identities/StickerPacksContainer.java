/*
 * Groups sticker packs with two store link strings. A null list is replaced by a new empty one so
 * addStickerPack can append; a non-null list is kept as the same object, so additions also show in
 * the caller's list.
 */
package com.brasatix.theme_keyboard.whatsapp_api.identities;

import java.util.ArrayList;
import java.util.List;

public class StickerPacksContainer {
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    public List<StickerPack> stickerPacks;

    public StickerPacksContainer(String androidPlayStoreLink, String iosAppStoreLink, List<StickerPack> stickerPacks) {
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.iosAppStoreLink = iosAppStoreLink;
        this.stickerPacks = stickerPacks == null ? new ArrayList<>() : stickerPacks;
    }

    public void addStickerPack(StickerPack stickerPack) {
        stickerPacks.add(stickerPack);
    }
}
