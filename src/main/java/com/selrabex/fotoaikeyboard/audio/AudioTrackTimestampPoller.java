/*
 * Tracks polling state for an AudioTrack. The constructor picks a delegate by type, then reset or
 * setState moves it to a state that decides how often to sample. Type 1 wraps the track in an
 * AudioTrackAdapter on SDK 19 and up, and every other type wraps it in an AudioTimestampHolder.
 * setState stores the state and derives sampleIntervalUs from it. State 0 also clears the position
 * fields and records the current time. Both type branches apply identical rules.
 */
package com.selrabex.fotoaikeyboard.audio;

import android.media.AudioTrack;

import com.selrabex.fotoaikeyboard.audiotrack.AudioTrackAdapter;
import androidx.media3.common.util.Util;

public final class AudioTrackTimestampPoller {
    public long basePositionUs;
    public long lastPositionUs;
    public long lastSampleTimeUs;
    /**
     * Holds an AudioTimestampHolder or an AudioTrackAdapter, or null when type is 1 below SDK 19.
     * reset checks it for null before restarting.
     */
    public final Object delegate;
    /**
     * The gap in microseconds between polls. setState sets it to 10 000 in states 0 and 1, 10 000
     * 000 in states 2 and 3, and 500 000 in state 4.
     */
    public long sampleIntervalUs;
    public int state;
    public final int type;

    public AudioTrackTimestampPoller(AudioTrack audioTrack, int type) {
        this.type = type;
        switch (type) {
            default: {
                this.delegate = new AudioTimestampHolder(audioTrack);
                this.reset();
                return;
            }
            case 1: {
                AudioTrackAdapter audioTrackAdapter;
                // Below SDK 19 no adapter is built. State 3 then gives a 10-second interval, and
                // later reset calls do nothing because the delegate is null.
                if (Util.SDK_INT >= 19) {
                    audioTrackAdapter = new AudioTrackAdapter(audioTrack);
                    this.delegate = audioTrackAdapter;
                    this.reset();
                    return;
                }
                audioTrackAdapter = null;
                this.delegate = audioTrackAdapter;
                this.setState(3);
                return;
            }
        }
    }

    public final void reset() {
        switch (this.type) {
            case 0: {
                if (((AudioTimestampHolder) this.delegate) == null) break;
                this.setState(0);
                break;
            }
            default: {
                if (((AudioTrackAdapter) this.delegate) == null) break;
                this.setState(0);
                break;
            }
        }
    }

    /**
     * Any state outside 0 to 4 throws IllegalStateException, but only after this.state has already
     * been assigned.
     */
    public final void setState(int state) {
        switch (this.type) {
            case 0: {
                this.state = state;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            if (state != 4) {
                                throw new IllegalStateException();
                            }
                            this.sampleIntervalUs = 500000L;
                            return;
                        }
                        this.sampleIntervalUs = 10000000L;
                        return;
                    }
                    this.sampleIntervalUs = 10000L;
                    return;
                }
                // State 0 restarts the counters: lastPositionUs becomes -1 and lastSampleTimeUs
                // takes nanoTime divided by 1000. For example, 5 000 000 000 ns becomes 5 000 000
                // µs.
                this.basePositionUs = 0L;
                this.lastPositionUs = -1L;
                this.lastSampleTimeUs = System.nanoTime() / 1000L;
                this.sampleIntervalUs = 10000L;
                return;
            }
            default: {
                this.state = state;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            if (state != 4) {
                                throw new IllegalStateException();
                            }
                            this.sampleIntervalUs = 500000L;
                            return;
                        }
                        this.sampleIntervalUs = 10000000L;
                        return;
                    }
                    this.sampleIntervalUs = 10000L;
                    return;
                }
                this.basePositionUs = 0L;
                this.lastPositionUs = -1L;
                this.lastSampleTimeUs = System.nanoTime() / 1000L;
                this.sampleIntervalUs = 10000L;
                return;
            }
        }
    }
}
