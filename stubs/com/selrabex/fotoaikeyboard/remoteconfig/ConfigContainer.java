// Stand-in for Firebase Remote Config's non-public ConfigContainer, which the copied Remote Config tasks in
// callbacks2.MultiTaskCallback read: the fetched values, the snapshot they came from and their rollouts.
package com.selrabex.fotoaikeyboard.remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;
    public final String snapshotId;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, String snapshotId, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.snapshotId = snapshotId;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
