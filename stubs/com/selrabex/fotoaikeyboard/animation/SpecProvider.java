package com.selrabex.fotoaikeyboard.animation;

import androidx.compose.animation.core.AnimationSpec;

/** Replacement for Compose's per-dimension animation spec list, which the app's relocated animation code implements: the spec of dimension i. */
public interface SpecProvider {
    AnimationSpec get(int i);
}
