package com.selrabex.fotoaikeyboard.dispatch;

/** Receives actions sent from the UI. */
public interface Dispatcher {
    void dispatch(Action action);
}
