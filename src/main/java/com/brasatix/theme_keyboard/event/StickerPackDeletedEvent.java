/*
 * Immutable event object that carries a single path string.
 */
package com.brasatix.theme_keyboard.event;

public class StickerPackDeletedEvent {
    public final String path;

    public StickerPackDeletedEvent(String path) {
        this.path = path;
    }
}
