// Replacement for the UI toolkit runtime's lookup of a source-location chain (not part of its public API).
package com.selrabex.fotoaikeyboard.effects;

import java.util.List;

public interface ChainResolver {
    // The chain of entries recorded for the group key; empty when none is known
    List resolve(Integer key);
}
