/*
 * Immutable grid cell for a local image path and its selection state, compared and hashed by both
 * fields.
 */
package com.selrabex.fotoaikeyboard.photo;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class GalleryImageItem extends GalleryItem {
    public final String imagePath;
    public final boolean isSelected;

    /**
     * Selection can't change after construction; CategoryAdapter.updateSelection swaps in a new
     * instance to change it.
     */
    public GalleryImageItem(String imagePath, boolean isSelected) {
        super();
        this.imagePath = imagePath;
        this.isSelected = isSelected;
    }

    /**
     * Because isSelected is compared too, a selected and an unselected item for the same path are
     * not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryImageItem)) {
            return false;
        }
        GalleryImageItem galleryImageItem = (GalleryImageItem) obj;
        if (!Intrinsics.areEqual(this.imagePath, galleryImageItem.imagePath)) {
            return false;
        }

        if (this.isSelected != galleryImageItem.isSelected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 31 times the path hash plus the selection hash, which keeps it consistent with
        // equals.
        return (this.imagePath.hashCode() * 31) + Boolean.hashCode(this.isSelected);
    }

    public String toString() {
        return TextBuilders.appendStringChar(new StringBuilder("GalleryImageItem(imagePath=")
                .append(this.imagePath).append(", isSelected="), String.valueOf(this.isSelected), ')');
    }
}
