package com.selrabex.fotoaikeyboard.callback;

import kotlin.jvm.functions.Function1;

/**
 * Receives the result of a capture, such as the bitmap a pixel copy produced.
 */
public interface ResultCallback extends Function1 {
}
