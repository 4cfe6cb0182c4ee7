/*
 * Supplies one of two values read from state reachable through the owner, chosen by kind. Kind 0
 * yields a Boolean read from the renderer's value source, and any other kind yields a stored ortb
 * model value. Nothing is captured at construction, so each invoke reads the current state again.
 */
package com.moloco.sdk.internal.publisher;

import com.selrabex.fotoaikeyboard.flow.ValueSource;
import com.selrabex.fotoaikeyboard.flow.ValueSourceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.internal.ortb.model.OooOoO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oo;

public final class AdShowResultSupplier extends Lambda implements Function0 {
    public final int kind;
    public final OooOOOo owner;

    public AdShowResultSupplier(OooOOOo owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OooO0oo adRenderer = (OooO0oo) this.owner.OooOOOo.OooOo0o.OooOOo0;
                // Kind 0 returns null rather than failing when either the renderer or its value
                // source is absent.
                if (adRenderer != null) {
                    ValueSource k = adRenderer.k();
                    if (k != null) {
                        return (Boolean) ((ValueSourceImpl) k).getValue();
                    }
                    return null;
                }
                return null;
            default:
                return (OooOoO0) this.owner.OooOOOo.OooOo0o.OooOOo;
        }
    }
}
