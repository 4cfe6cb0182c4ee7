/*
 * Value object that holds a MraidViewModel and a flag marking the last ad part. Equality, hash and
 * text are derived from both, so matching view models with the same flag give equal parts.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewModel;

public final class MraidPart extends AdPart {
    public final boolean lastAdPart;
    public final MraidViewModel viewModel;

    public  MraidPart(MraidViewModel mraidViewModel, boolean bl) {
        this.viewModel = mraidViewModel;
        this.lastAdPart = bl;
    }

    @Override  // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart
    public final boolean isLastAdPart() {
        return this.lastAdPart;
    }

    /**
     * Matches only another MraidPart whose view model is equal and whose flag is the same. A null
     * view model here makes the equals call throw.
     */
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof MraidPart)) {
            return false;
        }
        MraidPart mraidPart = (MraidPart)object;
        if (!this.viewModel.equals(mraidPart.viewModel)) {
            return false;
        }
        return this.lastAdPart == mraidPart.lastAdPart;
    }

    public final int hashCode() {
        // The result is view model hash times 31 plus 1 if last, else 0. For example, a hash of 2
        // with the flag false gives 62.
        return this.viewModel.hashCode() * 31 + (this.lastAdPart ? 1 : 0);
    }

    public final String toString() {
        MraidViewModel mraidViewModel = this.viewModel;
        boolean bl = this.lastAdPart;
        StringBuilder stringBuilder = new StringBuilder("Mraid(viewModel=");
        stringBuilder.append(mraidViewModel);
        stringBuilder.append(", isLastAdPart=");
        return TextBuilders.appendBooleanChar(stringBuilder, bl, ')');
    }
}
