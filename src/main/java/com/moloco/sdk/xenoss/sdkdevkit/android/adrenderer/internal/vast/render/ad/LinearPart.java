/*
 * Value object that joins a LinearAdRenderer with a flag telling whether this is the last ad part.
 * Both fields drive equality, hashing and the text form, so equal renderers with the same flag
 * make equal parts.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdRenderer;

public final class LinearPart extends AdPart {
    public final boolean lastAdPart;
    public final LinearAdRenderer viewModel;

    public  LinearPart(LinearAdRenderer linearAdRenderer, boolean bl) {
        this.viewModel = linearAdRenderer;
        this.lastAdPart = bl;
    }

    @Override  // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart
    public final boolean isLastAdPart() {
        return this.lastAdPart;
    }

    /**
     * Equal only to another LinearPart with an equal renderer and the same flag. If this renderer
     * is null, the equals call on it throws.
     */
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof LinearPart)) {
            return false;
        }
        LinearPart linearPart = (LinearPart)object;
        if (!this.viewModel.equals(linearPart.viewModel)) {
            return false;
        }
        return this.lastAdPart == linearPart.lastAdPart;
    }

    public final int hashCode() {
        // The renderer hash is multiplied by 31 and the flag is added as 1 or 0. For example, a
        // hash of 4 with the flag true gives 125.
        return this.viewModel.hashCode() * 31 + (this.lastAdPart ? 1 : 0);
    }

    public final String toString() {
        LinearAdRenderer linearAdRenderer = this.viewModel;
        boolean bl = this.lastAdPart;
        StringBuilder stringBuilder = new StringBuilder("Linear(viewModel=");
        stringBuilder.append(linearAdRenderer);
        stringBuilder.append(", isLastAdPart=");
        return TextBuilders.appendBooleanChar(stringBuilder, bl, ')');
    }
}
