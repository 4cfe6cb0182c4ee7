/*
 * Carries the state of one step through a VAST wrapper chain: the current depth, the set of ad tag
 * URLs already used, whether more wrappers may be followed, and the data aggregated so far.
 * equals, hashCode and toString all cover these four fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class WrapperChainParams {
    public final AggregatedWrapperChainAdData aggregatedWrapperChainData;
    public final boolean followAdditionalWrappers;
    public final int wrapperDepth;
    public final Set usedVastAdTagUrls;

    /**
     * No argument is checked, but hashCode later calls hashCode on usedVastAdTagUrls and
     * aggregatedWrapperChainData, so both must be non-null by then.
     */
    public WrapperChainParams(int wrapperDepth, Set usedVastAdTagUrls, boolean followAdditionalWrappers, AggregatedWrapperChainAdData aggregatedWrapperChainData) {
        this.wrapperDepth = wrapperDepth;
        this.usedVastAdTagUrls = usedVastAdTagUrls;
        this.followAdditionalWrappers = followAdditionalWrappers;
        this.aggregatedWrapperChainData = aggregatedWrapperChainData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrapperChainParams)) {
            return false;
        }
        WrapperChainParams wrapperChainParams = (WrapperChainParams) obj;
        return this.wrapperDepth == wrapperChainParams.wrapperDepth && Intrinsics.areEqual(this.usedVastAdTagUrls, wrapperChainParams.usedVastAdTagUrls) && this.followAdditionalWrappers == wrapperChainParams.followAdditionalWrappers && Intrinsics.areEqual(this.aggregatedWrapperChainData, wrapperChainParams.aggregatedWrapperChainData);
    }

    public final int hashCode() {
        // Hash is ((urls + depth*31)*31 + flag)*31 + aggregated. For depth 2, an empty set (hash
        // 0) and true: (0 + 62)*31 = 1922, plus 1 is 1923, times 31 is 59613, then the aggregated
        // data's hash is added.
        int hashCode = (this.usedVastAdTagUrls.hashCode() + (Integer.hashCode(this.wrapperDepth) * 31)) * 31;
        boolean z = this.followAdditionalWrappers;
        // false contributes 0 and true contributes 1.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return this.aggregatedWrapperChainData.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        return "WrapperChainParams(wrapperDepth=" + this.wrapperDepth + ", usedVastAdTagUrls=" + this.usedVastAdTagUrls + ", followAdditionalWrappers=" + this.followAdditionalWrappers + ", aggregatedWrapperChainData=" + this.aggregatedWrapperChainData + ')';
    }
}
