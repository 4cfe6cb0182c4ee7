/*
 * Implements the single-method l.a callback so an f.a message reaches one of three static
 * handlers. The target is stored as Object and only cast when a message arrives.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.sdk.controller.e;
import com.ironsource.sdk.controller.f;
import com.ironsource.sdk.controller.l;
import com.ironsource.wn;

public final class ResultCallbackDispatcher implements l.a {
    public final int kind;
    public final Object target;

    public ResultCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(f.a message) {
        // kinds 0 and 1 target a wn instance, any other kind an e instance
        switch (this.kind) {
            case 0:
                wn.DxDJysLV5r((wn) this.target, message);
                return;
            case 1:
                wn.Wja3o2vx62((wn) this.target, message);
                return;
            // If the target's class does not match its kind, the cast throws ClassCastException at
            // delivery, not at construction.
            default:
                e.eyd3OXAZgV((e) this.target, message);
                return;
        }
    }
}
