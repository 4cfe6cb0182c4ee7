/*
 * Value object that pairs a CompanionViewModel with a flag marking the part as the last ad part.
 * Equality, hashing and text are all built from these two fields, so two parts holding equal view
 * models and the same flag are interchangeable as map keys.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel;

public final class CompanionPart extends AdPart {
    public final boolean lastAdPart;
    public final CompanionViewModel viewModel;

    public  CompanionPart(CompanionViewModel companionViewModel, boolean bl) {
        this.viewModel = companionViewModel;
        this.lastAdPart = bl;
    }

    @Override  // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPart
    public final boolean isLastAdPart() {
        return this.lastAdPart;
    }

    /**
     * Two parts are equal only when their view models are equal and their last-part flags match. A
     * null view model on this side makes the equals call throw.
     */
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof CompanionPart)) {
            return false;
        }
        CompanionPart companionPart = (CompanionPart)object;
        if (!this.viewModel.equals(companionPart.viewModel)) {
            return false;
        }
        return this.lastAdPart == companionPart.lastAdPart;
    }

    public final int hashCode() {
        // The hash is the view model hash times 31, plus 1 when this is the last part and 0
        // otherwise. For example, a view model hashing to 10 with the flag true gives 311.
        return this.viewModel.hashCode() * 31 + (this.lastAdPart ? 1 : 0);
    }

    public final String toString() {
        CompanionViewModel companionViewModel = this.viewModel;
        boolean bl = this.lastAdPart;
        StringBuilder stringBuilder = new StringBuilder("Companion(viewModel=");
        stringBuilder.append(companionViewModel);
        stringBuilder.append(", isLastAdPart=");
        return TextBuilders.appendBooleanChar(stringBuilder, bl, ')');
    }
}
