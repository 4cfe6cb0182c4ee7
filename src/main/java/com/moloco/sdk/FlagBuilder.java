package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.o0o00O.OoooooO;
import com.selrabex.fotoaikeyboard.o0o00O.o0000ooO;
import com.selrabex.fotoaikeyboard.o0o00O.o00ooo;

public final class FlagBuilder extends OoooooO implements o0000ooO {
    /**
     * Copies before resetting; instance must be a Flag or the cast throws.
     */
    public final void resetFlag() {
        copyOnWrite();
        Flag.resetFlag((Flag) this.instance);
    }

    public FlagBuilder(o00ooo defaultInstance) {
        super(defaultInstance);
    }
}
