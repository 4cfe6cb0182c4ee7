/*
 * Implements one immutable state of a video ad player's state machine, with an integer mode (0 to
 * 4) picking how each transition behaves. Each transition calls the shared session's player host,
 * posts notifications to the scheduler's and widget host's handlers, and returns the next state.
 * That next state is a new PlaybackState with another mode, this same instance, or a
 * DelayedHandlerAction or HaltedState after playback stops. The scheduler, session and widget host
 * objects are handed on unchanged, so all states built from one start share them.
 */
package com.selrabex.fotoaikeyboard.adtiming;

import android.os.Handler;
import android.os.SystemClock;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.adview2.VisibilityRunnable;
import com.selrabex.fotoaikeyboard.listener.DeadlineTimer;
import com.selrabex.fotoaikeyboard.player.AnimatorController;
import com.selrabex.fotoaikeyboard.dismissListeners.TaskDispatcher;
import com.selrabex.fotoaikeyboard.adview2.VideoAdView;
import com.selrabex.fotoaikeyboard.scheduling.AdScheduler;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

import java.util.Objects;

public final class PlaybackState extends PlayerState {

    /**
     * Passed through unchanged to every state this one creates, including the DelayedHandlerAction
     * returned after a stop.
     */
    public final AdScheduler adScheduler;

    /**
     * Its handler receives the PostedAction and PlayerTask posts carrying the current position.
     * Its notifyChanged is called after each stop of the player.
     */
    public final AnalyticsHolder widgetHost;

    /**
     * Provides the player host, the scheduler whose handler gets VisibilityRunnable posts, the
     * optional deadline and the pending timer that cancelPending clears.
     */
    public final PlayerEventHandler session;

    // Selects which of the playback states this instance stands for.
    public final int mode;

    /**
     * Stores its arguments only and starts nothing; the transitions below do all the side effects
     * before they build the next instance.
     */
    public PlaybackState(AdScheduler advertisingVideoScheduler, PlayerEventHandler videoSession, AnalyticsHolder videoWidgetHost, int id) {
        this.mode = id;
        this.adScheduler = advertisingVideoScheduler;
        this.session = videoSession;
        this.widgetHost = videoWidgetHost;
    }

    @Override
    public final PlayerState OooOo0() {
        return this;
    }

    @Override
    public final void SJowARcXwM(boolean audible) {
        // Maps the flag to full or zero volume, so true gives 1.0 and false gives 0.0, with no
        // level in between.
        float volume = 0.0f;
        PlayerEventHandler videoSession = session;
        AnimatorController videoPresenter = videoSession.host;
        if (audible) {
            volume = 1.0F;
        }
        videoPresenter.setVolume(volume);
    }

    @Override
    public final int OyIbF7L6XB() {
        // The player's position is narrowed to int before it is reported to the handlers or handed
        // to the next state.
        return (int)session.host.getCurrentPosition();
    }

    /**
     * Works the same in every mode: it leaves this state for a HaltedState that keeps the position
     * at the time of the error.
     */
    @Override
    public final HaltedState DxDJysLV5r(AdError2 socialError) {
        socialError.acknowledge();
        // The position is captured before the player is stopped, so both the posted task and the
        // HaltedState get the point playback had reached.
        int currentPosition = OyIbF7L6XB();
        PlayerEventHandler videoSession = session;
        videoSession.cancelPending();
        videoSession.host.stop();

        AnalyticsHolder videoWidgetHost = widgetHost;
        ((Handler)videoWidgetHost.handler).post(new PlayerTask(videoWidgetHost, currentPosition, socialError));

        videoWidgetHost.notifyChanged();
        return new HaltedState(currentPosition);
    }

