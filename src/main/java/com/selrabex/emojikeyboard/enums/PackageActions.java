/*
 * Two package events, added and removed, with an entries list that AppUtils.enumEntries builds
 * once from values() when the enum class initializes.
 */
package com.selrabex.emojikeyboard.enums;

import androidx.annotation.Keep;

import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PackageActions {
    ACTION_ADDED,
    ACTION_REMOVED;
    private static final EnumEntries ENTRIES = AppUtils.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

}
