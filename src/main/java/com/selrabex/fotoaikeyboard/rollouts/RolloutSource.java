package com.selrabex.fotoaikeyboard.rollouts;

import com.google.android.gms.tasks.Task;

/**
 * Remote Config's side of the rollouts link: the task gives the rollouts of the active config.
 */
public interface RolloutSource {
    Task fetchRollouts();
}
