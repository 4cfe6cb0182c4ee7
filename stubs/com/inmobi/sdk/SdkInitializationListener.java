// Stand-in for the InMobi SDK: ads never fill.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
