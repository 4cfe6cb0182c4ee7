package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The wallpaper category reply: the "data" array holds one WCategory per category.
 */
public class WallPaperCategory {
    @SerializedName("data")
    public ArrayList<WCategory> categoryList = new ArrayList<>();

    public ArrayList<WCategory> getCategoryList() {
        return categoryList;
    }
}
