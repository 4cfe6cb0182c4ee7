/*
 * Immutable event holding an int search mode, read through its getter.
 */
package com.brasatix.theme_keyboard.events;

public class MessageEvent {
    private final int searchMode;

    public MessageEvent(int searchMode) {
        this.searchMode = searchMode;
    }

    public int getSearchMode() {
        return searchMode;
    }
}
