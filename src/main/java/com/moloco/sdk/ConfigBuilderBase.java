package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.o0o00O.OoooooO;
import com.selrabex.fotoaikeyboard.o0o00O.o0000ooO;
import com.selrabex.fotoaikeyboard.o0o00O.o00ooo;

/**
 * Adds no setters; the constructor only passes defaultInstance to the superclass.
 */
public final class ConfigBuilderBase extends OoooooO implements o0000ooO {
    public ConfigBuilderBase(o00ooo defaultInstance) {
        super(defaultInstance);
    }
}
