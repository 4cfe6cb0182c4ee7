/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.selrabex.fotoaikeyboard.audio;

public interface AudioStateListener {}
