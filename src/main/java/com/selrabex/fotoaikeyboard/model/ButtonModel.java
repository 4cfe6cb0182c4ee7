package com.selrabex.fotoaikeyboard.model;

/** A message button: its text and background colour. */
public final class ButtonModel {
    public final TextModel text;
    public final String buttonHexColor;

    public ButtonModel(TextModel text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
