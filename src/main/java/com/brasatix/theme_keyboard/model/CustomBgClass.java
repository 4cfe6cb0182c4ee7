/*
 * Mutable holder for an int stored as imageView, a source label string and a position. The
 * constructor takes them in the order imageView, from, position, which is not the field order.
 */
package com.brasatix.theme_keyboard.model;

public class CustomBgClass {
    String from;
    int imageView, position;

    public CustomBgClass(int imageView, String from, int position) {
        this.imageView = imageView;
        this.from = from;
        this.position = position;
    }

    public String getFrom() {
        return from;
    }

    public int getImageView() {
        return imageView;
    }

    public int getPosition() {
        return position;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImageView(int imageView) {
        this.imageView = imageView;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
