package com.selrabex.fotoaikeyboard.listeners;

/** One event, handed to each subscribed listener in turn. */
public interface ActionCallback {
    void invoke(Object listener);
}
