/*
 * Grid cell for an action button that pairs a ButtonType with the no-argument callback run on a
 * tap; CategoryAdapter puts a gallery one and a camera one ahead of the images.
 */
package com.selrabex.fotoaikeyboard.photo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonItem extends GalleryItem {
    public final ButtonType buttonType;
    public final Function0 onClick;

    public ButtonItem(ButtonType buttonType, Function0 onClick) {
        super();
        this.buttonType = buttonType;
        this.onClick = onClick;
    }

    /**
     * Equal only when the types match and the callbacks are equal; ClickAction keeps Object's
     * equals, so two ClickAction callbacks match only when they are the same instance.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonItem)) {
            return false;
        }
        ButtonItem buttonItem = (ButtonItem) obj;
        if (this.buttonType != buttonItem.buttonType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, buttonItem.onClick)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 times the type hash plus the callback hash, which keeps it consistent with
     * equals.
     */
    public int hashCode() {
        return (this.buttonType.hashCode() * 31) + this.onClick.hashCode();
    }

    public String toString() {
        return "ButtonItem(buttonType=" + this.buttonType + ", onClick=" + this.onClick + ")";
    }
}
