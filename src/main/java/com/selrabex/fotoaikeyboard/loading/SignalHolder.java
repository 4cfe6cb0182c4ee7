package com.selrabex.fotoaikeyboard.loading;

/** Holds the signal a load reported last; readers take it when they run. */
public final class SignalHolder {
    public Object signal;
}
