package com.selrabex.fotoaikeyboard.analytics;

import java.util.HashMap;

/** The shared record of the last analytics event: its name, screen, source and parameters. */
public final class AnalyticsLogger {
    public static AnalyticsLogger instance;
    public String eventName;
    public String screenName;
    public String source;
    public HashMap<String, Object> params;
}
