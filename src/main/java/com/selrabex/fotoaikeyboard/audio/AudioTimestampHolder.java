/*
 * A mutable holder that pairs an AudioTrack with one reusable AudioTimestamp and some public
 * timing fields. The constructor sets only the track and the timestamp, so the longs start at zero
 * and timestampValid starts false.
 */
package com.selrabex.fotoaikeyboard.audio;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {
    public long basePositionUs;
    public final AudioTrack audioTrack;
    public long lastPollTimeUs;
    public long pollTimeUs;
    public long sampleIntervalUs;
    public final AudioTimestamp timestamp;
    public boolean timestampValid;

    public AudioTimestampHolder(AudioTrack track) {
        this.audioTrack = track;
        this.timestamp = new AudioTimestamp();
    }
}
