package com.selrabex.fotoaikeyboard.analytics3;

/** Stand-in for the Singular SDK's session record that DeviceInfo2 keeps: it only holds the stored device id. */
public final class SessionInfo2 {
    public String deviceId;

    public void startSession(Object deviceInfo, android.app.Application application) {
    }
}
