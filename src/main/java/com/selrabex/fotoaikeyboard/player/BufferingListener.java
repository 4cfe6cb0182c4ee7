/*
 * Callback for buffering percentage updates forwarded from the player relay.
 */
package com.selrabex.fotoaikeyboard.player;

public interface BufferingListener {
  void onBufferingUpdate(PlayerHandle handle, int percent);
}
