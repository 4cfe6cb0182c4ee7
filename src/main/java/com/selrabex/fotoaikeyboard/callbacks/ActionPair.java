/*
 * Pairs a one-argument navigator function with a StateStore in public mutable fields.
 */
package com.selrabex.fotoaikeyboard.callbacks;

public final class ActionPair {
    public kotlin.jvm.functions.Function1 navigator;
    public com.selrabex.fotoaikeyboard.store.StateStore store;
}
