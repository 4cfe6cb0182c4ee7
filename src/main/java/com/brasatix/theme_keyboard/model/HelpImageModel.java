package com.brasatix.theme_keyboard.model;

/**
 * Pairs an int drawable id with a caption string. Both start unset (0 and null) until their
 * setters run.
 */
public class HelpImageModel {

    private int image_drawable;
    private String image_text;

    public int getImage_drawable() {
        return this.image_drawable;
    }

    public String getImage_text() {
        return this.image_text;
    }

    public void setImage_drawable(int image_drawable) {
        this.image_drawable = image_drawable;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }
}
