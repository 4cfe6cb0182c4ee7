/*
 * Carries one theme's display, download and premium data as ten String fields, all public and all
 * set by the single constructor. The flags such as isPremium and isAvaiableDiffKey, and the
 * premiumCoin amount, are text. Callers therefore compare or parse strings rather than test
 * booleans or numbers.
 */
package com.brasatix.theme_keyboard.model;

public class PreminumThemeModel {

    public String name;
    public String screenshot;
    /**
     * user_hit has neither getter nor setter, and name and screenshot have no setters, so code
     * reaches them through the public fields.
     */
    public String user_hit;
    public String theme_small_preview;
    public String theme_direct_download_link;
    /**
     * The three flags are strings, and an equals test against an expected text is false for null
     * and for any other spelling.
     */
    public String isPremium;
    public String theme_type;
    public String isAvaiableDiffKey;
    public String isPremiumEnbaled;
    /**
     * premiumCoin needs Integer.parseInt or similar before arithmetic, and that throws
     * NumberFormatException on null or non-numeric text.
     */
    public String premiumCoin;

    /**
     * Takes ten positional String parameters in field order. Swapping two of them still compiles,
     * so callers must keep this exact order.
     */
    public PreminumThemeModel(String name,
                              String screenshot,
                              String user_hit,
                              String theme_small_preview,
                              String theme_direct_download_link,
                              String isPremium,
                              String theme_type,
                              String isAvaiableDiffKey,
                              String isPremiumEnbaled,
                              String premiumCoin){
        this.name = name;
        this.screenshot = screenshot;
        this.user_hit = user_hit;
        this.theme_small_preview = theme_small_preview;
        this.theme_direct_download_link = theme_direct_download_link;
        this.isPremium = isPremium;
        this.theme_type = theme_type;
        this.isAvaiableDiffKey = isAvaiableDiffKey;
        this.isPremiumEnbaled = isPremiumEnbaled;
        this.premiumCoin = premiumCoin;

    }

    public String getIsAvaiableDiffKey() {
        return isAvaiableDiffKey;
    }

    public String getIsPremium() {
        return isPremium;
    }

    public String getIsPremiumEnbaled() {
        return isPremiumEnbaled;
    }

    public String getName() {
        return name;
    }

    public String getPremiumCoin() {
        return premiumCoin;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getTheme_direct_download_link() {
        return theme_direct_download_link;
    }

    public String getTheme_small_preview() {
        return theme_small_preview;
    }

    public String getTheme_type() {
        return theme_type;
    }

    public void setIsAvaiableDiffKey(String isAvaiableDiffKey) {
        this.isAvaiableDiffKey = isAvaiableDiffKey;
    }

    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    public void setIsPremiumEnbaled(String isPremiumEnbaled) {
        this.isPremiumEnbaled = isPremiumEnbaled;
    }

    public void setPremiumCoin(String premiumCoin) {
        this.premiumCoin = premiumCoin;
    }

    public void setTheme_direct_download_link(String theme_direct_download_link) {
        this.theme_direct_download_link = theme_direct_download_link;
    }

    public void setTheme_small_preview(String theme_small_preview) {
        this.theme_small_preview = theme_small_preview;
    }

    public void setTheme_type(String theme_type) {
        this.theme_type = theme_type;
    }
}
