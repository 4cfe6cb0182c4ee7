// Replacement for the composer's effect state of the UI toolkit's runtime (not part of its public API): the scope
// effects are recorded into and whether recording is suspended.
package com.selrabex.fotoaikeyboard.effects;

public final class EffectState {
    public EffectScope scope;
    public boolean suspended;
}
