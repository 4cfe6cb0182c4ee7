/*
 * Callback for when the player has finished preparing its data source.
 */
package com.selrabex.fotoaikeyboard.player;

public interface PreparedListener {
  void onPrepared(PlayerHandle handle);
}
