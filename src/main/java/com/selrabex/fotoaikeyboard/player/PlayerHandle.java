/*
 * Handle type passed to every player listener callback.
 */
package com.selrabex.fotoaikeyboard.player;

public interface PlayerHandle {
}
