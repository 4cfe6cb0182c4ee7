/*
 * The getters never return null: a missing colour reads as an empty string and missing text as an
 * empty TextProto, while hasText tells whether text was set.
 */
package com.selrabex.fotoaikeyboard.inappmessaging;

/** An in-app message's button: its colour and, when set, its text. */
public final class ButtonProto {
    /**
     * The shared default has no text and an empty colour.
     */
    private static final ButtonProto DEFAULT_INSTANCE = new ButtonProto(null, null);
    private final TextProto text;
    private final String buttonHexColor;

    public ButtonProto(TextProto text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor == null ? "" : buttonHexColor;
    }

    public static ButtonProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasText() {
        return text != null;
    }

    /**
     * Without text, each call builds a new empty TextProto, so the results are equal in content
     * but are not the same object.
     */
    public TextProto getText() {
        return text == null ? new TextProto(null, null) : text;
    }

    public String getButtonHexColor() {
        return buttonHexColor;
    }
}
