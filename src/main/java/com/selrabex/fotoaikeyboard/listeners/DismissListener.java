/*
 * One no-argument callback, onDismissed, for implementers to react to a dismissal.
 */
package com.selrabex.fotoaikeyboard.listeners;

public interface DismissListener {
    void onDismissed();
}
