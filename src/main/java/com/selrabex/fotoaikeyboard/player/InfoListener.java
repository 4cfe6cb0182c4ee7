/*
 * Info callback; its boolean result is passed back to MediaPlayer as handled.
 */
package com.selrabex.fotoaikeyboard.player;

public interface InfoListener {
  boolean onInfo(PlayerHandle handle, int what, int extra);
}
