package com.selrabex.fotoaikeyboard.settings;

/** Stand-in for the settings state that PlayerWrapper's copied settings holder (kind 4) starts with. */
public final class SettingsState {
}
