package com.selrabex.fotoaikeyboard.entries;

import java.util.List;

/**
 * A fetched in-app message campaign: the events that trigger it, its priority and whether it is a
 * test campaign meant for this device. Test campaigns go first (isPinned and isTestDevice are the
 * same flag), then lower priority values.
 */
public final class Entry {
    private final boolean testDevice;
    private final List triggers;
    private final Details details;

    public Entry(boolean testDevice, List triggers, Details details) {
        this.testDevice = testDevice;
        this.triggers = triggers;
        this.details = details;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public boolean isPinned() {
        return testDevice;
    }

    public List getTriggers() {
        return triggers;
    }

    public Details getDetails() {
        return details;
    }

    public static final class Details {
        private final int position;

        public Details(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }
}
