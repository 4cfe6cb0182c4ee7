/*
 * Callback pair telling a listener when something starts and stops.
 */
package com.selrabex.fotoaikeyboard.callback4;

public interface StateListener {
    void onStart();

    void onStop();
}
