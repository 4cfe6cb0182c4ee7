package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * One-argument callable. Argument and result are untyped Objects, so callers cast.
 */
public interface Function1 extends Function {
    Object invoke(Object prop);
}
