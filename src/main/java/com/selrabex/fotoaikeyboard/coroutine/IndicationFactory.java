/*
 * Creates an IndicationInstance for a FlowHolder within the current composition.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.collect.FlowHolder;

public interface IndicationFactory {
    IndicationInstance create(FlowHolder flowHolder, Composer composer);
}
