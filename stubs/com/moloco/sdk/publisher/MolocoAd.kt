// Stand-in for the Moloco SDK: the ad info that its listeners receive (ad unit and revenue). No ad fills.
package com.moloco.sdk.publisher

data class MolocoAd(val adUnitId: String, val revenue: Float?)
