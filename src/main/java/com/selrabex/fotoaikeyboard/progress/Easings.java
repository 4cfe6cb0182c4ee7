package com.selrabex.fotoaikeyboard.progress;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The easing a tween takes when its caller gives none: Compose's own default. */
public final class Easings {
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();
}
