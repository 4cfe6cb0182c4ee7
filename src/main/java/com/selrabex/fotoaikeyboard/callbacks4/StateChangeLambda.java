/*
 * Raw Function1 under this name, with no extra methods.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import kotlin.jvm.functions.Function1;

public interface StateChangeLambda extends Function1 {
}
