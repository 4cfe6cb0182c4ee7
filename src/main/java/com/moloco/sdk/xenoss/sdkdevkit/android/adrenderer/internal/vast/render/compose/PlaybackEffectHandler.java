/*
 * DisposableEffect body that starts three collectors in the given CoroutineScope, one each on the
 * player's playing, duration and wrapped progress flows. It returns an EffectResult that bundles
 * their jobs with the player and the onPlaybackChange state. The collectors push emissions into
 * callbacks and state held in the MutableState holders passed in, keeping Compose in step with the
 * player while the effect is active.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.coroutine.EffectResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.events.RewardCountUpdate;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.Flow;
import com.selrabex.fotoaikeyboard.flow.FlowWrapper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayer;

import java.util.List;

public final class PlaybackEffectHandler extends Lambda implements Function1 {
    public final MutableState mutedState;
    public final MutableState onError;
    public final MutableState onPlaybackChange;
    public final MutableState onProgress;
    public final CoroutineScope scope;
    public final MutableState playingState;
    public final MutableState viewModelCallback;
    public final VideoPlayer videoPlayer;

    /**
     * The six MutableState arguments are taken by position as playingState, mutedState,
     * onPlaybackChange, onProgress, viewModelCallback and onError, so their order must not change.
     */
    public PlaybackEffectHandler(VideoPlayer videoPlayer, CoroutineScope coroutineScope, MutableState vvalueholder, MutableState vvalueholder2, MutableState vvalueholder3, MutableState vvalueholder4, MutableState vvalueholder5, MutableState vvalueholder6) {
        super(1);
        this.videoPlayer = videoPlayer;
        this.scope = coroutineScope;
        this.playingState = vvalueholder;
        this.mutedState = vvalueholder2;
        this.onPlaybackChange = vvalueholder3;
        this.onProgress = vvalueholder4;
        this.viewModelCallback = vvalueholder5;
        this.onError = vvalueholder6;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // A null scope throws here before any collector starts.
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        VideoPlayer videoPlayer = this.videoPlayer;
        Flow isPlaying = videoPlayer.isPlaying();
        MutableState mutedState = this.mutedState;
        MutableState onProgress = this.onProgress;
        MutableState onPlaybackChange = this.onPlaybackChange;
        // PlaybackStateSync casts each isPlaying value to PlaybackSnapshot, so that flow must emit
        // that type or collection fails with ClassCastException.
        PlaybackStateSync playbackStateSync = new PlaybackStateSync(this.playingState, mutedState, videoPlayer, onPlaybackChange, onProgress, null);
        Job stateIn = CoroutineRunner.stateIn(new RewardCountUpdate(2, isPlaying, playbackStateSync), this.scope);
        // ViewModelCollector is fed the duration flow and casts each value to PlaybackState.
        Job stateIn2 = CoroutineRunner.stateIn(new RewardCountUpdate(2, videoPlayer.getDuration(), new ViewModelCollector(this.viewModelCallback, null)), this.scope);
        // The list keeps the job order playing, duration, progress. The progress flow goes through
        // FlowWrapper with 2, and its values reach ErrorCallbackInvoker, which casts them to
        // AdError.
        List listOf =  CollectionsKt.listOf(new Job[]{stateIn, stateIn2, CoroutineRunner.stateIn(new RewardCountUpdate(2, new FlowWrapper(videoPlayer.getProgress(), 2), new ErrorCallbackInvoker(this.onError, null)), this.scope)});
        return new EffectResult(listOf, videoPlayer, onPlaybackChange);
    }
}
