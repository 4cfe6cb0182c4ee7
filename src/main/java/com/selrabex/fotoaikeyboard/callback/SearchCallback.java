package com.selrabex.fotoaikeyboard.callback;

/**
 * The listener an emoji search view is given.
 */
public interface SearchCallback {
}
