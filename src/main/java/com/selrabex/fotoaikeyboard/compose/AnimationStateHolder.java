/*
 * Holds one mutable state, created through StateFactory from a SizeValue built with 0L, so a
 * holder starts with that size.
 */
package com.selrabex.fotoaikeyboard.compose;

import com.selrabex.fotoaikeyboard.callbacks.MutableValue;
import com.selrabex.fotoaikeyboard.callbacks.StateFactory;
import com.selrabex.fotoaikeyboard.geometry.SizeValue;
import com.selrabex.fotoaikeyboard.progress.AnimationTransition;

public final class AnimationStateHolder {
    public final MutableValue state = StateFactory.createState(new SizeValue(0L));

    public AnimationStateHolder(AnimationTransition transition) {
    }
}
