package com.selrabex.emojikeyboard.enums;

import androidx.annotation.Keep;

import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.oO0OOo.HISPj7KHQ7;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PackageActions {
    ACTION_ADDED,
    ACTION_REMOVED;
    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final HISPj7KHQ7 ENTRIES = AppUtils.enumEntries(values());
    @NotNull
    public static HISPj7KHQ7 getEntries() {
        return ENTRIES;
    }

}
