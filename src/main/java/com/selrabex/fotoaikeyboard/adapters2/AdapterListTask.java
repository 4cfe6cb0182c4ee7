/*
 * Defers a call on an AbstractAdapter with a name and a list by wrapping it as a Runnable. The
 * kind chosen at construction selects one of two static methods on c.
 */
package com.selrabex.fotoaikeyboard.adapters2;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.c;

import java.util.List;

public final class AdapterListTask implements Runnable {
    public final AbstractAdapter adapter;
    public final int kind;
    public final List items;
    public final String name;

    public AdapterListTask(AbstractAdapter adapter, String name, List items, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c.HISPj7KHQ7(this.adapter, this.name, this.items);
                return;
            // Every kind except 0 takes this branch.
            default:
                c.DxDJysLV5r(this.adapter, this.name, this.items);
                return;
        }
    }
}
