// Replacement for the UI toolkit runtime's scope that effects are recorded into (not part of its public API).
package com.selrabex.fotoaikeyboard.effects;

public class EffectScope {
}
