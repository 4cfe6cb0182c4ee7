/*
 * Four load states whose ordinals follow their declared order, NOT_CALLED first.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

public enum LoadState {
    NOT_CALLED,
    LOADING,
    LOADED,
    ERROR
}
