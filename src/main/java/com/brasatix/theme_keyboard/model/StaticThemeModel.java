/*
 * Carries every setting of one keyboard theme: names and folder, file paths for background, font,
 * keys and effects, text and hint colors, sizes, shadow, sound and effect indexes, gif previews
 * and source flags. Three constructors fill it to different depths: the long one sets almost
 * everything, the four-argument one sets only identity and source, and the empty one sets nothing.
 * Fields are public, so callers may use either the accessors or the fields themselves. Several
 * fields have no accessor at all (textsize, suggestiontextsize, keyboardHeight, prevEnable,
 * menu_color_final, menu_color_check_save, fromAsset, folderName, the gif previews) and are only
 * reached as fields.
 */
package com.brasatix.theme_keyboard.model;

import android.content.Context;

public class StaticThemeModel {
    /**
     * Package-private, unlike the others, and set only by the long constructor; toString includes
     * it through the Context's own toString.
     */
    Context context;
    public String name;
    public int textColor;
    public int hintColor;
    public String packName;
    /**
     * The initializer gives false, and only the long constructor or setIsPreviewColorChange
     * changes it.
     */
    public boolean isPreviewColorChange = false;
    public int live_preview_color;
    public int menu_color_final;
    public int selectedSountID;
    public int effect_pos;
    public String themePreview;
    public int textsize;
    public int text_shadow_value;
    public int keyboardHeight;
    public boolean effect_on;
    public String effect_path;
    /**
     * Two booleans declared on one line; neither has a setter, so they change only through the
     * constructor or direct field writes.
     */
    public boolean fromAsset, menu_color_check_save;
    public String from;
    public String isAvaiableDiffKey;
    public String keyboard_gif_smallPreview;
    public String themeTags;
    public String itemPath;
    public String bgPath;
    public String resizebgPath;
    /**
     * Capitalized field name; it is read by getPath and written by setPath, and no constructor
     * sets it.
     */
    public String Path;
    public String folderName;
    public String bgPreviewPath;
    public boolean text_shadow;
    public boolean prevEnable;
    public int suggestiontextsize;
    public String keyboard_gif_bigPreview;
    public String gif_bg_image;
    public String fontPath;
    public String keyPath;
    public int KeyTrans;

    /**
     * Takes its arguments in an order unlike the field order, with long runs of plain ints
     * (live_preview_color through text_shadow_value) and of Strings, so swapped arguments compile
     * without error. It leaves themePreview, resizebgPath, Path, bgPreviewPath and keyPath null;
     * those must be set afterward through their setters.
     */
    public StaticThemeModel(Context context, String name, String folderName, String itemPath, String bgPath, String packName, int textColor, int hintColor,
            String fontPath, boolean isPreviewColorChange, boolean menu_color_check_save, boolean text_shadow, boolean effect_on, boolean prevEnable, int live_preview_color, int menu_color_final, int keyTrans,
            int selectedSountID, int effect_pos, int suggestiontextsize, int textsize, int text_shadow_value, String keyboard_gif_bigPreview, String keyboard_gif_smallPreview, String gif_bg_image, String effect_path, int keyboardHeight, boolean fromAsset, String from, String isAvaiableDiffKey, String themeTags) {
        this.context = context;
        this.name = name;
        this.folderName = folderName;
        this.itemPath=itemPath;
        this.bgPath=bgPath;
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
        // The lowercase parameter keyTrans goes into the capitalized field KeyTrans.
        this.KeyTrans = keyTrans;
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
        this.fromAsset = fromAsset;
        this.from = from;
        this.isAvaiableDiffKey = isAvaiableDiffKey;
        this.themeTags = themeTags;
    }

    /**
     * Sets only packName, name, fromAsset and from, in that argument order, which puts packName
     * before name, the reverse of the long constructor; every other field keeps its default of
     * null, 0 or false, and context stays null.
     */
    public StaticThemeModel(String packName, String name, boolean fromAsset, String from) {
        this.packName = packName;
        this.fromAsset = fromAsset;
        this.name = name;
        this.from = from;
    }

