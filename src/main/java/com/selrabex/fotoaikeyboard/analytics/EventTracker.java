package com.selrabex.fotoaikeyboard.analytics;

import java.util.HashMap;

/* The last analytics event of the process: its name, screen, source and parameters. */
public final class EventTracker {
    public static EventTracker instance;
    public String eventName;
    public String screenName;
    public String source;
    public HashMap params;
}
