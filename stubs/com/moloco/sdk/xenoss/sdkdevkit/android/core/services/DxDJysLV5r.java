// Stand-in for the Moloco SDK: an ad button as a user event reports it.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class DxDJysLV5r {
}
