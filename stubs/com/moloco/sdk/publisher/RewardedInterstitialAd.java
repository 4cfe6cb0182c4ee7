// Stand-in for the Moloco SDK's publisher API: the RewardedInterstitialAd the SDK creates for an ad unit; no ad ever fills.
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAd extends AdLoad {
}
