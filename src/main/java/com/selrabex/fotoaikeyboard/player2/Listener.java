/*
 * Marker type with no methods; implementers only need to declare it.
 */
package com.selrabex.fotoaikeyboard.player2;

public interface Listener {
}
