/*
 * Holds one theme entry as fifteen String values. There is no no-arg constructor, so every value
 * must be supplied through the single constructor. Eleven values have getters and five have
 * setters. user_hit, is_ad, theme_direct_available and theme_direct_available_free are reached
 * only through the public fields.
 */
package com.brasatix.theme_keyboard.model;

public class TrendingThemeModel {

    /**
     * Every value, including is_ad, user_hit and theme_direct_available, is a String, so callers
     * must parse or compare the text themselves.
     */
    public String name, screenshot, fullpreivew, applybutton, url, pkg_name, user_hit, is_ad, theme_color, theme_text_color, theme_small_preview, theme_direct_download_link,
            theme_direct_available, theme_direct_available_free, theme_type;

    /**
     * The parameter order is not the field order: url comes before user_hit, which comes before
     * pkg_name. Since all fifteen parameters are Strings, a misplaced argument still compiles and
     * silently lands in the wrong field.
     */
    public TrendingThemeModel(String name, String screenshot, String fullpreivew, String applybutton, String url, String user_hit, String pkg_name, String is_ad, String theme_color, String theme_text_color, String theme_small_preview,
                              String theme_direct_download_link, String theme_direct_available, String theme_direct_available_free, String theme_type) {
        this.name = name;
        this.screenshot = screenshot;
        this.fullpreivew = fullpreivew;
        this.applybutton = applybutton;
        this.user_hit = user_hit;
        this.url = url;
        this.pkg_name = pkg_name;
        this.is_ad = is_ad;
        this.theme_color = theme_color;
        this.theme_text_color = theme_text_color;
        this.theme_small_preview = theme_small_preview;
        this.theme_direct_download_link = theme_direct_download_link;
        this.theme_direct_available = theme_direct_available;
        this.theme_direct_available_free = theme_direct_available_free;
        this.theme_type = theme_type;
    }

    public String getApplybutton() {
        return applybutton;
    }

    public String getFullpreivew() {
        return fullpreivew;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter is named getPackName but returns the field pkg_name.
     */
    public String getPackName() {
        return pkg_name;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getUrl() {
        return url;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public String getTheme_text_color() {
        return theme_text_color;
    }

    public String getTheme_small_preview() {
        return theme_small_preview;
    }

    public String getTheme_direct_download_link() {
        return theme_direct_download_link;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public void setTheme_text_color(String theme_text_color) {
        this.theme_text_color = theme_text_color;
    }

    public void setTheme_small_preview(String theme_small_preview) {
        this.theme_small_preview = theme_small_preview;
    }

    public void setTheme_direct_download_link(String theme_direct_download_link) {
        this.theme_direct_download_link = theme_direct_download_link;
    }

    public String getTheme_type() {
        return theme_type;
    }

    public void setTheme_type(String theme_type) {
        this.theme_type = theme_type;
    }
}
