/*
 * Names two sticker list view types, sticker list and ads, and exposes them as Kotlin EnumEntries.
 */
package com.selrabex.emojikeyboard.presentation.sticker.adapter;

import androidx.annotation.Keep;

import com.selrabex.fotoaikeyboard.appUtils.AppUtils;

import org.jetbrains.annotations.NotNull;

@Keep
enum EKStickerListAdapter$ViewType {

    STICKER_LIST,
    ADS;
    /**
     * Built once at class load from values(); getEntries returns this instance.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = AppUtils.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
