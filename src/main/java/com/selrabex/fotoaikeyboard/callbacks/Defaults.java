/*
 * Holds one shared EmptyMarker, built once with argument 6.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public final class Defaults {
    public static final EmptyMarker SHARED_CONFIG = new EmptyMarker(6);
}
