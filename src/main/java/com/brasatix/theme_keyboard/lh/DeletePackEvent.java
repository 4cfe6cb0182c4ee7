/*
 * Immutable message carrying a single path, fixed when the event is built.
 */
package com.brasatix.theme_keyboard.lh;

public class DeletePackEvent {
    public final String path;

    public DeletePackEvent(String path) {
        this.path = path;
    }
}
