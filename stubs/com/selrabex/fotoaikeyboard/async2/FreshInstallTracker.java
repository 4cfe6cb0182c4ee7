package com.selrabex.fotoaikeyboard.async2;

/** Replacement for In-App Messaging's test-device record, which its relocated code reads and writes: the fresh-install count and the test-device flag, both kept in {@link #editor}. */
public final class FreshInstallTracker {
    public final PrefsEditor editor;
    public boolean freshInstall;
    public boolean isTestDevice;
    public int installCount;

    public FreshInstallTracker(PrefsEditor editor) {
        this.editor = editor;
        this.freshInstall = editor.prefs.getBoolean("fresh_install", true);
        this.isTestDevice = editor.prefs.getBoolean("test_device", false);
    }
}
