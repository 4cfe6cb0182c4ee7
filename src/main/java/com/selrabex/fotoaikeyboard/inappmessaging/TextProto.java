package com.selrabex.fotoaikeyboard.inappmessaging;

/** An in-app message's text and its colour as a hex string. */
public final class TextProto {
    private final String textValue;
    private final String hexColor;

    public TextProto(String textValue, String hexColor) {
        this.textValue = textValue == null ? "" : textValue;
        this.hexColor = hexColor == null ? "" : hexColor;
    }

    public String getTextValue() {
        return textValue;
    }

    public String getHexColor() {
        return hexColor;
    }
}
