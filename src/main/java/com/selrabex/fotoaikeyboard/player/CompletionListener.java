/*
 * Callback invoked when playback of the current media reaches its end.
 */
package com.selrabex.fotoaikeyboard.player;

public interface CompletionListener {
  void onCompletion(PlayerHandle handle);
}
