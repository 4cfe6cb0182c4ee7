package com.selrabex.fotoaikeyboard.analytics;

import java.util.HashSet;

/* Names of the events already logged in this process. */
public final class AnalyticsEvents {
    public static final HashSet<String> loggedEvents = new HashSet<>();

    private AnalyticsEvents() {
    }
}
