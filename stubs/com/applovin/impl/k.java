// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

import android.content.DialogInterface;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class k {
    public static void HISPj7KHQ7(j2 response, m listener, n data, com.applovin.impl.sdk.k sdk, MaxDebuggerAdUnitDetailActivity activity) {}
    public static void Wja3o2vx62(k target, com.applovin.impl.sdk.k sdk, m listener, n data, d2 request, j2 response) {}
    public static void eyd3OXAZgV(k target, DialogInterface dialog) {}
}