    /**
     * Any mode except 2 goes to mode 2 after a restart from position zero; mode 2 itself is left
     * as it is.
     */
    @Override
    public PlayerState eyd3OXAZgV() {
        switch (mode) {
            case 2: {
                return this;
            }
            default: {
                PlayerEventHandler videoSession = session;
                AnimatorController videoPresenter = videoSession.host;
                videoPresenter.seekTo(0);
                AdScheduler videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 4));

                // Clearing the pending timer first keeps at most one deadline timer alive once the
                // new one is stored in pendingMessage.
                videoSession.cancelPending();
                Long overtime = videoSession.deadline;
                if (overtime != null) {
                    // Re-arm the deadline relative to the current uptime.
                    long endTime = SystemClock.uptimeMillis() + overtime;
                    // For example, an uptime of 10000 ms and a deadline of 5000 gives an end time
                    // of 15000 ms.
                    DeadlineTimer runnable2 = new DeadlineTimer(endTime);
                    videoSession.pendingMessage = runnable2;
                    videoSession.scheduleRetry(runnable2);
                }

                return new PlaybackState(adScheduler, videoSession, widgetHost, 2);
            }
        }
    }

    /**
     * Leaves mode 2 or 3 for mode 0, or mode 4 for mode 1; each other mode defers to the base
     * class and keeps this state.
     */
    @Override
    public PlayerState OooOOOo() {
        PlayerEventHandler videoSession;
        AnalyticsHolder videoWidgetHost;
        AdScheduler videoScheduler;
        int currentPosition;
        switch (mode) {
            case 2: {
                videoSession = session;
                videoSession.cancelPending();
                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 5));

                videoWidgetHost = widgetHost;
                Handler mainHandler2 = (Handler)videoWidgetHost.handler;
                VideoAdView adsView = (VideoAdView)videoWidgetHost.view;
                // A null view throws here before anything is posted to the widget handler or any
                // new state is built, though the timer is already cancelled and the visibility
                // post already sent.
                Objects.requireNonNull(adsView);
                mainHandler2.post(new TaskDispatcher(adsView, 20));
                return new PlaybackState(adScheduler, videoSession, videoWidgetHost, 0);
            }
            case 3: {
                videoSession = session;
                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 3));

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 2));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 0);
            }
            // Turns playback on again and posts code 6, the same code the resume paths in Oooo00o
            // send.
            case 4: {
                videoSession = session;
                videoSession.cancelPending();
                videoSession.host.setPlayWhenReady(true);

                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 6));

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 2));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 1);
            }
            default: {
                super.OooOOOo();
                return this;
            }
        }
    }

    /**
     * Only mode 1 has its own transition, to mode 4, which restarts the deadline timer; other
     * modes defer to the base class.
     */
    @Override
    public PlayerState OooO0o0() {
        PlayerEventHandler videoSession;
        AnalyticsHolder videoWidgetHost;
        AdScheduler videoScheduler;
        int currentPosition;
        switch (mode) {
            case 1: {
                videoSession = session;
                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 2));

                videoSession.cancelPending();
                Long overtime = videoSession.deadline;
                if (overtime != null) {
                    // Re-arm the deadline relative to the current uptime.
                    long endTime = SystemClock.uptimeMillis() + overtime;
                    DeadlineTimer runnable2 = new DeadlineTimer(endTime);
                    videoSession.pendingMessage = runnable2;
                    videoSession.scheduleRetry(runnable2);
                }

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 0));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 4);
            }
            default: {
                super.OooO0o0();
                return this;
            }
        }
    }

    /**
     * From mode 1 this stops the player and hands control to a DelayedHandlerAction built with
     * kind 0. The stopPlayback path builds the same object with kind 1.
     */
    @Override
    public PlayerState OooOOOO() {
        PlayerEventHandler videoSession;
        AnalyticsHolder videoWidgetHost;
        AdScheduler videoScheduler;
        boolean unmuted;
        switch (mode) {
            case 1: {
                videoSession = session;
                // This value holds the playback position, not a duration. It is read before stop,
                // like the volume below.
                int videoDuration = (int)videoSession.host.getCurrentPosition();

                AnimatorController videoPresenter = videoSession.host;
                // Runs before the volume is read; the volume check decides the audible flag passed
                // to the next state.
                videoPresenter.checkThread();
                unmuted = videoPresenter.volume > 0.0F;
                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 1));

                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, videoDuration, 4));
                videoSession.cancelPending();

                videoPresenter.stop();
                videoWidgetHost.notifyChanged();
                return new DelayedHandlerAction(adScheduler, widgetHost, videoDuration, unmuted, 0);
            }
            default: {
                super.OooOOOO();
                return this;
            }
        }
    }

    /**
     * Modes 1 and 4 pause playback and drop to 0 and 3, so 1 pairs with 0 and 4 pairs with 3.
     * Modes 0 and 3 are already paused and stay as they are.
     */
    @Override
    public PlayerState OooOOo() {
        PlayerEventHandler videoSession;
        AnalyticsHolder videoWidgetHost;
        AdScheduler videoScheduler;
        int currentPosition;
        switch (mode) {
            // Returning the same instance sends no notifications, so calling a pause twice posts
            // nothing the second time.
            case 0:
            case 3: {
                return this;
            }
            case 1: {
                videoSession = session;
                videoSession.cancelPending();
                videoSession.host.setPlayWhenReady(false);

                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 0));

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 3));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 0);
            }
            case 4: {
                videoSession = session;
                videoSession.cancelPending();
                videoSession.host.setPlayWhenReady(false);

                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 0));

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 3));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 3);
            }
            default: {
                super.OooOOo();
                return this;
            }
        }
    }

    /**
     * Always ends in stopPlayback. Only modes 1 and 4 first post code 3 with the position, which
     * is the same notice a pause sends.
     */
    @Override
    public PlayerState Oooo00O() {
        int currentPosition;
        AnalyticsHolder videoWidgetHost;
        switch (mode) {
            case 1:
            case 4: {
                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 3));
                return stopPlayback();
            }
            default: {
                return stopPlayback();
            }
        }
    }

    /**
     * Reverses OooOOo: mode 0 resumes to 1 and mode 3 resumes to 4, so the pause pairs come back
     * in the same order. Modes 1 and 4 already play and stay unchanged.
     */
    @Override
    public PlayerState Oooo00o() {
        PlayerEventHandler videoSession;
        AnalyticsHolder videoWidgetHost;
        AdScheduler videoScheduler;
        int currentPosition;
        switch (mode) {
            // The pending timer is cleared here but not re-armed; only the path from mode 3 starts
            // a new deadline timer.
            case 0: {
                videoSession = session;
                videoSession.cancelPending();
                videoSession.host.setPlayWhenReady(true);

                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 6));

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 1));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 1);
            }
            case 3: {
                videoSession = session;
                AnimatorController videoPresenter = videoSession.host;
                videoPresenter.setPlayWhenReady(true);

                videoScheduler = videoSession.scheduler;
                ((Handler)videoScheduler.handler).post(new VisibilityRunnable(videoScheduler, 6));

                // Runs after play is turned on, while the mode 0 path clears the timer first;
                // either way the old timer is gone before a new one may be scheduled.
                videoSession.cancelPending();
                Long overtime = videoSession.deadline;
                if (overtime != null) {
                    // Re-arm the deadline relative to the current uptime.
                    long endTime = SystemClock.uptimeMillis() + overtime;
                    DeadlineTimer runnable2 = new DeadlineTimer(endTime);
                    videoSession.pendingMessage = runnable2;
                    videoSession.scheduleRetry(runnable2);
                }

                currentPosition = OyIbF7L6XB();
                videoWidgetHost = widgetHost;
                ((Handler)videoWidgetHost.handler).post(new PostedAction(videoWidgetHost, currentPosition, 1));
                return new PlaybackState(adScheduler, videoSession, widgetHost, 4);
            }
            case 1:
            case 4: {
                return this;
            }
            default: {
                super.Oooo00o();
                return this;
            }
        }

    }

    /**
     * Shared stop path reached from Oooo00O in every mode. It keeps the position and audible flag
     * for the DelayedHandlerAction before stopping the player.
     */
    public final PlayerState stopPlayback() {
        PlayerEventHandler videoSession = session;
        int videoDuration = (int)videoSession.host.getCurrentPosition();
        AnimatorController videoPresenter = videoSession.host;
        videoPresenter.checkThread();
        boolean unmuted = videoPresenter.volume > 0.0F;
        videoSession.cancelPending();
        // Stop follows cancelPending so no deadline timer stays scheduled against a stopped
        // player.
        videoPresenter.stop();
        AnalyticsHolder videoWidgetHost = widgetHost;
        videoWidgetHost.notifyChanged();
        // The last argument is 1 here and 0 in OooOOOO, so the next state can tell which path
        // stopped playback.
        return new DelayedHandlerAction(adScheduler, videoWidgetHost, videoDuration, unmuted, 1);
    }
}
