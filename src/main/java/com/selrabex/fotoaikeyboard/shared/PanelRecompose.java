/*
 * Holds a receiver and two stored values so Compose can rerun a composable with the composer it
 * passes in. Kind 0 calls composeWithTwoParams on payload with extra, extra2 and flags derived
 * from index; any other kind returns Unit untouched.
 */
package com.selrabex.fotoaikeyboard.shared;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** PanelUpdater's kind 0 (a composable's restart through a ComposableInvoker), split off unchanged; nothing builds it. */
public final class PanelRecompose implements Function2 {
    public final int index;
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final Object extra2;

    /**
     * Arguments arrive as index, kind, receiver, then the two values passed on, whatever the
     * parameter names say.
     */
    public PanelRecompose(int l, int whichOne, Object name, Object code, Object parent) {
        this.kind = whichOne;
        this.payload = name;
        this.extra = code;
        this.extra2 = parent;
        this.index = l;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit out = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer arg = (Composer) arg1;

                ((Integer) arg2).intValue();
                // Flags come from the stored index with bit 0 forced on, e.g. 4 becomes 5; the
                // Integer argument is only unboxed.
                int changedInt = ComposerKt.changedFlags(index) | 1;

                ((ComposableInvoker) payload).composeWithTwoParams(extra, extra2, arg, changedInt);
                return out;
            }
            default:
                return out;
        }
    }
}
