/*
 * Error callback; returning true tells MediaPlayer that the error was handled.
 */
package com.selrabex.fotoaikeyboard.player;

public interface ErrorListener {
  boolean onError(PlayerHandle handle, int what, int extra);
}
