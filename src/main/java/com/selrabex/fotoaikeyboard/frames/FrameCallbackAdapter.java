package com.selrabex.fotoaikeyboard.frames;

import android.view.Choreographer;

import com.selrabex.fotoaikeyboard.animation.FrameAnimator;
import com.selrabex.fotoaikeyboard.wrapper.PlayerWrapper;

/** dynamicanimation's choreographer callback as PlayerWrapper's frame provider keeps it: each frame goes to the provider's animation handler. */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private final PlayerWrapper provider;

    public FrameCallbackAdapter(PlayerWrapper provider) {
        this.provider = provider;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ((FrameAnimator) provider.first).doAnimationFrame(frameTimeNanos / 1000000L);
    }
}
