// Stand-in for the Moloco SDK's publisher API: an ad that loads from a bid response. No ad ever fills;
// the listener hears that the load failed.
package com.moloco.sdk.publisher;

public interface AdLoad {
    void load(String bidResponse, Listener listener);

    interface Listener {
        void onAdLoadFailed(MolocoAdError error);
    }
}
