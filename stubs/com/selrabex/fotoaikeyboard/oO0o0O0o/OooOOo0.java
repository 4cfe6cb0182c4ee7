// Stand-in for kotlinx.coroutines' non-public thread-context state under its shrunk name (the context, the values
// and elements updated so far, and their count), which di2.ModuleDefinitions' copied update lambda fills.
package com.selrabex.fotoaikeyboard.oO0o0O0o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class OooOOo0 {
    public final CoroutineContext HISPj7KHQ7;
    public final Object[] Wja3o2vx62;
    public final ThreadContextElement<Object>[] eyd3OXAZgV;
    public int DxDJysLV5r;

    @SuppressWarnings("unchecked")
    public OooOOo0(CoroutineContext context, int n) {
        this.HISPj7KHQ7 = context;
        this.Wja3o2vx62 = new Object[n];
        this.eyd3OXAZgV = new ThreadContextElement[n];
    }
}
