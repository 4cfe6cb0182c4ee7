/*
 * A Runnable holding a timestamp and a type code. Type 0 requests "auto_event_setup_enabled" for
 * the current advertiser id and stores the answer and timestamp into shared state. Any other type
 * passes the timestamp to Fc.a.
 */
package com.facebook;

import android.os.Bundle;

import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.requests.GraphRequestFactory;
import com.inmobi.media.Fc;

import org.json.JSONObject;

public final class Oooo0 implements Runnable {
    // Selects which task run() performs.
    public final int OooOOOo;
    /**
     * Timestamp passed to whichever task runs.
     */
    public final long OooOOo0;

    public Oooo0(long timestamp, int type) {
        this.OooOOOo = type;
        this.OooOOo0 = timestamp;
    }

    @Override
    public final void run() {
        long receivedAtMs = this.OooOOo0;
        switch (this.OooOOOo) {
            case 0:
                // Skips the whole task when instrumentation marks Oooo0OO as disabled.
                if (InstrumentationUtil.isDisabled(Oooo0OO.class)) {
                    return;
                }
                try {
                    if (Oooo0OO.R7N8DF4OVS.HISPj7KHQ7()) {
                        com.facebook.internal.OooOO0o fetchedAppSettings = com.facebook.internal.OooOOOO.OooO0O0(OooOOOO.Wja3o2vx62(), false);
                        // Continues only if settings were fetched and their cWbN6pumKk flag is
                        // set.
                        if (fetchedAppSettings != null && fetchedAppSettings.cWbN6pumKk) {
                            com.facebook.internal.eyd3OXAZgV attributionInfo = com.facebook.internal.cWbN6pumKk.Wja3o2vx62(OooOOOO.HISPj7KHQ7());
                            String str = null;
                            // Without an attribution value there is no advertiser id, so no
                            // request is made.
                            if (attributionInfo != null && attributionInfo.HISPj7KHQ7() != null) {
                                str = attributionInfo.HISPj7KHQ7();
                            }
                            if (str != null) {
                                Bundle parameters = new Bundle();
                                parameters.putString("advertiser_id", str);
                                parameters.putString("fields", "auto_event_setup_enabled");
                                String str2 = OooOoO.OooO00o;
                                OooOoO request = GraphRequestFactory.newRequest(null, "app", null);
                                request.DxDJysLV5r = parameters;
                                // A null JSON result leaves the stored state unchanged.
                                JSONObject jsonObject = request.eyd3OXAZgV().Wja3o2vx62;
                                if (jsonObject != null) {
                                    Oooo0O0 settingsState = Oooo0OO.cWbN6pumKk;
                                    // If the key is absent it counts as false.
                                    settingsState.eyd3OXAZgV = jsonObject.optBoolean("auto_event_setup_enabled", false);
                                    settingsState.DxDJysLV5r = receivedAtMs;
                                    // The updated state and its timestamp are handed on in one
                                    // object.
                                    Oooo0OO.HISPj7KHQ7_2.OooO0Oo(settingsState);
                                }
                            }
                        }
                    }
                    // The flag is cleared whether or not a request was made, but not on the
                    // exception path.
                    Oooo0OO.eyd3OXAZgV.set(false);
                    return;
                } catch (Throwable th) {
                    // Any Throwable is logged against Oooo0OO and swallowed, so run() never throws
                    // from this branch.
                    InstrumentationUtil.logError(Oooo0OO.class, th);
                    return;
                }
            default:
                Fc.a(receivedAtMs);
                return;
        }
    }
}
