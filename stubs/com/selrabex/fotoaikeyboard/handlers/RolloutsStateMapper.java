// Stand-in for Firebase Remote Config's non-public RolloutsStateFactory, which the copied rollouts publishing in
// callbacks2.MultiTaskCallback calls: one entry per rollout and affected parameter, with the parameter's value.
package com.selrabex.fotoaikeyboard.handlers;

import com.selrabex.fotoaikeyboard.configsync.ConfigUpdateException;
import com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer;
import com.selrabex.fotoaikeyboard.rolloutstate.DeviceRollout;
import com.selrabex.fotoaikeyboard.rolloutstate.DeviceRolloutImpl;
import com.selrabex.fotoaikeyboard.rolloutstate.RolloutsUpdate;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RolloutsStateMapper {
    public RolloutsUpdate toRolloutsState(ConfigContainer container) throws ConfigUpdateException {
        Set<DeviceRollout> rollouts = new HashSet<>();
        JSONArray metadata = container.rolloutMetadata;
        try {
            for (int i = 0; metadata != null && i < metadata.length(); i++) {
                JSONObject rollout = metadata.getJSONObject(i);
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                // Unlike Firebase's factory, which takes only the first affected key and reads its
                // value through the parameter getter with defaults, this stub adds one entry per
                // key, valued from this container's configs or empty.
                for (int k = 0; k < keys.length(); k++) {
                    String key = keys.getString(k);
                    rollouts.add(new DeviceRolloutImpl(rollout.getString("rolloutId"), rollout.getString("variantId"),
                            key, container.configs.optString(key, ""), container.templateVersion));
                }
            }
        } catch (JSONException e) {
            throw new ConfigUpdateException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return new RolloutsUpdate(rollouts);
    }
}
