/*
 * Callback for when a requested seek has finished on the player.
 */
package com.selrabex.fotoaikeyboard.player;

public interface SeekCompleteListener {
  void onSeekComplete(PlayerHandle handle);
}
