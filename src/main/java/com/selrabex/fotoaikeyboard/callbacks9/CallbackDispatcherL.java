/*
 * Adapts an l.b callback into a static call: selector 0 sends the received qn to wn.BsUTWEAMAI,
 * and any other value sends it to e.Wja3o2vx62.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.qn;
import com.ironsource.sdk.controller.e;
import com.ironsource.sdk.controller.l;
import com.ironsource.wn;

/**
 * Forwards the l.b callback to wn (selector 0) or e (otherwise).
 */
public final class CallbackDispatcherL implements l.b {
    /**
     * Typed as Object so one class serves both targets, but the target must be a wn for selector 0
     * and an e otherwise, or the cast in a throws ClassCastException.
     */
    public final Object target; public final int selector;

    public CallbackDispatcherL(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override public final void a(qn value) {
        switch (selector) {
            case 0: wn.BsUTWEAMAI((wn) target, value); break;
            default: e.Wja3o2vx62((e) target, value); break;
        }
    }
}
