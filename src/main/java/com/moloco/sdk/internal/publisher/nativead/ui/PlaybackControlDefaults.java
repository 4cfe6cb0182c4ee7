package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selrabex.fotoaikeyboard.shared.Invoker;

public abstract class PlaybackControlDefaults {

    /**
     * Aliases the Invoker from PlaybackComposables, so both fields hold one object.
     */
    public static final Invoker playbackControlLambda = PlaybackComposables.playbackControlLambda;
}
