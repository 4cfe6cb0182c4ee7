package com.selrabex.fotoaikeyboard.async2;

/** A flag and a pending request to clear it. */
public final class ToggleState {
    public boolean enabled;
    public boolean pending;
}
