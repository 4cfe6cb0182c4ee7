/*
 * Holds one slide of the subscription slider, which Gson fills from JSON through the
 * SerializedName keys. @Keep stops shrinking from renaming the members that Gson reads by
 * reflection, and Serializable lets a slide be passed in a Bundle or Intent.
 */
package com.selrabex.common.utilities.subscription.slider;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public final class SliderData implements Serializable {
    @SerializedName("asset")
    private String asset;

    @SerializedName("description")
    private String description;

    /**
     * Has no SerializedName, so Gson maps it by its field name; it is the only field that has a
     * setter.
     */
    private int indicatorPos;

    @SerializedName("link_to_open")
    private String link;

    @SerializedName("title")
    private String title;

    public SliderData(String asset, String link, String title, String description, int indicatorPos) {
        this.asset = asset;
        this.link = link;
        this.title = title;
        this.description = description;
        this.indicatorPos = indicatorPos;
    }

    public final String getAsset() {
        return this.asset;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIndicatorPos() {
        return this.indicatorPos;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIndicatorPos(int i) {
        this.indicatorPos = i;
    }
}
