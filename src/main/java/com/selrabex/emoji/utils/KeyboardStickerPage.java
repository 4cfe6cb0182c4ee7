/*
 * Lists the five sticker keyboard page kinds, PAGE_VARIANT_NONE last, and exposes them as a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package com.selrabex.emoji.utils;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public  enum KeyboardStickerPage {
    PAGE_VARIANT_RECENT,
    PAGE_VARIANT_FACE_STICKER,
    PAGE_VARIANT_EMOJI_STICKER,
    PAGE_VARIANT_SIMPLE_STICKER,
    PAGE_VARIANT_NONE,
    ;
    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once when the class loads and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
