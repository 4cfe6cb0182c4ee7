/*
 * Subclass of ContextRefHolder that only forwards its source object to the parent constructor.
 */
package com.selrabex.fotoaikeyboard.language;

import com.selrabex.fotoaikeyboard.keyboardsetup.ContextRefHolder;

public final class Holder extends ContextRefHolder {
    public Holder(Object source) {
        super(source);
    }
}
