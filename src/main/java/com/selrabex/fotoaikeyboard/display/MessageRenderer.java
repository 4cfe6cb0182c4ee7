package com.selrabex.fotoaikeyboard.display;

/** Draws in-app messages for a display session. */
public interface MessageRenderer {
}
