package com.selrabex.fotoaikeyboard.adlayout;

/** Stand-in for the Five ad SDK's playback progress of an ad video (no ad fills, so none plays). */
public final class ProgressUpdate {
    public int position;
    public int maxMs;
    public int bufferedMs;
    public int totalMs;
    public boolean finished;
    public boolean paused;
    public boolean fullscreen;
    public boolean muted;
    public float progress;
    public int remainingMillis;

    public static ProgressUpdate create(int position, int maxMs, int bufferedMs, int totalMs, boolean finished) {
        ProgressUpdate update = new ProgressUpdate();
        update.position = position;
        update.maxMs = maxMs;
        update.bufferedMs = bufferedMs;
        update.totalMs = totalMs;
        update.finished = finished;
        update.progress = totalMs > 0 ? Math.min(1.0F, position / (float) totalMs) : 0.0F;
        update.remainingMillis = Math.max(0, totalMs - position);
        return update;
    }
}
