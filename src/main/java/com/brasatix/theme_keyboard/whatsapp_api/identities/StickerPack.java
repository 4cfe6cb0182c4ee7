/*
 * Data for one sticker pack, filled by the constructor or by Gson in
 * StickerContentProvider.insert: identifier, display and publisher details, tray image file name
 * and the sticker list. The identifier is what the provider compares when it replaces or looks up
 * packs, and the other text fields go straight into its metadata rows.
 */
package com.brasatix.theme_keyboard.whatsapp_api.identities;

import java.util.ArrayList;
import java.util.List;

public class StickerPack {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    /**
     * Starts empty, but setStickers can replace it with null, which the provider's sticker query
     * checks for.
     */
    public List<Sticker> stickers = new ArrayList<>();

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail,
                       String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }
}
