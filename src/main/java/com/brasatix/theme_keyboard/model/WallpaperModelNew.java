/*
 * Plain holder for one wallpaper's six strings, all public and mutable and set together by the
 * constructor; only the preview and background image values have getters.
 */
package com.brasatix.theme_keyboard.model;

public class WallpaperModelNew {
    public String id, name, category, previewImg, backgroundImg, catName;

    public WallpaperModelNew(String id, String name, String category, String previewImg, String backgroundImg, String catName) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.previewImg = previewImg;
        this.backgroundImg = backgroundImg;
        this.catName = catName;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }
}
