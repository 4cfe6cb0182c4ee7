// Stand-in for the Facebook SDK core: the log categories it knows.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO
}
