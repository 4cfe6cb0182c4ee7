// Stand-in for the Mintegral SDK: ads never fill.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();
    public static MBridgeSDK getMBridgeSDK() { return SDK; }
}
