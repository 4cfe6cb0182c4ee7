/*
 * Holds one keyboard theme's settings as a mutable bean: String paths and names, int colours and
 * sizes, and boolean toggles. Each value can be reached through its public field or through a
 * getter/setter pair, and both touch the same storage. The 27-argument constructor fills most
 * fields in one call, and the rest are filled afterwards through setters or direct field writes.
 * setKeyboardBg leaves this state alone and forwards its arguments to PrefsHelper. toString prints
 * every field, plus the held Context, for logging.
 */
package com.brasatix.theme_keyboard.model;

import android.content.Context;

import androidx.annotation.Keep;

import com.brasatix.theme_keyboard.prefs.PrefsHelper;

@Keep
public class ThemeSaveModel {
    /**
     * Package-private and without an accessor. Only the full constructor sets it, so it is null
     * after the no-arg constructor, and toString prints whatever it holds.
     */
    Context context;
    /**
     * Every String stays null until the constructor or a setter assigns it.
     * keyboard_gif_bigPreview and keyboard_gif_smallPreview have no getters or setters, so they
     * are reached only through the public fields.
     */
    public String themeName, itemPath, bgPath, resizebgPath, Path, packName, bgPreviewPath, folderName, fontPath, themePreview, keyboard_gif_bigPreview, keyboard_gif_smallPreview, gif_bg_image, effect_path, themeType;
    /**
     * Plain ints with no range checks, and any left unassigned read 0. toString prints them as
     * signed decimals, so an int with its top bit set, such as 0xFFFFFFFF, shows as -1.
     */
    public int textColor, hintColor, live_preview_color, menu_color_final, KeyTrans, selectedSountID, effect_pos, suggestiontextsize, textsize, text_shadow_value, keyboardHeight;
    /**
     * All of these stay false until assigned.
     */
    public boolean isPreviewColorChange, menu_color_check_save, text_shadow, effect_on, prevEnable, diyKeySelect;

    /**
     * Leaves every field at its Java default: null for Strings and context, 0 for ints, and false
     * for booleans. Callers then fill it through setters or the public fields.
     */
    public ThemeSaveModel() {
    }

    /**
     * Arguments are positional, and their order differs from the field declarations: diyKeySelect
     * and themeType come right after bgPath. Because long runs of ints and booleans sit side by
     * side, a swapped pair still compiles, so check every call site when adding or moving a
     * parameter.
     */
    public ThemeSaveModel(Context context, String themeName, String bgPath, boolean diyKeySelect, String themeType, String packName, int textColor, int hintColor,
                          String fontPath, boolean isPreviewColorChange, boolean menu_color_check_save, boolean text_shadow, boolean effect_on, boolean prevEnable,
                          int live_preview_color, int menu_color_final, int KeyTrans, int selectedSountID, int effect_pos, int suggestiontextsize,
                          int textsize, int text_shadow_value, String keyboard_gif_bigPreview, String keyboard_gif_smallPreview, String gif_bg_image,
                          String effect_path, int keyboardHeight) {
        // itemPath, resizebgPath, Path, bgPreviewPath, folderName and themePreview are not
        // parameters, so they are still null when this constructor returns.
        this.themeName = themeName;
        this.context = context;
        this.bgPath = bgPath;
        this.diyKeySelect = diyKeySelect;
        this.themeType = themeType;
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

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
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
     * Writes the capitalised field Path; the lowercase parameter does not shadow it, so no this.
     * is needed.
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

    /**
     * Shares its exact name with the field isPreviewColorChange; only the parentheses tell the
     * method from the field.
     */
    public boolean isPreviewColorChange() {
        return isPreviewColorChange;
    }

    /**
     * The setter drops the "is" prefix, yet it writes the field isPreviewColorChange.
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

    public boolean isDiyKeySelect() {
        return diyKeySelect;
    }

    public void setDiyKeySelect(boolean diyKeySelect) {
        this.diyKeySelect = diyKeySelect;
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
     * Reads none of this object's fields, not even its stored context. It passes its three
     * arguments unchanged to PrefsHelper.saveKeyboardBg, so it behaves the same on any instance,
     * including one built with the no-arg constructor.
     */
    public void setKeyboardBg(final Context context, final String imagePath, final String imageName) {
        PrefsHelper.saveKeyboardBg(context, imagePath, imageName);


    }

    @Override
    public String toString() {
        // Builds a one-line dump in which String values are wrapped in single quotes. For example,
        // themeName "Blue" prints as themeName='Blue', and a null one prints as themeName='null'.
        // The entries do not follow the declaration order: diyKeySelect and themeType come last.
        return "ThemeSaveModel{" +
                "context=" + context +
                ", themeName='" + themeName + '\'' +
                ", itemPath='" + itemPath + '\'' +
                ", bgPath='" + bgPath + '\'' +
                ", resizebgPath='" + resizebgPath + '\'' +
                ", Path='" + Path + '\'' +
                ", packName='" + packName + '\'' +
                ", bgPreviewPath='" + bgPreviewPath + '\'' +
                ", folderName='" + folderName + '\'' +
                ", textColor=" + textColor +
                ", hintColor=" + hintColor +
                ", fontPath='" + fontPath + '\'' +
                ", themePreview='" + themePreview + '\'' +
                ", isPreviewColorChange=" + isPreviewColorChange +
                ", menu_color_check_save=" + menu_color_check_save +
                ", text_shadow=" + text_shadow +
                ", effect_on=" + effect_on +
                ", prevEnable=" + prevEnable +
                ", live_preview_color=" + live_preview_color +
                ", menu_color_final=" + menu_color_final +
                ", KeyTrans=" + KeyTrans +
                ", selectedSountID=" + selectedSountID +
                ", effect_pos=" + effect_pos +
                ", suggestiontextsize=" + suggestiontextsize +
                ", textsize=" + textsize +
                ", text_shadow_value=" + text_shadow_value +
                ", keyboard_gif_bigPreview='" + keyboard_gif_bigPreview + '\'' +
                ", keyboard_gif_smallPreview='" + keyboard_gif_smallPreview + '\'' +
                ", gif_bg_image='" + gif_bg_image + '\'' +
                ", effect_path='" + effect_path + '\'' +
                ", keyboardHeight=" + keyboardHeight +
                ", diyKeySelect=" + diyKeySelect +
                ", themeType='" + themeType + '\'' +
                '}';
    }
}
