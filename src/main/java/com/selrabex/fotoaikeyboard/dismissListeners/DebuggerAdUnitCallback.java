/*
 * Implements d.b: when a() receives an Activity, it forwards the stored m, d2 and k values,
 * together with that activity, to a static method of o. Opcode 0 casts the activity to
 * MaxDebuggerAdUnitDetailActivity, and any other opcode casts it to
 * MaxDebuggerWaterfallSegmentsActivity. The opcode must therefore match the activity actually
 * passed, or the cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.d2;
import com.applovin.impl.m;
import com.applovin.impl.o;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerAdUnitCallback implements d.b
{
    public final m manager;
    public final d2 waterfall;
    public final k sdk;
    public final int opcode;

    public DebuggerAdUnitCallback(final m manager, final d2 waterfall, final k sdk, final int opcode) {
        this.opcode = opcode;
        this.manager = manager;
        this.waterfall = waterfall;
        this.sdk = sdk;
    }

    @Override
    public final void a(final Activity activity) {
        switch (this.opcode) {
            case 0: {
                o.Wja3o2vx62(this.manager, this.waterfall, this.sdk, (MaxDebuggerAdUnitDetailActivity)activity);
                return;
            }
            default: {
                o.HISPj7KHQ7(this.manager, this.waterfall, this.sdk, (MaxDebuggerWaterfallSegmentsActivity)activity);
                return;
            }
        }
    }
}
