// Stand-in for the analytics SDK's network-change receiver (Singular), moved here by the renaming: it holds
// the SDK instance and does nothing when the network changes.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DxDJysLV5r extends BroadcastReceiver {
    public final Object Wja3o2vx62_2;

    public DxDJysLV5r(Object sdk) {
        this.Wja3o2vx62_2 = sdk;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
