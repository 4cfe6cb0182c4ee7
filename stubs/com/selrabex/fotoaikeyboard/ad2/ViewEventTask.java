// Stand-in for the Five ad SDK's playback event task (moved into this package by the renaming): nothing is
// reported.
package com.selrabex.fotoaikeyboard.ad2;

public final class ViewEventTask implements Runnable {
    public final AdRequestManager view;
    public final long timeMs;
    public final double ratio;
    public final int type;

    public ViewEventTask(AdRequestManager view, long timeMs, double ratio, int type) {
        this.view = view;
        this.timeMs = timeMs;
        this.ratio = ratio;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
