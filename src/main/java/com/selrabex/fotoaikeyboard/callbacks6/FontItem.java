/*
 * Wraps one ItemInstaFont as a CoolFontsListItem and takes equality, hash code and text form from
 * that font alone, so two FontItems around equal fonts count as the same list entry.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.presentation.home.view.fragments.CoolFontsListItem;
import kotlin.jvm.internal.Intrinsics;

public final class FontItem extends CoolFontsListItem {
    public final ItemInstaFont font;

    public FontItem(ItemInstaFont font) {
        // The base class receives null, and a null font then fails the Kotlin null check and
        // throws before the field is set.
        super(null);
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontItem)) {
            return false;
        }
        FontItem item = (FontItem) other;
        if (!Intrinsics.areEqual(this.font, item.font)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode();
    }

    @Override
    public final String toString() {
        return "FontItem(font=" + this.font + ")";
    }
}