    /**
     * Leaves every field at its default, so the object is filled afterward through setters or
     * public fields.
     */
    public StaticThemeModel() {
    }

    public String getBgPath() {
        return bgPath;
    }

    public String getBgPreviewPath() {
        return bgPreviewPath;
    }

    public String getEffect_path() {
        return effect_path;
    }

    public int getEffect_pos() {
        return effect_pos;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getFrom() {
        return from;
    }

    public String getGif_bg_image() {
        return gif_bg_image;
    }

    public int getHintColor() {
        return hintColor;
    }

    public String getIsAvaiableDiffKey() {
        return isAvaiableDiffKey;
    }

    /**
     * Named with a get prefix although it returns a boolean, unlike isEffect_on and isText_shadow
     * below.
     */
    public boolean getIsPreviewColorChange() {
        return isPreviewColorChange;
    }

    public String getItemPath() {
        return itemPath;
    }

    public String getKeyPath() {
        return keyPath;
    }

    /**
     * Reads the capitalized KeyTrans field, which the long constructor fills from its keyTrans
     * argument.
     */
    public int getKeyTrans() {
        return KeyTrans;
    }

    public int getLive_preview_color() {
        return live_preview_color;
    }

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }

    public String getPath() {
        return Path;
    }

    public String getResizebgPath() {
        return resizebgPath;
    }

    public int getSelectedSountID() {
        return selectedSountID;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getText_shadow_value() {
        return text_shadow_value;
    }

    public String getThemePreview() {
        return themePreview;
    }

    public String getThemeTags() {
        return themeTags;
    }

    public boolean isEffect_on() {
        return effect_on;
    }

    public boolean isText_shadow() {
        return text_shadow;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public void setBgPreviewPath(String bgPreviewPath) {
        this.bgPreviewPath = bgPreviewPath;
    }

    public void setEffect_on(boolean effect_on) {
        this.effect_on = effect_on;
    }

    public void setEffect_path(String effect_path) {
        this.effect_path = effect_path;
    }

    public void setEffect_pos(int effect_pos) {
        this.effect_pos = effect_pos;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGif_bg_image(String gif_bg_image) {
        this.gif_bg_image = gif_bg_image;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public void setIsAvaiableDiffKey(String isAvaiableDiffKey) {
        this.isAvaiableDiffKey = isAvaiableDiffKey;
    }

    public void setIsPreviewColorChange(boolean isPreviewColorChange) {
        this.isPreviewColorChange = isPreviewColorChange;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public void setKeyTrans(int keyTrans) {
        this.KeyTrans = keyTrans;
    }

    public void setLive_preview_color(int live_preview_color) {
        this.live_preview_color = live_preview_color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        // No this prefix is needed because the capitalized field Path differs from the lowercase
        // parameter.
        Path = path;
    }

    public void setResizebgPath(String resizebgPath) {
        this.resizebgPath = resizebgPath;
    }

    public void setSelectedSountID(int selectedSountID) {
        this.selectedSountID = selectedSountID;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setText_shadow(boolean text_shadow) {
        this.text_shadow = text_shadow;
    }

    public void setText_shadow_value(int text_shadow_value) {
        this.text_shadow_value = text_shadow_value;
    }

    public void setThemePreview(String themePreview) {
        this.themePreview = themePreview;
    }

    public void setThemeTags(String themeTags) {
        this.themeTags = themeTags;
    }

    /**
     * Prints every field in a fixed order, not the declaration order; int values show in decimal,
     * so an int holding 0xFFFFFFFF appears as -1.
     */
    @Override
    public String toString() {
        return "StaticThemeModel{" +
                "itemPath='" + itemPath + '\'' +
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
                ", context=" + context +
                ", keyPath='" + keyPath + '\'' +
                ", fromAsset=" + fromAsset +
                ", name='" + name + '\'' +
                ", from='" + from + '\'' +
                ", isAvaiableDiffKey='" + isAvaiableDiffKey + '\'' +
                ", themeTags='" + themeTags + '\'' +
                '}';
    }
}
