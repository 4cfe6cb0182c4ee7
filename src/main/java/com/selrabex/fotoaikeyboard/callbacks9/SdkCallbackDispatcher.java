/*
 * Implements l.a to forward an f.a message, together with a wn owner and a second object, to one
 * of two static wn methods. The second object is held as Object and cast by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import android.app.Activity;

import com.ironsource.sdk.controller.f;
import com.ironsource.sdk.controller.l;
import com.ironsource.wn;
import com.ironsource.zh;

public final class SdkCallbackDispatcher implements l.a {
    public final int kind;
    public final wn owner;
    public final Object target;

    public SdkCallbackDispatcher(wn owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void a(f.a message) {
        // kind 0 carries an Activity, any other kind a zh instance
        switch (this.kind) {
            case 0:
                wn.HISPj7KHQ7(this.owner, (Activity) this.target, message);
                return;
            // A target of the wrong class fails with ClassCastException only when a message is
            // delivered.
            default:
                wn.eyd3OXAZgV(this.owner, (zh) this.target, message);
                return;
        }
    }
}
