package com.selrabex.fotoaikeyboard.components;

/**
 * A component that shows its content at start-up while it is enabled.
 */
public final class StartupComponent {
    public boolean enabled = true;
}
