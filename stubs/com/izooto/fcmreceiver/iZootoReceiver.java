// Stand-in for iZooto push: delivers nothing by itself.
package com.izooto.fcmreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class iZootoReceiver extends BroadcastReceiver {
    public static int eyd3OXAZgV;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void Wja3o2vx62(Context context, Intent intent) {
    }
}
