package com.moloco.sdk;

/**
 * Mediation platform the app reports, by its stored number; an unknown number reads as UNRECOGNIZED.
 */
public enum OooooOO {
    UNKNOWN,
    MAX,
    LEVEL_PLAY,
    UNRECOGNIZED
}
