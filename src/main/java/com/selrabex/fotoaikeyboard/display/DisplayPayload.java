package com.selrabex.fotoaikeyboard.display;

/** A message due for display together with the trigger text that brought it up. */
public final class DisplayPayload {
    public final MessageKey message;
    public final String text;

    public DisplayPayload(MessageKey message, String text) {
        this.message = message;
        this.text = text;
    }
}
