package com.selrabex.fotoaikeyboard.display;

/** An in-app message as the display receives it. */
public interface MessageKey {
}
