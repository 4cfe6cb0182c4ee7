package com.selrabex.fotoaikeyboard.actions;

/**
 * Holds the task that a click runs.
 */
public final class ActionHolder {
    public final Object owner;

    public ActionHolder(Object owner) {
        this.owner = owner;
    }
}
