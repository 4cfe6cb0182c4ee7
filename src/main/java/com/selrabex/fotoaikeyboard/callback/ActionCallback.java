package com.selrabex.fotoaikeyboard.callback;

/**
 * The action an ad network's request hands back to with its result.
 */
public interface ActionCallback {
}
