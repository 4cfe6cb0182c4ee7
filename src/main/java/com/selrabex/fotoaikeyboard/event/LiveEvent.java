package com.selrabex.fotoaikeyboard.event;

/** The value an event holder keeps before anything is posted to it. */
public final class LiveEvent {
    public static final Object NOT_SET = new Object();
}
