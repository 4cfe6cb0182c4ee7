package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * Three-argument callable. Arguments and result are untyped Objects, so callers cast.
 */
public interface Function3 extends Function {
    Object invoke(Object first, Object second, Object third);
}
