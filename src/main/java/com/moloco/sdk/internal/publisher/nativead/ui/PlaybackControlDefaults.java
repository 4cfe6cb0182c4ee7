package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PlaybackControlDefaults {

    /**
     * Aliases the ComposableLambda from PlaybackComposables, so both fields hold one object.
     */
    public static final ComposableLambda playbackControlLambda = PlaybackComposables.playbackControlLambda;
}
