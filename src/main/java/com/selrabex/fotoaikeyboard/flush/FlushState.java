package com.selrabex.fotoaikeyboard.flush;

/**
 * State of an app-events flush, handed to the install-referrer bridge with the events logger.
 */
public final class FlushState {
}
