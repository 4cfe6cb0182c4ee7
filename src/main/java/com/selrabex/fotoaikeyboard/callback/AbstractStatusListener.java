/*
 * Base listener whose progress callback does nothing, so subclasses implement only the two
 * state-change callbacks.
 */
package com.selrabex.fotoaikeyboard.callback;

import com.selrabex.fotoaikeyboard.config.CacheConfig;

public abstract class AbstractStatusListener implements StatusListener {

  @Override
  public void onProgress(CacheConfig config, int cacheProgress) {
    // NO-OP
  }
}
