package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selrabex.fotoaikeyboard.shared.Invoker;

public abstract class PlaybackComposables {

    public static final Invoker playbackControlLambda;

    static {
        PlaybackControlBar playbackControlBar = PlaybackControlBar.instance;
        // Built once at class load. It wraps the shared PlaybackControlBar instance.
        playbackControlLambda = new Invoker(1019496058, false, playbackControlBar);
    }
}
