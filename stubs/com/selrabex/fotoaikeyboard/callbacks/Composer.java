// Replacement for the UI toolkit runtime's composer state (not part of its public API) that the copied nested
// composition run in callbacks.MultiTaskCallable (case 0) saves and restores.
package com.selrabex.fotoaikeyboard.callbacks;

import com.selrabex.fotoaikeyboard.effects.EffectState;
import com.selrabex.fotoaikeyboard.picker.PickerCallable;

public final class Composer {
    public final EffectState effectState = new EffectState();
    public TaskNode node;
    public int[] indices;
    public PickerCallable pickerCallable;
}
