package com.selrabex.fotoaikeyboard.callbacks5;

import kotlin.jvm.functions.Function0;

/**
 * What the exit dialog does once it has closed.
 */
public interface ExitHandler extends Function0 {
}
