/*
 * Immutable message holding one path string, set once in the constructor.
 */
package com.brasatix.theme_keyboard.lh;

public class PackUpdatedEvent {
    public final String path;

    public PackUpdatedEvent(String path) {
        this.path = path;
    }
}
