/*
 * Groups the outcome of walking a VAST chain: the parsed VastModel plus lists of impressions,
 * errors and creatives, stored as passed in with no checks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastModel;
import java.util.ArrayList;

public final class VastChainResult {
    public final ArrayList creatives;
    public final ArrayList errors;
    public final ArrayList impressions;
    public final VastModel model;

    public VastChainResult(ArrayList impressions, VastModel model, ArrayList errors, ArrayList creatives) {
        this.impressions = impressions;
        this.model = model;
        this.errors = errors;
        this.creatives = creatives;
    }
}
