package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * Five-argument callable. invokeFive takes and returns untyped Objects.
 */
public interface Function5 extends Function {
    Object invokeFive(Object first, Object second, Object third, Object fourth, Object fifth);
}
