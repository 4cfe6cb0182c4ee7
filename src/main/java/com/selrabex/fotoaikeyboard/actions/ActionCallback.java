package com.selrabex.fotoaikeyboard.actions;

/**
 * Marks a callback that an action hands back to.
 */
public interface ActionCallback {
}
