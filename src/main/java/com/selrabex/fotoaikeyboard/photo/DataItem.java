/*
 * Grid cell wrapping one background entry from the collection response, taking its equality and
 * hash wholly from that entry, so two items over equal entries compare equal.
 */
package com.selrabex.fotoaikeyboard.photo;

import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import kotlin.jvm.internal.Intrinsics;

public final class DataItem extends GalleryItem {
    public final BgCollectionResponse.Category.Data data;

    public DataItem(BgCollectionResponse.Category.Data data) {
        super();
        // A null entry throws here, so data is never null afterwards.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataItem)) {
            return false;
        }
         DataItem dataItem = (DataItem) obj;
        if (!Intrinsics.areEqual(this.data,dataItem.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "DataItem(data=" + this.data + ")";
    }
}
