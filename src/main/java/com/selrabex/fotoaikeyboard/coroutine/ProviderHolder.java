/*
 * Shared LocalKey that FocusObserver reads its callback from, built from
 * ConstantLambda.nullInstance.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.modifier.LocalKey;

public abstract class ProviderHolder {
    public static final LocalKey provider = new LocalKey(ConstantLambda.nullInstance);
}
