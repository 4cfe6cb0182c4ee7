// Stand-in for the media player library's non-public media source holder, whose timeline the copied state update of
// init.DispatchRunnable replaces.
package com.selrabex.fotoaikeyboard.player;

import androidx.media3.common.Timeline;

public final class MediaSourceHolder {
    public Timeline timeline;
}
