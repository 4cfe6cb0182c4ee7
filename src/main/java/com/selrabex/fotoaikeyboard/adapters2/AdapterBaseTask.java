/*
 * Holds an adapter, a name and a list so the call can run later as a Runnable. The kind fixed at
 * construction picks which of two static methods on c receives all three values.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.c;

import java.util.List;

public final class AdapterBaseTask implements Runnable {
    public final AdapterBaseInterface adapter;
    public final int kind;
    public final List items;
    public final String name;

    public AdapterBaseTask(AdapterBaseInterface adapter, String name, List items, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c.eyd3OXAZgV(this.adapter, this.name, this.items);
                return;
            // Any kind other than 0 lands here, so 1, 5 or -1 all make the same call.
            default:
                c.Wja3o2vx62(this.adapter, this.name, this.items);
                return;
        }
    }
}
