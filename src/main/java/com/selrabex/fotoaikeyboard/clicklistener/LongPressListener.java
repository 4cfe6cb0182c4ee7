package com.selrabex.fotoaikeyboard.clicklistener;

/**
 * The handler an emoji view hands its taps and long presses to.
 */
public interface LongPressListener {
}
