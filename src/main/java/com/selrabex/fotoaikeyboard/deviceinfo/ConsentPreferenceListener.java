/*
 * Reads the IAB TCF consent keys from the default shared preferences into a ConsentData. When the
 * result differs from the last one seen, it notifies each listener in the dispatcher held by the
 * AdCache. A refresh runs on a direct call, or when either key changes or the key is null. The
 * lock covers only the compare-and-store; listeners are called outside it.
 */
package com.selrabex.fotoaikeyboard.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.five_corp.ad.internal.hub.global.e;
import android.preference.PreferenceManager;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;

import java.util.ArrayList;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public ConsentData consent;
    public final AdCache settings;
    public final Object lock = new Object();

    public ConsentPreferenceListener(Context context, AdCache adCache) {
        this.context = context;
        this.settings = adCache;
        this.consent = null;
    }

    public final void refreshConsent() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Integer gdprApplies = null;
        // A missing key stays null rather than taking the default, so an absent string differs
        // from an empty one.
        String tcString = preferences.contains("IABTCF_TCString") ? preferences.getString("IABTCF_TCString", "") : null;
        if (preferences.contains("IABTCF_gdprApplies")) {
            gdprApplies = Integer.valueOf(preferences.getInt("IABTCF_gdprApplies", 0));
        }
        ConsentData consentData = new ConsentData(gdprApplies, tcString);
        synchronized (this.lock) {
            // An equal read sends no notification. The first read always notifies, because equals
            // against the initial null is false.
            if (consentData.equals(this.consent)) {
                return;
            }
            this.consent = consentData;
        }
        for (e listener : (ArrayList<e>) ((Dispatcher) this.settings.content).getSnapshotList()) {
            listener.a(consentData);
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key arrives when the preferences are cleared, so that also forces a reread.
        if (key == null || "IABTCF_TCString".equals(key) || "IABTCF_gdprApplies".equals(key)) {
            refreshConsent();
        }
    }
}
