/*
 * Suspend collector that mirrors each PlaybackSnapshot from the video player into Compose. It
 * reports playing and progress to callbacks held in MutableState, stores playing and muted in
 * their own state holders, and keeps the player's view awake only while playing. The create method
 * makes a new instance for each value, carrying the same five references.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.PlaybackSnapshot;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer;

public final class PlaybackStateSync extends SuspendLambda implements Function2 {
    public final MutableState mutedState;
    public final VideoPlayer videoPlayer;
    public final MutableState onPlaybackChange;
    public final MutableState onProgress;
    public final MutableState playingState;
    public Object value;

    public PlaybackStateSync(MutableState vvalueholder, MutableState vvalueholder2, VideoPlayer videoPlayer, MutableState vvalueholder3, MutableState vvalueholder4, Continuation pcontinuation) {
        super(2, pcontinuation);
        this.playingState = vvalueholder;
        this.mutedState = vvalueholder2;
        this.videoPlayer = videoPlayer;
        this.onPlaybackChange = vvalueholder3;
        this.onProgress = vvalueholder4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PlaybackStateSync playbackStateSync = new PlaybackStateSync(this.playingState, this.mutedState, this.videoPlayer, this.onPlaybackChange, this.onProgress, continuation2);
        playbackStateSync.value = obj;
        return playbackStateSync;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to PlaybackSnapshot happens here, so another type throws ClassCastException
        // before any state changes.
        return ((PlaybackStateSync) create((PlaybackSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.value;
        CoroutineContext coroutineContext = VideoPlayerComposable.defaultScope;
        ((Function1) this.onPlaybackChange.getValue()).invoke(playbackSnapshot.playing);
        this.playingState.setValue(playbackSnapshot.playing);
        this.mutedState.setValue(playbackSnapshot.muted);
        ((Function1) this.onProgress.getValue()).invoke(playbackSnapshot.progress);
        View view = this.videoPlayer.getView();
        // With no view the snapshot still updates state and callbacks, and only the keep-screen-on
        // flag is skipped. When a view exists the flag follows playing, so a paused snapshot lets
        // the screen turn off.
        if (view != null) {
            view.setKeepScreenOn(playbackSnapshot.playing);
        }
        return Unit.INSTANCE;
    }
}
