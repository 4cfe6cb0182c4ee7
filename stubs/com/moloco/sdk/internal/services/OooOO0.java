// Stand-in for the Moloco SDK: its device-info service (the SDK copy is services.DeviceInfoProvider), holding the context.
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class OooOO0 {
    public final Context HISPj7KHQ7_2;

    public OooOO0(Context context) {
        this.HISPj7KHQ7_2 = context;
    }
}
