/*
 * Callback for a change in video size; the relay passes 1 and 1 as aspect.
 */
package com.selrabex.fotoaikeyboard.player;

public interface VideoSizeListener {
  void onVideoSizeChanged(PlayerHandle handle, int width, int height, int sarNum, int sarDen);
}
