/*
 * Models a theme category with its id, name, preview and the themes inside it. It also serves as a
 * wrapper whose "category_list" and "color_list" carry lists of categories and Color entries. A
 * NativeAd slot lets an instance stand in for an ad entry in a category list. Only the two list
 * fields have @SerializedName, so under Gson's default naming the others map by field name.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OnlineCategoryModel {
    public String categoryName;
    public String categoryPreview;
    public ArrayList<HomeThemeResponse.HomeThemeModel> arrayList = new ArrayList<>();
    @SerializedName("category_list")
    public ArrayList<OnlineCategoryModel> objCategoryList = new ArrayList<>();
    @SerializedName("color_list")
    public ArrayList<Color> objColorList = new ArrayList<>();
    public String id;
    /**
     * Package-private and not annotated; it is set only by the NativeAd constructor or
     * setNativeAd, and toString leaves it out.
     */
    NativeAd mNativeAd;

    /**
     * Leaves id, name and preview null, so the object carries only the ad and the empty lists.
     */
    public OnlineCategoryModel(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }

    /**
     * Builds a plain category entry with no ad; its lists stay empty until set.
     */
    public OnlineCategoryModel(String id, String categoryName, String categoryPreview) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryPreview = categoryPreview;
    }

    public OnlineCategoryModel() {
    }

    public ArrayList<HomeThemeResponse.HomeThemeModel> getArrayList() {
        return this.arrayList;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCategoryPreview() {
        return this.categoryPreview;
    }

    public String getId() {
        return this.id;
    }

    public NativeAd getNativeAd() {
        return mNativeAd;
    }

    public ArrayList<OnlineCategoryModel> getObjCategoryList() {
        return this.objCategoryList;
    }

    public ArrayList<Color> getObjColorList() {
        return this.objColorList;
    }

    public void setArrayList(ArrayList<HomeThemeResponse.HomeThemeModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPreview(String categoryPreview) {
        this.categoryPreview = categoryPreview;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNativeAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }

    public void setObjCategoryList(ArrayList<OnlineCategoryModel> objCategoryList) {
        this.objCategoryList = objCategoryList;
    }

    public void setObjColorList(ArrayList<Color> objColorList) {
        this.objColorList = objColorList;
    }

    @NonNull
    @Override
    public String toString() {
        // Walks into arrayList, objCategoryList and objColorList through their elements' toString.
        // Color does not override toString, so colors print as class name and hash code.
        return "OnlineCategoryModel{id='" + this.id + '\'' + ", categoryName='" + this.categoryName + '\'' + ", categoryPreview='" + this.categoryPreview + '\'' + ", arrayList=" + this.arrayList + ", objCategoryList=" + this.objCategoryList + ", objColorList=" + this.objColorList + '}';
    }

    /**
     * A non-static inner class, so code outside this class must create it as outer.new Color()
     * with an existing OnlineCategoryModel instance.
     */
    public class Color {
        public String colorName;
        public String colorPreview;
        public String id;

        public Color() {
        }

        public String getColorName() {
            return this.colorName;
        }

        public String getColorPreview() {
            return this.colorPreview;
        }

        public String getId() {
            return this.id;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setColorPreview(String colorPreview) {
            this.colorPreview = colorPreview;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
