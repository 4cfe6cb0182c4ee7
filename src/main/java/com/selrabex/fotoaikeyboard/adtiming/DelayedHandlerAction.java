/*
 * A player state that holds a delay and a mute flag, with mode choosing between starting playback
 * at delayMs and starting at zero. DxDJysLV5r prepares the handler, posts a PlayerTask with the
 * delay, refreshes the holder and returns a ValueStep carrying the same delay. OooOo0 in a nonzero
 * mode and eyd3OXAZgV in mode 0 run one start sequence: seek, post a VisibilityRunnable, reset the
 * session, arm a deadline, set volume, play and return a new PlaybackState. The other transitions
 * return this, so StepRunner leaves the state in place.
 */
package com.selrabex.fotoaikeyboard.adtiming;

import android.os.Handler;
import android.os.SystemClock;

import com.selrabex.fotoaikeyboard.adtiming.PlayerEventHandler;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.animation.AnimatorController;
import com.selrabex.fotoaikeyboard.playback.AdScheduler;
import com.selrabex.fotoaikeyboard.listener.DeadlineTimer;
import com.selrabex.fotoaikeyboard.adview2.VisibilityRunnable;

public final class DelayedHandlerAction extends PlayerState {
    /**
     * Only zero versus nonzero matters; no branch tests a specific nonzero value.
     */
    public final int mode;
    public final AdScheduler scheduler;
    public final AnalyticsHolder state;
    public final int delayMs;
    /**
     * The only mutable field; SJowARcXwM overwrites it in either mode.
     */
    public boolean muted;

    public DelayedHandlerAction(AdScheduler scheduler, AnalyticsHolder analyticsHolder, int delayMs, boolean muted, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.state = analyticsHolder;
        this.delayMs = delayMs;
        this.muted = muted;
    }

    @Override
    public final int OyIbF7L6XB() {
        // Both branches return delayMs, so the result does not depend on mode.
        if (this.mode != 0) {
            return this.delayMs;
        }
        return this.delayMs;
    }

    @Override
    public final void SJowARcXwM(boolean muted) {
        if (this.mode != 0) {
            this.muted = muted;
        } else {
            this.muted = muted;
        }
    }

    @Override
    public final ValueStep DxDJysLV5r(PlayerEventHandler playerEventHandler) {
        if (this.mode != 0) {
            playerEventHandler.prepare();
            AnalyticsHolder holder = this.state;
            ((Handler) holder.handler).post(new PlayerTask(holder, this.delayMs, playerEventHandler));
            this.state.refresh();
            return new ValueStep(this.delayMs);
        }
        // prepare runs before the task is posted, so the handler is ready when PlayerTask runs.
        playerEventHandler.prepare();
        AnalyticsHolder holder = this.state;
        ((Handler) holder.handler).post(new PlayerTask(holder, this.delayMs, playerEventHandler));
        this.state.refresh();
        return new ValueStep(this.delayMs);
    }

    @Override
    public final PlayerState OooOo0() {
        if (this.mode != 0) {
            PlaybackSession session = this.scheduler.getSession();
            AnimatorController animator = session.animator;
            // Resumes at the stored delay, for example delayMs 3000 starts at 3000 ms; eyd3OXAZgV
            // seeks to 0 instead.
            animator.seekTo((long) this.delayMs);
            AdScheduler sessionScheduler = session.scheduler;
            ((Handler) sessionScheduler.handler).post(new VisibilityRunnable(sessionScheduler, 4));
            session.reset();
            Long timeoutMs = session.timeoutMs;
            if (timeoutMs != null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The deadline is absolute uptime: timeoutMs 5000 at uptime 120000 gives 125000.
                // It is stored in session.deadline before being scheduled, and a null timeout arms
                // nothing.
                session.scheduleDeadline(session.deadline = new DeadlineTimer(((long) timeoutMs) + uptimeMillis));
            }
            // Volume is set before play, so playback starts at the level taken from muted.
            animator.setVolume(this.muted ? 1.0f : 0.0f);
            animator.play();
            return new PlaybackState(this.scheduler, session, this.state, 2);
        }
        // Mode 0 ignores this transition and keeps the current state.
        return this;
    }

    @Override
    public PlayerState eyd3OXAZgV() {
        if (this.mode == 0) {
            PlaybackSession session = this.scheduler.getSession();
            AnimatorController animator = session.animator;
            animator.seekTo(0);
            AdScheduler sessionScheduler = session.scheduler;
            ((Handler) sessionScheduler.handler).post(new VisibilityRunnable(sessionScheduler, 4));
            session.reset();
            Long timeoutMs = session.timeoutMs;
            if (timeoutMs != null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                session.scheduleDeadline(session.deadline = new DeadlineTimer(((long) timeoutMs) + uptimeMillis));
            }
            animator.setVolume(this.muted ? 1.0f : 0.0f);
            animator.play();
            return new PlaybackState(this.scheduler, session, this.state, 2);
        }
        // The superclass result is discarded and this state stays current.
        super.eyd3OXAZgV();
        return this;
    }

    @Override
    public final PlayerState Oooo00O() {
        // Every mode returns this, so this transition never changes the state.
        return this;
    }

    @Override
    public PlayerState OooOOo() {
        if (this.mode != 0) {
            super.OooOOo();
        }
        return this;
    }

    @Override
    public PlayerState Oooo00o() {
        if (this.mode != 0) {
            super.Oooo00o();
        }
        return this;
    }
}
