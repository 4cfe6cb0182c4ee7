package com.selrabex.fotoaikeyboard.functions;

import com.selrabex.fotoaikeyboard.core.Function;

/**
 * No-argument callable that returns an untyped Object result.
 */
public interface Function0 extends Function {
    Object invoke();
}
