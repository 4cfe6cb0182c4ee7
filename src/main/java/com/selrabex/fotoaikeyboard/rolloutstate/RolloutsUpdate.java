package com.selrabex.fotoaikeyboard.rolloutstate;

import java.util.Set;

/**
 * The rollouts that the device takes part in after a Remote Config update.
 */
public final class RolloutsUpdate {
    public final Set<DeviceRollout> rollouts;

    public RolloutsUpdate(Set<DeviceRollout> rollouts) {
        this.rollouts = rollouts;
    }
}
