package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * Two-argument callable. Arguments and result are untyped Objects, so callers cast.
 */
public interface Function2 extends Function {
    Object invoke(Object first, Object second);
}
