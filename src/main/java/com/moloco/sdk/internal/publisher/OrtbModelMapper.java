/*
 * Two shared Function1 instances, PRIMARY_MAPPER and FALLBACK_MAPPER, map an ortb model through
 * OooO0O0.DxDJysLV5r. Both kinds run identical code, so either instance gives the same result for
 * the same input.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.internal.OooO0O0;
import com.moloco.sdk.internal.ortb.model.OooOo0;

public final class OrtbModelMapper extends Lambda implements Function1 {

    public static final OrtbModelMapper PRIMARY_MAPPER = new OrtbModelMapper(1, 0);

    public static final OrtbModelMapper FALLBACK_MAPPER = new OrtbModelMapper(1, 1);
    /**
     * kind selects the branch in invoke: 0 takes the first case, and any other value takes the
     * default case.
     */
    public final int kind;

    public OrtbModelMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        // A null model falls back to the lazily created default one
        switch (this.kind) {
            case 0:
                OooOo0 ooOo0 = (OooOo0) obj;
                if (ooOo0 != null) {
                    return OooO0O0.DxDJysLV5r(ooOo0);
                }

                // The default model is read through getValue on each null input and then converted
                // in the same way as a supplied model.
                return OooO0O0.DxDJysLV5r((OooOo0) OooO0O0.HISPj7KHQ7_2.getValue());
            default:
                OooOo0 ooOo02 = (OooOo0) obj;
                if (ooOo02 != null) {
                    return OooO0O0.DxDJysLV5r(ooOo02);
                }

                return OooO0O0.DxDJysLV5r((OooOo0) OooO0O0.HISPj7KHQ7_2.getValue());
        }
    }
}
