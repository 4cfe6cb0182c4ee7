/*
 * A list entry holding one AdContent, letting ad rows share the CoolFontsListItem list with font
 * entries; it compares by that content's value, not by identity.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.emojikeyboard.presentation.home.view.fragments.AdContent;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.CoolFontsListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AdItem extends CoolFontsListItem {
    public final AdContent adContent;

    public AdItem(AdContent adContent) {
        super(null);
        this.adContent = adContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItem)) {
            return false;
        }
        AdItem adItem = (AdItem) obj;
        // Equality and hashCode both rest only on adContent, so two items wrapping equal content
        // count as the same entry.
        return Intrinsics.areEqual(this.adContent, adItem.adContent);
    }

    @Override
    public final int hashCode() {
        return this.adContent.hashCode();
    }

    @Override
    public final String toString() {
        return "AdItem(adContent=" + this.adContent + ")";
    }
}
