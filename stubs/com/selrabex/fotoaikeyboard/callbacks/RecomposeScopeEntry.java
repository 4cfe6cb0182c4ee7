// Stand-in for Compose runtime's non-public recompose scope (RecomposeScopeImpl): the token and the
// instances and derived states it tracks, which callbacks.ViewClickHandler's scope clean-up (opcode 0) reads.
package com.selrabex.fotoaikeyboard.callbacks;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterSet;

public class RecomposeScopeEntry {
    public int currentToken;
    public MutableObjectIntMap trackedInstances;
    public MutableScatterSet trackedDependencies;
}
