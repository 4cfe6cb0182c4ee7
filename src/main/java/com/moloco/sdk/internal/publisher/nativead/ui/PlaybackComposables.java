package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaybackComposables {

    public static final ComposableLambdaImpl playbackControlLambda;

    static {
        PlaybackControlBar playbackControlBar = PlaybackControlBar.instance;
        // Built once at class load. It wraps the shared PlaybackControlBar instance.
        playbackControlLambda = new ComposableLambdaImpl(1019496058, false, playbackControlBar);
    }
}
