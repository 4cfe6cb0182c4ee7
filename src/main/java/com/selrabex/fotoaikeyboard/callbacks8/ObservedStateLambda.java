/*
 * Declares nothing beyond the raw Function1 it extends.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import kotlin.jvm.functions.Function1;

public interface ObservedStateLambda extends Function1 {
}
