/*
 * Holds one entry of the premium list as a value object: a key, a label, an optional icon URL or
 * resource, and an unlock flag. equals, hashCode and toString cover those five fields and leave
 * out selected. So toggling the selection never changes equality or the hash, but unlocking does.
 */
package com.selrabex.fotoaikeyboard.premium;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class PremiumItem {
    public final String key;
    public final String label;
    public final String iconUrl;
    public final Integer iconRes;
    /**
     * Mutable yet part of equals and hashCode, so changing it while the item sits in a hash-based
     * set or map would leave the item stored under its old hash.
     */
    public boolean isUnlocked;
    // The row picked in the premium dialog (DialogAttrsAction); MultiTypeAdapter shows its checkmark.
    public boolean selected;

    public PremiumItem(String key, String label, String iconUrl, boolean isUnlocked) {
        this.key = key;
        this.label = label;
        this.iconUrl = iconUrl;
        // This constructor always leaves iconRes null.
        this.iconRes = null;
        this.isUnlocked = isUnlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumItem)) {
            return false;
        }
        PremiumItem premiumItem = (PremiumItem) obj;
        if (!Intrinsics.areEqual(this.key, premiumItem.key)) {
            return false;
        }
        // Nullable fields compare through areEqual, so two null iconUrl or iconRes values count as
        // equal.
        if (!Intrinsics.areEqual(this.label, premiumItem.label) || !Intrinsics.areEqual(this.iconUrl, premiumItem.iconUrl) || !Intrinsics.areEqual(this.iconRes, premiumItem.iconRes)) {
            return false;
        }
        return this.isUnlocked == premiumItem.isUnlocked;
    }

    @Override
    public final int hashCode() {
        // Combines key, label, iconUrl, iconRes and isUnlocked in that order with the factor 31. A
        // null iconUrl or iconRes adds 0, while a null key would throw here.
        int hashMixString = TextHelper.hashMixString(this.key.hashCode() * 31, 31, this.label);
        String str = this.iconUrl;
        int hashCode = (hashMixString + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.iconRes;
        return Boolean.hashCode(this.isUnlocked) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PremiumItem(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", isUnlocked=");
        // The unlock flag and the closing parenthesis are appended by TextBuilders; selected is
        // never printed.
        return TextBuilders.appendBooleanChar(sb, this.isUnlocked, ')');
    }
}
