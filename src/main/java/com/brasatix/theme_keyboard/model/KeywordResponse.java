/*
 * Gson model for a reply whose data array holds objects with a name; @Keep stops shrinking from
 * renaming the fields.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class KeywordResponse {
    @SerializedName("data")
    private ArrayList<KeywordModel> data;

    public ArrayList<KeywordModel> getData() {
        return this.data;
    }

    @Keep
    public static class KeywordModel {
        @SerializedName("name")
        private String name;

        public String getName() {
            return this.name;
        }
    }
}
