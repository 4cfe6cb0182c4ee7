// Stand-in for Crashlytics's installation id source.
package com.selrabex.fotoaikeyboard.settingsmodel;

public final class InstanceIdSource {
    public final String instanceId;

    public InstanceIdSource(String instanceId) {
        this.instanceId = instanceId;
    }
}
