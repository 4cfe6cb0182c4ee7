package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * Six-argument callable. invokeSix takes and returns untyped Objects.
 */
public interface Function6 extends Function {
    Object invokeSix(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
