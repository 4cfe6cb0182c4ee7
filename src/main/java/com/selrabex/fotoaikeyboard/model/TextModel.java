package com.selrabex.fotoaikeyboard.model;

/** A message text with its colour. */
public final class TextModel {
    public final String content;
    public final String hexColor;

    public TextModel(String content, String hexColor) {
        this.content = content;
        this.hexColor = hexColor;
    }
}
