/*
 * Contract for a video player that ad renderers drive: load a URL, play, pause, mute and seek,
 * read duration, progress and playing state as StateFlows, and release it through destroy.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.media3.ui.PlayerView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;

public interface VideoPlayer extends Destroyable {
    /**
     * Suspending method; the Continuation parameter is how a Kotlin suspend function appears from
     * Java.
     */
    Object awaitReady(Continuation continuation);

    PlayerView getSurface();

    StateFlow getDuration();

    StateFlow getProgress();

    StateFlow isPlaying();

    void loadUrl(String str);

    void pause();

    void play();

    void seekTo(long j);

    void setMuted(boolean z);
}
