package com.selrabex.fotoaikeyboard.callbacks5;

/**
 * The forced-update dialog's action; the dialog runs it as its DismissCallback.
 */
public interface InAppUpdateCallback extends DismissCallback {
}
