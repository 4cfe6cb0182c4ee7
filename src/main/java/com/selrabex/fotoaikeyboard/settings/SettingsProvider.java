package com.selrabex.fotoaikeyboard.settings;

/** Provides a value when a task asks for it. */
public interface SettingsProvider {
    Object provide();
}
