package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.o0o00O.OoooooO;
import com.selrabex.fotoaikeyboard.o0o00O.o0000ooO;
import com.selrabex.fotoaikeyboard.o0o00O.o00ooo;

/**
 * Size2's NEW_BUILDER passes its default instance here, which the Size2 casts in the setters rely
 * on.
 */
public final class SizeBuilder extends OoooooO implements o0000ooO {
    /**
     * Any float is stored, including NaN or negatives.
     */
    public final void setHeight(float height) {
        copyOnWrite();
        Size2.setHeight((Size2) this.instance, height);
    }

    public final void setWidth(float width) {
        copyOnWrite();
        Size2.setWidth((Size2) this.instance, width);
    }

    public SizeBuilder(o00ooo defaultInstance) {
        super(defaultInstance);
    }
}
