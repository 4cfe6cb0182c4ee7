/*
 * Supplies a new empty ArrayList on each call, both as a Callable and as a Mapper whose input is
 * ignored.
 */
package com.selrabex.fotoaikeyboard.notifications;

import com.selrabex.fotoaikeyboard.functional.Mapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, Mapper {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return new ArrayList();
    }

    @Override
    public final Object call() {
        return new ArrayList();
    }
}
