package com.selrabex.fotoaikeyboard.adrenderer;

/**
 * The two views that typed text goes to while a keyboard panel with its own field is open; both
 * are cleared when the panel closes.
 */
public final class AdRenderer {
    public Object firstTarget;
    public Object secondTarget;

    public void attach(Object target) {
        firstTarget = target;
    }

    public void attachInput(Object target) {
        attach(target);
    }

    public void onTextReady(Object target) {
        attach(target);
    }

    public void attachSearchField(Object target) {
        attach(target);
    }
}
