/*
 * Describes a category tab parsed by Gson, where the "name" key fills tag_name and the "data" key
 * fills a list of child categories of the same type, so categories can nest. @Keep keeps the class
 * and its members through code shrinking, so Gson's reflection still finds the fields.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class TabCategoryModel {

    @SerializedName("name")
    private String tag_name;

    /**
     * Objects made with the constructor start with an empty list. Gson cannot use the one-argument
     * constructor, so it builds the object without running this initializer, and when the JSON has
     * no "data" key this field can be null.
     */
    @SerializedName("data")
    public ArrayList<TabCategoryModel> objcategoryList = new ArrayList<>();

    public TabCategoryModel(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getName() {
        return tag_name;
    }

    /**
     * Returns the live list, so changes made through it change this category's children.
     */
    public ArrayList<TabCategoryModel> getcategorylist() {
        return objcategoryList;
    }

    public void setName(String tag_name) {
        this.tag_name = tag_name;
    }
}
