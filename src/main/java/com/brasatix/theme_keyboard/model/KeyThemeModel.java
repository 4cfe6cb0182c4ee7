/*
 * Wraps a KeyDataModel under the JSON key "data"; getmDataModel returns null when that key is
 * absent.
 */
package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.SerializedName;

public class KeyThemeModel {

    @SerializedName("data")
    KeyDataModel mDataModel;

    public KeyThemeModel() {
    }

    public KeyDataModel getmDataModel() {
        return mDataModel;
    }

    public void setmDataModel(KeyDataModel mDataModel) {
        this.mDataModel = mDataModel;
    }
}
