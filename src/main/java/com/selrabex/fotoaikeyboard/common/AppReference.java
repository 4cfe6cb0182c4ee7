package com.selrabex.fotoaikeyboard.common;

/**
 * Holds the application (or another owner) for the code that reaches it later.
 */
public final class AppReference {
    public final Object app;
    public final boolean flag;

    public AppReference(Object app, boolean flag) {
        this.app = app;
        this.flag = flag;
    }
}
