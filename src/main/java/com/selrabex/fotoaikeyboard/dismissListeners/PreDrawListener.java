/*
 * Pre-draw callback whose result comes straight from one of three static handlers picked by mode:
 * 0 for s4, 1 for w3, and any other value for PreDrawObserver.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.view.ViewTreeObserver;

import com.applovin.impl.s4;
import com.selrabex.fotoaikeyboard.ui.PreDrawObserver;
import com.inmobi.media.w3;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int mode;

    public PreDrawListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // The handler's boolean is returned as is. Under ViewTreeObserver's contract, false
        // cancels the current drawing pass, so each handler decides whether the frame is drawn.
        switch (mode) {
            case 0: {
                return s4.Wja3o2vx62((s4) target);
            }

            case 1: {
                return w3.a((w3)target);
            }

            default: {
                return PreDrawObserver.handlePreDraw((PreDrawObserver)target);
            }

        }
    }

}
