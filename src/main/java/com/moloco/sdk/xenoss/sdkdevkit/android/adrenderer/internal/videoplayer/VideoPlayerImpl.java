/*
 * Wraps a VideoPlayerEngine so that play and pause requests take effect only in combination with a
 * flow derived from the engine's surface view. The constructor builds that flow, or a constant
 * false flow when there is no surface. It then launches a CombinedCollector that pairs the surface
 * flow with playingFlow and feeds the pairs to PlayPauseCollector, which calls the engine's play
 * or pause. Playback, load, mute, seek and state getters otherwise pass straight to the engine,
 * and destroy cancels the collecting scope before destroying the engine.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.media3.ui.PlayerView;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import com.selrabex.fotoaikeyboard.flow.CombinedCollector;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import com.selrabex.fotoaikeyboard.flow.FlowSource;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.values.ConstantFlow;
import com.moloco.sdk.acm.db.AdCacheStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityJob;

public final class VideoPlayerImpl implements VideoPlayer {
    public final VideoPlayerEngine delegate;
    public final CoroutineScope scope;

    public VideoPlayerImpl(VideoPlayerEngine videoPlayerEngine, AdCacheStore adCacheStore) {
        this.delegate = videoPlayerEngine;
        this.scope = CoroutineLauncher.createScope();
        // With DROP_OLDEST, a full buffer drops the oldest pending value instead of rejecting the
        // new one, so tryEmit from play and pause does not need to suspend.
        this.playingFlow = CoroutineRunner.createFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
        PlayerView surface = videoPlayerEngine.surface;
        // The surface flow passes through distinctUntilChanged, so repeated identical values do
        // not trigger extra play or pause calls.
        FlowSource asFlow = surface != null ? BooleanPrefs.distinctUntilChanged(FlowKt.callbackFlow(new ViewVisibilityJob(surface, null))) : null;
        if (asFlow == null) {
            // With no surface, the flag stays false, so every combined pair makes
            // PlayPauseCollector call pause whatever play requests.
            asFlow = new ConstantFlow(Boolean.FALSE, 5);
        }
        // The collection runs in this player's own scope and lasts until destroy cancels it.
        CoroutineRunner.launch(new CombinedCollector(asFlow, this.playingFlow, new PlayPauseCollector(this, null)), this.scope);
    }

    @Override
    public final PlayerView getSurface() {
        return this.delegate.surface;
    }

    @Override
    public final void loadUrl(String str) {
        this.delegate.loadUrl(str);
    }

    @Override
    public final void setMuted(boolean z) {
        this.delegate.setMuted(z);
    }

    @Override
    public final void destroy() {
        // Cancelling first stops the collector, so it cannot call play or pause on an engine that
        // is being destroyed.
        CoroutineLauncher.cancel(this.scope, null);
        this.delegate.destroy();
    }

    @Override
    public final Object awaitReady(Continuation continuation) {
        return this.delegate.awaitReady(continuation);
    }

    @Override
    public final StateFlow getProgress() {
        return this.delegate.progress;
    }

    @Override
    public final StateFlow isPlaying() {
        return this.delegate.playing;
    }

    @Override
    public final StateFlow getDuration() {
        return this.delegate.duration;
    }

    /**
     * Holds the requested play state: true from play, false from pause.
     */
    public final MutableSharedFlow playingFlow;

    @Override
    public final void pause() {
        // Only publishes a request; the engine is actually paused by PlayPauseCollector once the
        // request is combined with the surface flow.
        this.playingFlow.tryEmit(Boolean.FALSE);
    }

    @Override
    public final void play() {
        this.playingFlow.tryEmit(Boolean.TRUE);
    }

    @Override
    public final void seekTo(long j) {
        this.delegate.seekTo(j);
    }
}
