// Stand-in for the media player library's non-public playback info, which the copied state update of
// init.DispatchRunnable reads: the timeline, the playing period and its start and requested positions.
package com.selrabex.fotoaikeyboard.player;

import androidx.media3.common.Timeline;

import java.util.Objects;

public final class PlaybackState {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long requestedPositionUs;

    public PlaybackState(Timeline timeline, PeriodId periodId, long startPositionUs, long requestedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.requestedPositionUs = requestedPositionUs;
    }

    /** A period of the timeline, an ad when it has an ad group. */
    public static final class PeriodId {
        public final Object uid;
        public final int adGroupIndex;

        public PeriodId(Object uid, int adGroupIndex) {
            this.uid = uid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PeriodId && Objects.equals(uid, ((PeriodId) other).uid)
                    && adGroupIndex == ((PeriodId) other).adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(uid) * 31 + adGroupIndex;
        }
    }
}
