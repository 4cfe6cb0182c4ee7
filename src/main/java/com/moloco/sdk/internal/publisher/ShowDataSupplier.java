/*
 * Supplies one value read from the owner's current state on each call. Kind 0 yields an ortb model
 * value, and any other kind yields the stored BillingUrl. Nothing is captured at construction.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.internal.ortb.model.OooOoO0;

public final class ShowDataSupplier extends Lambda implements Function0 {
    public final int kind;

    public final Oooo00O owner;

    public ShowDataSupplier(Oooo00O owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (OooOoO0) this.owner.OooOooo_2.OooOOo;
            default:
                return (BillingUrl) this.owner.OooOooo_2.OooOOoo;
        }
    }
}
