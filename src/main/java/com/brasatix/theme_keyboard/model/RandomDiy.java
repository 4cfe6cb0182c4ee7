/*
 * Holds one set of DIY keyboard look settings: background image, effect, key, font, gif, text,
 * hint and menu colors, and sound, all kept as strings. Gson fills the fields from snake_case JSON
 * keys through @SerializedName, and @Expose marks them for a Gson built with
 * excludeFieldsWithoutExposeAnnotation. The diy_theme key nests a list of this same type, so one
 * parsed object can carry child RandomDiy entries. Getters and setters read and write the fields
 * directly, with no checks or conversion.
 */
package com.brasatix.theme_keyboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so Gson creates instances through it
 * and field initializers run before the JSON is applied.
 */
public class RandomDiy {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("diy_bg_img")
    @Expose
    private String diyBgImg;
    @SerializedName("diy_bg_effect")
    @Expose
    private String diyBgEffect;
    @SerializedName("diy_bg_key")
    @Expose
    private String diyBgKey;
    @SerializedName("diy_bg_font")
    @Expose
    private String diyBgFont;
    @SerializedName("diy_bg_gif")
    @Expose
    private String diyBgGif;
    /**
     * The three color values stay as raw strings here; parsing them into a usable color is up to
     * the code that reads them.
     */
    @SerializedName("diy_text_color")
    @Expose
    private String diyTextColor;
    @SerializedName("diy_hint_color")
    @Expose
    private String diyHintColor;
    @SerializedName("diy_menu_color")
    @Expose
    private String diyMenuColor;
    @SerializedName("diy_bg_sound")
    @Expose
    private String diyBgSound;
    /**
     * Starts null and stays null when the JSON has no diy_theme key or when the object is built by
     * hand, so code calling getDiyTheme must check for null before iterating.
     */
    @SerializedName("diy_theme")
    @Expose
    private List<RandomDiy> diyTheme = null;

    public String getDiyBgEffect() {
        return diyBgEffect;
    }

    public String getDiyBgFont() {
        return diyBgFont;
    }

    public String getDiyBgGif() {
        return diyBgGif;
    }

    public String getDiyBgImg() {
        return diyBgImg;
    }

    public String getDiyBgKey() {
        return diyBgKey;
    }

    public String getDiyBgSound() {
        return diyBgSound;
    }

    public String getDiyHintColor() {
        return diyHintColor;
    }

    public String getDiyMenuColor() {
        return diyMenuColor;
    }

    public String getDiyTextColor() {
        return diyTextColor;
    }

    /**
     * Returns the field itself rather than a copy, so adding to or removing from the returned list
     * changes this object's children.
     */
    public List<RandomDiy> getDiyTheme() {
        return diyTheme;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDiyBgEffect(String diyBgEffect) {
        this.diyBgEffect = diyBgEffect;
    }

    public void setDiyBgFont(String diyBgFont) {
        this.diyBgFont = diyBgFont;
    }

    public void setDiyBgGif(String diyBgGif) {
        this.diyBgGif = diyBgGif;
    }

    public void setDiyBgImg(String diyBgImg) {
        this.diyBgImg = diyBgImg;
    }

    public void setDiyBgKey(String diyBgKey) {
        this.diyBgKey = diyBgKey;
    }

    public void setDiyBgSound(String diyBgSound) {
        this.diyBgSound = diyBgSound;
    }

    public void setDiyHintColor(String diyHintColor) {
        this.diyHintColor = diyHintColor;
    }

    public void setDiyMenuColor(String diyMenuColor) {
        this.diyMenuColor = diyMenuColor;
    }

    public void setDiyTextColor(String diyTextColor) {
        this.diyTextColor = diyTextColor;
    }

    public void setDiyTheme(List<RandomDiy> diyTheme) {
        this.diyTheme = diyTheme;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
