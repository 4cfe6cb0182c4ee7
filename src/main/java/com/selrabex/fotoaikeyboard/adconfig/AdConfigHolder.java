/*
 * Holds a ConfigSnapshot and swaps it under a shared lock. The mode is 2 when the payload is
 * enabled and 3 otherwise. The constructor sets the first snapshot, and a(ConfigUpdate) replaces
 * it with a new one that keeps the previous id. getConfig reads it under the same lock, and
 * getSoundState derives a sound controller's flag from the current mode.
 */
package com.selrabex.fotoaikeyboard.adconfig;

import com.five_corp.ad.internal.hub.global.d;
import com.selrabex.fotoaikeyboard.config.ConfigSnapshot;
import com.selrabex.fotoaikeyboard.adlayout2.AdPayload;
import com.selrabex.fotoaikeyboard.update.ConfigUpdate;

public final class AdConfigHolder implements d {
    /**
     * Both the replacement in a and the read in getConfig synchronize on this object.
     */
    public final Object lock = new Object();
    public ConfigSnapshot config;

    public AdConfigHolder(int id, AdPayload payload) {
        this.config = new ConfigSnapshot(id, payload.enabled ? 2 : 3);
    }

    public final ConfigSnapshot getConfig() {
        synchronized (this.lock) {
            return this.config;
        }
    }

    // The views' starting sound state follows the config's mode (2: enabled).
    public final com.selrabex.fotoaikeyboard.sound.SoundController getSoundState() {
        com.selrabex.fotoaikeyboard.sound.SoundController state = new com.selrabex.fotoaikeyboard.sound.SoundController(null);
        state.enabled = getConfig().mode == 2;
        return state;
    }

    @Override // com.five_corp.ad.internal.hub.global.d
    public final void a(ConfigUpdate configUpdate) {
        int state;
        boolean enabled = configUpdate.payload.enabled;
        if (enabled) {
            state = 2;
        } else {
            state = 3;
        }
        synchronized (this.lock) {
            // Only the mode follows the update; the id set in the constructor carries over to
            // every later snapshot.
            this.config = new ConfigSnapshot(this.config.id, state);
        }
    }
}
