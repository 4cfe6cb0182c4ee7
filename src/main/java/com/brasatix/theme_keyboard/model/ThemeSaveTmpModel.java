/*
 * Holds keyboard theme settings in the same mutable shape as ThemeSaveModel, but without the
 * diyKeySelect and themeType fields. Public fields and getter/setter pairs read and write the same
 * storage. The 25-argument constructor fills most values at once, and the rest arrive through
 * setters. setKeyboardBg only forwards to PrefsHelper and leaves the fields untouched. The class
 * has neither @Keep nor its own toString, so printing an instance shows Object's default
 * class-name-and-hash text.
 */
package com.brasatix.theme_keyboard.model;

import android.content.Context;

import com.brasatix.theme_keyboard.prefs.PrefsHelper;

public class ThemeSaveTmpModel {


    /**
     * Package-private and without an accessor. Only the full constructor sets it, so it is null
     * after the no-arg constructor.
     */
    Context context;

    /**
     * These stay null until assigned. The constructor sets only themeName, bgPath and packName
     * from this group; itemPath, resizebgPath, Path and bgPreviewPath need their setters.
     */
    public String themeName, itemPath, bgPath, resizebgPath, Path, packName, bgPreviewPath;

    /**
     * folderName and themePreview are not constructor parameters either. The two gif preview
     * fields have no getters or setters, so they are read and written only through the public
     * fields.
     */
    public String folderName, fontPath, themePreview, keyboard_gif_bigPreview, keyboard_gif_smallPreview, gif_bg_image, effect_path;

    /**
     * Ints without range checks; any left unassigned read 0.
     */
    public int textColor, hintColor, live_preview_color, menu_color_final, KeyTrans, selectedSountID, effect_pos, suggestiontextsize, textsize, text_shadow_value, keyboardHeight;

    /**
     * Unlike ThemeSaveModel, this class has no diyKeySelect, so that toggle cannot be carried by
     * this type.
     */
    public boolean isPreviewColorChange, menu_color_check_save, text_shadow, effect_on, prevEnable;


    /**
     * Both assignments repeat Java's own defaults (false and 0), so the new object is the same as
     * with an empty body, and every other field also starts at its default.
     */
    public ThemeSaveTmpModel() {
        text_shadow = false;
        text_shadow_value = 0;
    }

    /**
     * The parameter order matches ThemeSaveModel's constructor with diyKeySelect and themeType
     * removed, so a call written for one type does not compile for the other (27 versus 25
     * arguments). Adjacent ints such as textsize and text_shadow_value can still be swapped
     * without any compile error.
     */
    public ThemeSaveTmpModel(Context context, String themeName, String bgPath, String packName, int textColor, int hintColor, String fontPath, boolean isPreviewColorChange, boolean menu_color_check_save, boolean text_shadow, boolean effect_on, boolean prevEnable, int live_preview_color, int menu_color_final, int KeyTrans, int selectedSountID, int effect_pos, int suggestiontextsize, int textsize, int text_shadow_value, String keyboard_gif_bigPreview, String keyboard_gif_smallPreview, String gif_bg_image, String effect_path, int keyboardHeight) {
        this.context = context;

        this.themeName = themeName;
        this.bgPath = bgPath;
        this.packName = packName;

        this.textColor = textColor;
        this.hintColor = hintColor;
        this.fontPath = fontPath;
        this.isPreviewColorChange = isPreviewColorChange;
        this.menu_color_check_save = menu_color_check_save;
        this.text_shadow = text_shadow;
        this.effect_on = effect_on;
        this.prevEnable = prevEnable;
        this.live_preview_color = live_preview_color;
        this.menu_color_final = menu_color_final;
        this.KeyTrans = KeyTrans;
        this.selectedSountID = selectedSountID;
        this.effect_pos = effect_pos;
        this.suggestiontextsize = suggestiontextsize;
        this.textsize = textsize;
        this.text_shadow_value = text_shadow_value;
        this.keyboard_gif_bigPreview = keyboard_gif_bigPreview;
        this.keyboard_gif_smallPreview = keyboard_gif_smallPreview;
        this.gif_bg_image = gif_bg_image;
        this.effect_path = effect_path;
        this.keyboardHeight = keyboardHeight;
    }

