/*
 * Gson target for one background category: the JSON keys name, _id and background_list fill the
 * three fields, and @Expose marks each one for a Gson instance that serializes only exposed
 * fields.
 */
package com.brasatix.theme_keyboard.fragment;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class DiyBackground {
    @SerializedName("name")
    @Expose
    private String catName;
    @SerializedName("_id")
    @Expose
    private String catId;
    @SerializedName("background_list")
    @Expose
    private ArrayList<Bg> backgroundList;

    public ArrayList<Bg> getBackgroundList() {
        return backgroundList;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
