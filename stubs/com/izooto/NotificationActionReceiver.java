// Stand-in for iZooto push: receives notification actions; no push ever arrives.
package com.izooto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationActionReceiver extends BroadcastReceiver {
    public static String OooO0oo;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
