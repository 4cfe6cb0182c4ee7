// Stand-in for Crashlytics's parsed settings: when they expire.
package com.selrabex.fotoaikeyboard.settingsmodel;

public final class Settings {
    public final long expiresAt;

    public Settings(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
