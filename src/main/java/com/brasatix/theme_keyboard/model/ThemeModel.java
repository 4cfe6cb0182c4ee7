/*
 * Describes one theme in a catalog: id, name, two preview images, a direct download link, a
 * download count kept as a string, a premium flag, a tag, a category and a key-availability
 * string. Fields without @SerializedName are bound to JSON keys that match their Java names, while
 * "extra_theme_list" nests further ThemeModel entries. @Keep keeps the class and its members
 * through code shrinking so Gson's reflection can still bind them. The accessors only read or
 * replace fields, but two of them map to the opposite preview field from the one their name
 * suggests.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class ThemeModel {

    public String id;
    public String name;
    public String smallPreview;
    public String bigPreview;
    public String themeDirectDownloadLink;
    public String userDownload;
    public boolean isPremium;
    public String themeTag;
    @SerializedName("extra_theme_list")
    public ArrayList<ThemeModel> objThemeList = new ArrayList<>();
    public String isAvaiableDiffKey;

    public String themeCategory;

    /**
     * Argument order differs from the field order: isAvaiableDiffKey comes before isPremium, and
     * themeCategory comes last. All three preview and link arguments are adjacent Strings, so a
     * swap compiles silently.
     */
    public ThemeModel(String id, String name, String smallPreview, String bigPreview, String themeDirectDownloadLink, String userDownload, String themeTag, String isAvaiableDiffKey, boolean isPremium, String themeCategory) {
        this.id = id;
        this.name = name;
        this.smallPreview = smallPreview;
        this.bigPreview = bigPreview;
        this.themeDirectDownloadLink = themeDirectDownloadLink;
        this.userDownload = userDownload;
        this.themeTag = themeTag;
        this.isAvaiableDiffKey = isAvaiableDiffKey;
        this.isPremium = isPremium;
        this.themeCategory = themeCategory;
    }

    public String getId() {
        return id;
    }

    public String getIsAvaiableDiffKey() {
        return isAvaiableDiffKey;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live nested list, not a copy.
     */
    public ArrayList<ThemeModel> getObjThemeList() {
        return objThemeList;
    }

    /**
     * Reads smallPreview, and setPreviewImg below writes the same field.
     */
    public String getPreviewImg() {
        return smallPreview;
    }

    public String getThemeCategory() {
        return themeCategory;
    }

    public String getThemeDirectDownloadLink() {
        return themeDirectDownloadLink;
    }

    /**
     * Despite its name, this returns bigPreview; setThemeSmallPreview writes the same bigPreview
     * field, so the two stay paired.
     */
    public String getThemeSmallPreview() {
        return bigPreview;
    }

    public String getThemeTag() {
        return themeTag;
    }

    public String getUserDownload() {
        return userDownload;
    }

    /**
     * The method shares its name with the isPremium field, which Java allows because fields and
     * methods have separate namespaces.
     */
    public boolean isPremium() {
        return isPremium;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAvaiableDiffKey(String isAvaiableDiffKey) {
        this.isAvaiableDiffKey = isAvaiableDiffKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjThemeList(ArrayList<ThemeModel> objThemeList) {
        this.objThemeList = objThemeList;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setPreviewImg(String smallPreview) {
        this.smallPreview = smallPreview;
    }

    public void setThemeCategory(String themeCategory) {
        this.themeCategory = themeCategory;
    }

    public void setThemeDirectDownloadLink(String themeDirectDownloadLink) {
        this.themeDirectDownloadLink = themeDirectDownloadLink;
    }

    public void setThemeSmallPreview(String bigPreview) {
        this.bigPreview = bigPreview;
    }

    public void setThemeTag(String themeTag) {
        this.themeTag = themeTag;
    }

    public void setUserDownload(String userDownload) {
        this.userDownload = userDownload;
    }

    @Override
    public String toString() {
        return "ThemeModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", smallPreview='" + smallPreview + '\'' +
                ", bigPreview='" + bigPreview + '\'' +
                ", themeDirectDownloadLink='" + themeDirectDownloadLink + '\'' +
                ", userDownload='" + userDownload + '\'' +
                ", themeTag='" + themeTag + '\'' +
                ", isAvaiableDiffKey='" + isAvaiableDiffKey + '\'' +
                ", isPremium='" + isPremium + '\'' +
                ", objThemeList=" + objThemeList +
                '}';
    }
}
