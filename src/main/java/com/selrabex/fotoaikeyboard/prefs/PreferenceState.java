package com.selrabex.fotoaikeyboard.prefs;

/** A pending link of an ad's screen and the controller that opens it. */
public final class PreferenceState {
    public final Object link;
    public final Object controller;

    public PreferenceState(Object link, Object controller) {
        this.link = link;
        this.controller = controller;
    }
}
