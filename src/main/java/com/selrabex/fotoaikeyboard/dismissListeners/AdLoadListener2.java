/*
 * Adapter implementing the g4.b and d0.c callbacks by forwarding each call, together with the
 * stored r1 target, to a static r1 method.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.view.View;

import com.applovin.impl.d0;
import com.applovin.impl.g4;
import com.applovin.impl.r1;

public final class AdLoadListener2 implements g4.b, d0.c {
    public final r1 target;

    @Override
    public void a(View view) {
        r1.OooO00o(target, view);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        final boolean wasDisplayed = z;
        final Void ad = (Void) obj;
        final Void error = (Void) obj2;
        r1.SJowARcXwM(target, wasDisplayed, ad, error);
    }

    public AdLoadListener2(r1 target) {
        this.target = target;
    }
}
