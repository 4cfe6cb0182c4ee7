/*
 * Carries a screen orientation code plus device and keyboard locale strings as a value object.
 * Orientation is a plain int, so equality compares codes exactly, while the text form gives names
 * only to codes 1 to 3.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.selrabex.fotoaikeyboard.enums.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class DeviceSignalInfo {
    /**
     * 1 = UNKNOWN, 2 = PORTRAIT, 3 = LANDSCAPE, 0 = none.
     */
    public final int orientation;

    public final String locale;

    public final String keyboardLocale;

    public DeviceSignalInfo(int orientation, String locale, String keyboardLocale) {
        this.orientation = orientation;
        this.locale = locale;
        this.keyboardLocale = keyboardLocale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSignalInfo)) {
            return false;
        }
        DeviceSignalInfo that = (DeviceSignalInfo) other;
        if (this.orientation == that.orientation
                && Intrinsics.areEqual(this.locale, that.locale)
                && Intrinsics.areEqual(this.keyboardLocale, that.keyboardLocale)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Orientation 0 adds 0 without calling EnumUtils, and any other code goes through
     * EnumUtils.ordinalHashCode. The two locales are then folded in with multiplier 31, and a null
     * string counts as 0.
     */
    @Override
    public final int hashCode() {
        int result;
        int orientationHash = orientation == 0 ? 0 : EnumUtils.ordinalHashCode(orientation);
        result = orientationHash * 31;
        String it = this.locale;
        int hashCode = it != null ? it.hashCode() : 0;
        result = 31 * (result + hashCode);
        String it2 = this.keyboardLocale;
        int hashCode2 = it2 != null ? it2.hashCode() : 0;
        return result + hashCode2;
    }

    @Override
    public final String toString() {
        // Any code other than 1, 2 or 3 prints as null. So 0 and an out-of-range 4 print alike,
        // even though equals tells them apart.
        String orientationName = orientation == 1 ? "UNKNOWN" : orientation == 2 ? "PORTRAIT" : orientation == 3 ? "LANDSCAPE" : "null";
        return TextBuilders.appendAndBuild(new StringBuilder("DeviceSignalInfo(orientation=").append(orientationName)
                .append(", locale=").append(this.locale).append(", keyboardLocale="), this.keyboardLocale, ')');
    }
}
