/*
 * Stores the prepared results of one native ad as four insertion-ordered maps keyed by Integer
 * asset id, plus a list of failed assets, and offers typed lookups for data values and image Uris.
 * The getters cast map values to DataAssetField and ImageAssetField, so those maps must hold only
 * those types. equals, hashCode and toString all cover the same five collections, so two instances
 * with equal contents compare equal.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import android.net.Uri;

import com.selrabex.fotoaikeyboard.callbacks.Callbacks;
import com.selrabex.fotoaikeyboard.lambdas.IndexedLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds prepared native ad assets keyed by asset id.
 */
public final class PreparedNativeAssets {
    /**
     * Each map goes from Integer asset id to its prepared field, and LinkedHashMap keeps the order
     * entries were added.
     */
    public final LinkedHashMap data;
    public final LinkedHashMap images;
    public final LinkedHashMap titles;
    public final LinkedHashMap videos;
    public final ArrayList failedAssets;

    public PreparedNativeAssets(LinkedHashMap data, LinkedHashMap images, LinkedHashMap titles, LinkedHashMap videos, ArrayList failedAssets) {
        this.data = data;
        this.images = images;
        this.titles = titles;
        this.videos = videos;
        this.failedAssets = failedAssets;

        // Runs after every field is assigned, so the instance handed to Callbacks.of with the
        // constant 21 is already fully set.
        Callbacks.of(new IndexedLambda(this, 21));
    }

    public final String getDataValue(int assetId) {
        // Boxes the id so it matches the map's Integer keys; a missing id returns null, while a
        // value of another type throws ClassCastException.
        DataAssetField dataAssetField = (DataAssetField) this.data.get(Integer.valueOf(assetId));
        if (dataAssetField != null) {
            return dataAssetField.value;
        }
        return null;
    }

    public final Uri getImageUri(int assetId) {
        // Same lookup as getDataValue but for images: a missing id returns null and a
        // non-ImageAssetField value throws ClassCastException.
        ImageAssetField imageAssetField = (ImageAssetField) this.images.get(Integer.valueOf(assetId));
        if (imageAssetField != null) {
            return imageAssetField.uri;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedNativeAssets)) {
            return false;
        }
        PreparedNativeAssets preparedNativeAssets = (PreparedNativeAssets) other;
        LinkedHashMap linkedHashMap = this.data;
        LinkedHashMap linkedHashMap2 = preparedNativeAssets.data;
        // Each collection is compared by its own equals, and map equality ignores insertion order,
        // so the same entries added in a different order still match.
        return linkedHashMap.equals(linkedHashMap2) && this.images.equals(preparedNativeAssets.images) && this.titles.equals(preparedNativeAssets.titles) && this.videos.equals(preparedNativeAssets.videos) && this.failedAssets.equals(preparedNativeAssets.failedAssets);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes in equals order with multiplier 31; if every hash is 1 it gives
        // 32, 993, 30784, then 954305. The maps are mutable, so the hash changes if their contents
        // change.
        return this.failedAssets.hashCode() + ((this.videos.hashCode() + ((this.titles.hashCode() + ((this.images.hashCode() + (this.data.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.failedAssets;
        // Produces PreparedNativeAssets(data=..., images=..., titles=..., videos=...,
        // failedAssets=...), with each collection printed by its own toString.
        StringBuilder sb = new StringBuilder("PreparedNativeAssets(data=");
        sb.append(this.data);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", videos=");
        sb.append(this.videos);
        sb.append(", failedAssets=");
        sb.append(arrayList);
        sb.append(")");
        return sb.toString();
    }
}
