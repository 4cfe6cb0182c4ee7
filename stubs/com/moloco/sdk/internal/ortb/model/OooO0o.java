// Stand-in for the Moloco SDK: the ad-player settings of a bid response.
package com.moloco.sdk.internal.ortb.model;

public final class OooO0o {
}