    public String getBgPreviewPath() {
        return bgPreviewPath;
    }

    public void setBgPreviewPath(String bgPreviewPath) {
        this.bgPreviewPath = bgPreviewPath;
    }

    public String getBgPath() {
        return bgPath;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public String getItemPath() {
        return itemPath;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    public String getResizebgPath() {
        return resizebgPath;
    }

    public void setResizebgPath(String resizebgPath) {
        this.resizebgPath = resizebgPath;
    }

    public String getPath() {
        return Path;
    }

    /**
     * Writes the capitalised field Path; the lowercase parameter does not shadow it.
     */
    public void setPath(String path) {
        Path = path;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public boolean isPreviewColorChange() {
        return isPreviewColorChange;
    }

    /**
     * The setter name drops the "is" prefix of the field it writes.
     */
    public void setPreviewColorChange(boolean previewColorChange) {
        isPreviewColorChange = previewColorChange;
    }

    public boolean isMenu_color_check_save() {
        return menu_color_check_save;
    }

    public void setMenu_color_check_save(boolean menu_color_check_save) {
        this.menu_color_check_save = menu_color_check_save;
    }

    public int getLive_preview_color() {
        return live_preview_color;
    }

    public void setLive_preview_color(int live_preview_color) {
        this.live_preview_color = live_preview_color;
    }

    public String getThemePreview() {
        return themePreview;
    }

    public void setThemePreview(String themePreview) {
        this.themePreview = themePreview;
    }

    public boolean isText_shadow() {
        return text_shadow;
    }

    public void setText_shadow(boolean text_shadow) {
        this.text_shadow = text_shadow;
    }

    public boolean isEffect_on() {
        return effect_on;
    }

    public void setEffect_on(boolean effect_on) {
        this.effect_on = effect_on;
    }

    public boolean isPrevEnable() {
        return prevEnable;
    }

    public void setPrevEnable(boolean prevEnable) {
        this.prevEnable = prevEnable;
    }

    public int getMenu_color_final() {
        return menu_color_final;
    }

    public void setMenu_color_final(int menu_color_final) {
        this.menu_color_final = menu_color_final;
    }

    public int getKeyTrans() {
        return KeyTrans;
    }

    /**
     * Assigns the capitalised field KeyTrans, which the lowercase parameter does not shadow.
     */
    public void setKeyTrans(int keyTrans) {
        KeyTrans = keyTrans;
    }

    public int getSelectedSountID() {
        return selectedSountID;
    }

    public void setSelectedSountID(int selectedSountID) {
        this.selectedSountID = selectedSountID;
    }

    public int getEffect_pos() {
        return effect_pos;
    }

    public void setEffect_pos(int effect_pos) {
        this.effect_pos = effect_pos;
    }

    public int getSuggestiontextsize() {
        return suggestiontextsize;
    }

    public void setSuggestiontextsize(int suggestiontextsize) {
        this.suggestiontextsize = suggestiontextsize;
    }

    public int getTextsize() {
        return textsize;
    }

    public void setTextsize(int textsize) {
        this.textsize = textsize;
    }

    public int getText_shadow_value() {
        return text_shadow_value;
    }

    public void setText_shadow_value(int text_shadow_value) {
        this.text_shadow_value = text_shadow_value;
    }

    public String getGif_bg_image() {
        return gif_bg_image;
    }

    public void setGif_bg_image(String gif_bg_image) {
        this.gif_bg_image = gif_bg_image;
    }

    public String getEffect_path() {
        return effect_path;
    }

    public void setEffect_path(String effect_path) {
        this.effect_path = effect_path;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void setKeyboardHeight(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
    }


    /**
     * Uses only its arguments, not this object's fields or stored context, and hands them
     * unchanged to PrefsHelper.saveKeyboardBg. It therefore works the same on any instance.
     */
    public void setKeyboardBg(final Context context, final String imagePath, final String imageName) {
        PrefsHelper.saveKeyboardBg(context, imagePath, imageName);


    }

}
