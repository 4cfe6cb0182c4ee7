package com.selrabex.fotoaikeyboard.util6;

// Per-panel settings state; the subtype manager switches it off.
public final class SettingsStore {
    public boolean enabled = true;
}
