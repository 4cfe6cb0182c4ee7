// Stand-in for the Moloco SDK: the load of one ad unit's ad. No ad ever fills: every load tells the
// listener that it failed.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.acm.db.HISPj7KHQ7;
import com.moloco.sdk.internal.services.OooOOO0;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.MolocoAdError;
import kotlinx.coroutines.CoroutineScope;

public final class OooOO0o implements AdLoad {
    public final String adUnitId;
    public final AdFormatType adFormatType;
    public final CoroutineScope OooOo0o;

    public OooOO0o(CoroutineScope scope, Object dispatcher, String adUnitId, Object mainDispatcher,
                   Object parseBidResponse, HISPj7KHQ7 metricsStore, AdFormatType adFormatType, OooOOO0 webViewChecker) {
        this.OooOo0o = scope;
        this.adUnitId = adUnitId;
        this.adFormatType = adFormatType;
    }

    @Override
    public void load(String bidResponse, AdLoad.Listener listener) {
        if (listener != null) {
            listener.onAdLoadFailed(new MolocoAdError(adUnitId, MolocoAdError.ErrorType.AD_LOAD_FAILED));
        }
    }
}
