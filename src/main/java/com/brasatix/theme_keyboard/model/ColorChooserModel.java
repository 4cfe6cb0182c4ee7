/*
 * Mutable holder, kept by @Keep, that pairs a color's display name with its int value; the
 * constructor takes the name first.
 */
package com.brasatix.theme_keyboard.model;

import androidx.annotation.Keep;

@Keep
public class ColorChooserModel {
    String color_name;
    int color_value;

    public ColorChooserModel(String color_name, int color_value) {
        this.color_name = color_name;
        this.color_value = color_value;
    }

    public String getColor_name() {
        return color_name;
    }

    public int getColor_value() {
        return color_value;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_value(int color_value) {
        this.color_value = color_value;
    }
}
