package com.selrabex.fotoaikeyboard.wrapper;

/** A value held with the kind of its owner. */
public final class TypedWrapper {
    public final Object value;
    public final int kind;

    public TypedWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
