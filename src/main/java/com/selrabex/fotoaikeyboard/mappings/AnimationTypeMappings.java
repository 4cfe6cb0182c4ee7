package com.selrabex.fotoaikeyboard.mappings;

/** Lens animation types: the type's ordinal mapped to the branch that builds its animator. */
public final class AnimationTypeMappings {
    public static final int[] SWITCH_MAP = {1, 2, 3, 4, 5, 6, 7};
}
