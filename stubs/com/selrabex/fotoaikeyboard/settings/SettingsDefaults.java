package com.selrabex.fotoaikeyboard.settings;

/** Stand-in for the default settings object that PlayerWrapper's copied settings holder (kind 4) keeps. */
public final class SettingsDefaults {
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    private SettingsDefaults() {
    }
}
