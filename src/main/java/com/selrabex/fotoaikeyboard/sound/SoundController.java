package com.selrabex.fotoaikeyboard.sound;

/**
 * Whether an ad view plays its sound. Each view starts from the loader's sound state (null: muted)
 * and keeps its own switch; the state the views read back is the controller itself.
 */
public final class SoundController {
    public boolean enabled;

    public SoundController(SoundController initial) {
        this.enabled = initial != null && initial.enabled;
    }

    public void setSoundEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SoundController getState() {
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
