/*
 * Value object that couples a VastLinearRenderer with a last-part flag. Its equals, hashCode and
 * toString all depend on both fields, so parts built from equal renderers and the same flag
 * compare and hash alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastLinearRenderer;

public final class DecPart extends AdPart {
    public final boolean lastAdPart;
    public final VastLinearRenderer viewModel;

    public  DecPart(VastLinearRenderer vastLinearRenderer, boolean bl) {
        this.viewModel = vastLinearRenderer;
        this.lastAdPart = bl;
    }

    @Override  // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart
    public final boolean isLastAdPart() {
        return this.lastAdPart;
    }

    /**
     * Returns true only for another DecPart whose renderer is equal and whose flag matches. A null
     * renderer on this side throws from the equals call.
     */
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof DecPart)) {
            return false;
        }
        DecPart decPart = (DecPart)object;
        if (!this.viewModel.equals(decPart.viewModel)) {
            return false;
        }
        return this.lastAdPart == decPart.lastAdPart;
    }

    public final int hashCode() {
        // Combines the fields as renderer hash times 31 plus the flag as 0 or 1. For example, a
        // renderer hash of 7 with the flag false gives 217.
        return this.viewModel.hashCode() * 31 + (this.lastAdPart ? 1 : 0);
    }

    public final String toString() {
        VastLinearRenderer vastLinearRenderer = this.viewModel;
        boolean bl = this.lastAdPart;
        StringBuilder stringBuilder = new StringBuilder("DEC(viewModel=");
        stringBuilder.append(vastLinearRenderer);
        stringBuilder.append(", isLastAdPart=");
        return TextBuilders.appendBooleanChar(stringBuilder, bl, ')');
    }
}
