package com.selrabex.fotoaikeyboard.lenseffects;

import com.selrabex.fotoaikeyboard.listeners.ListCallback;

/** A lens effect that builds its own particle at a point and hands the current list on. */
public interface ParticleDropper extends ParticleSpawner {
    void spawn(float x, float y, boolean temp, ListCallback callback);
}
