/*
 * Lifecycle states returned by FiveAdWrapper.getState; the constructors set NOT_LOADED or LOADED.
 */
package com.selrabex.fotoaikeyboard.ad;

public enum LoadState {
    NOT_LOADED,
    LOADING,

    LOADED,
    CLOSED,
    ERROR,
}
