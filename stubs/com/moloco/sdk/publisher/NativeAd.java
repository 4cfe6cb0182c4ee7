// Stand-in for the Moloco SDK's publisher API: the NativeAd the SDK creates for an ad unit; no ad ever fills.
package com.moloco.sdk.publisher;

public interface NativeAd extends AdLoad {
}
