package com.selrabex.fotoaikeyboard.webvtt;

import com.selrabex.fotoaikeyboard.text.SubtitleCue;

/** Stand-in for Media3's WebVTT cue with its start and end time, as the copied WebVTT subtitle reads it. */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startTime;
    public final long endTime;

    public TimedCue(SubtitleCue cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
