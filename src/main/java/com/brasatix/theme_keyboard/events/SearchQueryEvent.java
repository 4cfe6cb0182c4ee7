/*
 * Carries a query string; HomeFragment opens the search screen for non-empty ones.
 */
package com.brasatix.theme_keyboard.events;

public class SearchQueryEvent {
    public final String query;

    public SearchQueryEvent(String query) {
        this.query = query;
    }
}
