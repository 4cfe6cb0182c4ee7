/*
 * Implements d.b: a() forwards the stored m and k values, plus the received activity, to a static
 * method of p. Opcode 0 expects a MaxDebuggerAdUnitDetailActivity, and any other value expects a
 * MaxDebuggerAdUnitWaterfallsListActivity; passing the other kind makes the cast throw
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.m;
import com.applovin.impl.p;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerWaterfallCallback implements d.b
{
    public final m manager;
    public final k sdk;
    public final int opcode;

    public DebuggerWaterfallCallback(final m manager, final k sdk, final int opcode) {
        this.opcode = opcode;
        this.manager = manager;
        this.sdk = sdk;
    }

    @Override
    public final void a(final Activity activity) {
        switch (this.opcode) {
            case 0: {
                p.Wja3o2vx62(this.manager, this.sdk, (MaxDebuggerAdUnitDetailActivity)activity);
                return;
            }
            default: {
                p.eyd3OXAZgV(this.manager, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity)activity);
                return;
            }
        }
    }
}
