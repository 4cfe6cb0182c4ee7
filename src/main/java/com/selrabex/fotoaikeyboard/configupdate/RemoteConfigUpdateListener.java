package com.selrabex.fotoaikeyboard.configupdate;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Activates the values of each real-time config update as it arrives, on the shared remote config
 * instance that its owner fetches with.
 */
public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final Object owner;
    public final int kind;

    public RemoteConfigUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        FirebaseRemoteConfig.getInstance().activate();
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        Log.e("RemoteConfig", "Config update error: " + error.getMessage());
    }
}
