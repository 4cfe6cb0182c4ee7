/*
 * Carries a query string like SearchQueryEvent, but as a separate type, so subscribers to one
 * don't receive the other.
 */
package com.brasatix.theme_keyboard.events;

public class SearchQueryEventAlt {
    public final String query;

    public SearchQueryEventAlt(String query) {
        this.query = query;
    }
}
