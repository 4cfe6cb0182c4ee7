package com.selrabex.fotoaikeyboard.rolloutstate;

/**
 * A rollout that this device takes part in, as Remote Config reports it.
 */
public interface DeviceRollout {
}
