/*
 * Holds data gathered across a VAST wrapper chain as three lists: impressions, error URLs and
 * creatives per wrapper. equals compares all three lists, and hashCode and toString are built from
 * the same three in the same order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.AdJsonBuilder;
import java.util.List;

public final class AggregatedWrapperChainAdData {
    public final List creativesPerWrapper;
    public final List errorUrls;
    public final List impressions;

    public AggregatedWrapperChainAdData(List impressions, List errorUrls, List creativesPerWrapper) {
        // Only errorUrls is checked for null; the other two lists are stored as given, but
        // hashCode calls hashCode on both, so they must be non-null before hashing.
        Intrinsics.checkNotNullParameter(errorUrls, "errorUrls");
        this.impressions = impressions;
        this.errorUrls = errorUrls;
        this.creativesPerWrapper = creativesPerWrapper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregatedWrapperChainAdData)) {
            return false;
        }
        AggregatedWrapperChainAdData aggregatedWrapperChainAdData = (AggregatedWrapperChainAdData) obj;
        return Intrinsics.areEqual(this.impressions, aggregatedWrapperChainAdData.impressions) && Intrinsics.areEqual(this.errorUrls, aggregatedWrapperChainAdData.errorUrls) && Intrinsics.areEqual(this.creativesPerWrapper, aggregatedWrapperChainAdData.creativesPerWrapper);
    }

    public final int hashCode() {
        // Starts from the impressions hash times 31, folds in errorUrls through
        // TextHelper.hashMixList, then adds the hash of creativesPerWrapper.
        return this.creativesPerWrapper.hashCode() + TextHelper.hashMixList(this.impressions.hashCode() * 31, 31, this.errorUrls);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AggregatedWrapperChainAdData(impressions=");
        sb.append(this.impressions);
        sb.append(", errorUrls=");
        sb.append(this.errorUrls);
        sb.append(", creativesPerWrapper=");
        // The last list and the closing parenthesis are added by AdJsonBuilder.appendAndClose,
        // whose result is the returned string.
        return AdJsonBuilder.appendAndClose(sb, this.creativesPerWrapper, ')');
    }
}
