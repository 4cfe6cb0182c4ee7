package com.selrabex.fotoaikeyboard.util;

import java.util.Iterator;

/** The error thrown where shrinking left a loop whose body can't run. */
public final class Unreachable {

    public static IllegalStateException fromIterator(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element");
    }
}
