/*
 * Bridges a Media3 player's listener callbacks to an AnalyticsHolder by posting work onto the
 * holder's handler. Playback errors become AdError2 values carried by PlayerTask runnables, and
 * the buffering, ready and ended states post StepRunner steps. A separate stall watchdog runs on a
 * main-looper Handler. handleTimer stores a DeadlineTimer and calls scheduleRetry, which posts a
 * stall-timeout error once the timer's expiresAt has passed, or otherwise schedules a
 * DispatchRunnable 500 ms later. cancelPending uses the stored timer as the Handler token to drop
 * queued checks.
 */
package com.selrabex.fotoaikeyboard.adtiming;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.init.DispatchRunnable;
import com.selrabex.fotoaikeyboard.listener.DeadlineTimer;
import androidx.media3.common.Player.Listener;
import com.selrabex.fotoaikeyboard.playback.AnimatorController;
import androidx.media3.common.PlaybackException;
import com.selrabex.fotoaikeyboard.scheduler.AdScheduler;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

/**
 * Only onPlayerError and onPlaybackStateChanged are overridden, so every other Player.Listener
 * event falls through to the interface's default no-op methods.
 */
public final class PlayerEventHandler implements Listener {
    @NonNull
    public final AnimatorController host;
    @NonNull
    public final AdScheduler player;
    @NonNull
    public final Long deadline;
    @NonNull
    public final AnalyticsHolder target;
    /**
     * Bound to the main looper, so stall checks scheduled here run on the main thread whichever
     * thread built this object.
     */
    @NonNull
    public final Handler handler;

    /**
     * The timer being watched, or null when no watch is active; it is also the token for its
     * posted checks, which is how cancelPending finds them.
     */
    @Nullable
    public DeadlineTimer pendingMessage;

    public PlayerEventHandler(
        @NonNull AnimatorController host,
        @NonNull AdScheduler player,
        @NonNull Long deadline,
        @NonNull AnalyticsHolder target
    ) {
        this.host = host;
        // Adds this object to the host's listeners list as part of construction.
        this.host.listeners.add(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.player = player;
        this.deadline = deadline;
        this.target = target;

        this.pendingMessage = null;
    }

    // Reports a stall once the timer's deadline has passed, otherwise checks again in 500 ms.
    public void scheduleRetry(@NonNull final DeadlineTimer m) {
        // Strictly greater: with expiresAt 10000 and uptime 9800 a follow-up is posted for 10300,
        // and at 10300 the check fails and the stall error is posted; at exactly 10000 one more
        // follow-up is scheduled.
        if (SystemClock.uptimeMillis() > m.expiresAt) {
            // Carries no PlaybackException, unlike onPlayerError's errors, but travels the same
            // way: posted as a PlayerTask on the target's handler.
            final AdError2 adError = new AdError2(
                AdErrorCode.FIVE_EXO_PLAYER_ERROR_STALL_TIMEOUT,
                null, null
            );
            ((Handler) target.handler).post(new PlayerTask(target, adError));
        } else {
            // m is the token, so removeCallbacksAndMessages(m) in cancelPending drops this post;
            // the time is absolute uptime, the same clock expiresAt is compared against.
            handler.postAtTime(
                new DispatchRunnable(19, this, m),
                m, SystemClock.uptimeMillis() + 500
            );
        }
    }

    /**
     * The first check runs at once on the caller's thread. Calling this again replaces the stored
     * timer, and cancelPending then only removes posts tokened with the newer one.
     */
    public void handleTimer(@NonNull final DeadlineTimer m) {
        pendingMessage = m;
        scheduleRetry(m);
    }

    /**
     * No-op when nothing is pending; afterwards pendingMessage is null until handleTimer is called
     * again.
     */
    public void cancelPending() {
        DeadlineTimer pending = pendingMessage;
        if (pending != null) {
            handler.removeCallbacksAndMessages(pending);
            pendingMessage = null;
        }
    }

    // PlayerListener

    @Override
    public void onPlayerError(@NonNull PlaybackException value) {
        AdErrorCode code;
        // Media3 PlaybackException codes map one-to-one onto AdErrorCode constants grouped by
        // thousands: 1xxx general, 2xxx IO, 3xxx parsing, 4xxx decoding, 5xxx audio track, 6xxx
        // DRM. Any code not listed here goes to the default case.
        switch (value.errorCode) {
            case 1000: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_UNSPECIFIED;
                break;
            }
            case 1001: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_REMOTE_ERROR;
                break;
            }
            case 1002: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_BEHIND_LIVE_WINDOW;
                break;
            }
            case 1003: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_TIMEOUT;
                break;
            }
            case 1004: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_FAILED_RUNTIME_CHECK;
                break;
            }

            case 2000: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_UNSPECIFIED;
                break;
            }
            case 2001: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
                break;
            }
            case 2002: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT;
                break;
            }
            case 2003: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE;
                break;
            }
            case 2004: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_BAD_HTTP_STATUS;
                break;
            }
            case 2005: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_FILE_NOT_FOUND;
                break;
            }
            case 2006: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_NO_PERMISSION;
                break;
            }
            case 2007: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED;
                break;
            }
            case 2008: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE;
                break;
            }

            case 3001: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_MALFORMED;
                break;
            }
            case 3002: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_MALFORMED;
                break;
            }
            case 3003: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED;
                break;
            }
            case 3004: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED;
                break;
            }

            case 4001: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DECODER_INIT_FAILED;
                break;
            }
            case 4002: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DECODER_QUERY_FAILED;
                break;
            }
            case 4003: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DECODING_FAILED;
                break;
            }
            case 4004: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES;
                break;
            }
            case 4005: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DECODING_FORMAT_UNSUPPORTED;
                break;
            }

            case 5001: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_INIT_FAILED;
                break;
            }
            case 5002: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_AUDIO_TRACK_WRITE_FAILED;
                break;
            }

            case 6000: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_UNSPECIFIED;
                break;
            }
            case 6001: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_SCHEME_UNSUPPORTED;
                break;
            }
            case 6002: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_PROVISIONING_FAILED;
                break;
            }
            case 6003: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_CONTENT_ERROR;
                break;
            }
            case 6004: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED;
                break;
            }
            case 6005: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_DISALLOWED_OPERATION;
                break;
            }
            case 6006: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_SYSTEM_ERROR;
                break;
            }
            case 6007: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_DEVICE_REVOKED;
                break;
            }
            case 6008: {
                code = AdErrorCode.EXO_PLAYER_ERROR_CODE_DRM_LICENSE_EXPIRED;
                break;
            }

            default: {
                code = AdErrorCode.EXO_PLAYER_UNKNOWN_ERROR_CODE;
                break;
            }
        }

        // The PlaybackException is kept as the cause. Posting, rather than handling inline, makes
        // PlayerTask run on the target's handler thread.
        final AdError2 adError = new AdError2(code, null, value);
        ((Handler) target.handler).post(new PlayerTask(target, adError));
    }

    @Override
    public void onPlaybackStateChanged(int value) {
        // Media3 states 2, 3 and 4 are buffering, ready and ended; each posts a StepRunner with
        // its own step number to the target's handler.
        switch (value) {
            case 2: {
                ((Handler) target.handler).post(new StepRunner(7, target));
                break;
            }

            case 3: {
                ((Handler) target.handler).post(new StepRunner(1, target));
                break;
            }

            case 4: {
                ((Handler) target.handler).post(new StepRunner(2, target));
                break;
            }

            // Idle (1) and any other value post nothing.
            default: {
                String.format("onPlaybackStateChanged: %d", value);
                break;
            }
        }
    }
}
