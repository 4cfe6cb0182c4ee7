// Stand-in for the Mintegral SDK: ads never fill.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();
}
