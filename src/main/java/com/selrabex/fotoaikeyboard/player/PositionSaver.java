/*
 * Runnable that records a playback position on the player core. Unless paused, it stores the
 * larger of its own position and the MediaPlayer's current position, so a failed read (0) never
 * moves the stored value below the given position. It then asks the core to schedule the next save
 * and always posts message 100 when a handler exists, even when there is no wrapper.
 */
package com.selrabex.fotoaikeyboard.player;

import com.bytedance.sdk.openadsdk.core.eAq.EM.Eq;

public final class PositionSaver implements Runnable {
    public boolean paused;
    public long position;
    public final Eq owner;

    public PositionSaver(Eq owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Eq owner = this.owner;
        if (PlayerCore.getWrapper(owner) != null) {
            try {
                if (!this.paused) {
                    MediaPlayerWrapper wrapper = (MediaPlayerWrapper) PlayerCore.getWrapper(owner);

                    long current = 0L;

                    try {
                        current = wrapper.player.getCurrentPosition();
                    } catch (final Throwable t) {
                    }

                    PlayerCore.setPosition(owner, Math.max(this.position, current));
                }

                PlayerCore.scheduleNextSave(owner);
            } catch (final Throwable t) {
                t.toString();
            }
        }

        if (PlayerCore.getHandler(owner) != null) {
            PlayerCore.getHandler(owner).sendEmptyMessageDelayed(100, 0L);
        }

    }
}
