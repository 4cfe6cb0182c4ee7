package com.selrabex.fotoaikeyboard.lenseffects;

/** A lens effect whose particles enter from the view's edges. */
public interface ParticleEmitter extends ParticleSpawner {
}
