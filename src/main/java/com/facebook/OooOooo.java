/*
 * Eight named flags covering requests, tokens, responses, cache, events and debug output.
 */
package com.facebook;

public enum OooOooo {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO;

    OooOooo() {
    }
}
