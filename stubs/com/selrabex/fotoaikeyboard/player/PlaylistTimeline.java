// Stand-in for the media player library's non-public playlist timeline, whose child timelines (one a media source)
// the copied state update of init.DispatchRunnable hands to the source holders.
package com.selrabex.fotoaikeyboard.player;

import androidx.media3.common.Timeline;

public abstract class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    protected PlaylistTimeline(Timeline[] timelines) {
        this.timelines = timelines;
    }
}
