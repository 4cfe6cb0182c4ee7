/*
 * Holds one keyboard theme as plain values: its type, name and package, the paths of its
 * background, key and font assets, its text, hint and popup colors as strings, and a flag marking
 * the current theme. It has only accessors, so any parsing of the paths or colors happens in the
 * code that reads it.
 */
package com.brasatix.theme_keyboard.preference.model;

public class ThemeModel {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String themeType;
    String themeName;
    String pkgName;
    String keytype;
    String bgPath;
    String keyPath;
    String fontPath;
    String hintColor;
    /**
     * The only field without a setter; after construction it can change only through direct field
     * access from this package.
     */
    String popupcolor;
    String textColor;
    /**
     * Boxed, so it may be null; unboxing a null value from getCurrentTheme in a condition throws
     * NullPointerException.
     */
    Boolean currentTheme;
    String bgtype;

    /**
     * The argument order differs from the field order: bgtype comes right after bgPath, and the
     * text color comes before the hint and popup colors. Every argument but the last is a String,
     * so swapping two of them still compiles and stores the values in the wrong fields.
     */
    public ThemeModel(String themeType, String themeName, String pkgName, String keytype, String bgPath,String bgtype, String keyPath, String fontPath, String TextColor, String hintColor, String popupcolor, Boolean currentTheme) {
        this.themeType = themeType;
        this.themeName = themeName;
        this.pkgName = pkgName;
        this.keytype = keytype;
        this.bgPath = bgPath;
        this.bgtype=bgtype;
        this.keyPath = keyPath;
        this.fontPath = fontPath;
        this.textColor = TextColor;
        this.hintColor = hintColor;
        this.popupcolor = popupcolor;
        this.currentTheme = currentTheme;
    }

    public String getThemeType() {
        return themeType;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getKeytype() {
        return keytype;
    }

    public String getBgPath() {
        return bgPath;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getHintColor() {
        return hintColor;
    }

    public String getPopupcolor() {
        return popupcolor;
    }

    public String getTextColor() {
        return textColor;
    }

    public Boolean getCurrentTheme() {
        return currentTheme;
    }

    public String getBgtype() {
        return bgtype;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public void setBgtype(String bgtype) {
        this.bgtype = bgtype;
    }

    public void setCurrentTheme(Boolean currentTheme) {
        this.currentTheme = currentTheme;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setHintColor(String hintColor) {
        this.hintColor = hintColor;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }
}
