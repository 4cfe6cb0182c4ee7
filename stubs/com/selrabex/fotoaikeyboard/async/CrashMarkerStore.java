// Stand-in for Crashlytics's non-public crash controller: its crash marker (always active, so it records nothing) and
// the holder of the current log file.
package com.selrabex.fotoaikeyboard.async;

public final class CrashMarkerStore {
    public final CrashMarker crashMarker = new CrashMarker();
    public final LogManager logManager = new LogManager();

    public static final class LogManager {
        public Object currentLog;
    }
}
