/*
 * Holds a shared Placeholder built from ConstantLambda.unitInstance, whose invoke returns
 * IndicationDefaults.DEFAULT.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.callbacks.Placeholder;

public abstract class DefaultProviderHolder {
    public static final Placeholder provider = new Placeholder(ConstantLambda.unitInstance);
}
