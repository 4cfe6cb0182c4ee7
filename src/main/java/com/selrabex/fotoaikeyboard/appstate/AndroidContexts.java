package com.selrabex.fotoaikeyboard.appstate;

/* Keyboard-wide input state: whether typed characters go through the keyboard's code overrides. */
public final class AndroidContexts {
    public static boolean customMappingEnabled;
}
