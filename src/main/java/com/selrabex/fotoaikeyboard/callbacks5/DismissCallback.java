package com.selrabex.fotoaikeyboard.callbacks5;

import kotlin.jvm.functions.Function0;

/**
 * Runs when a dialog that holds it is closed by its action.
 */
public interface DismissCallback extends Function0 {
}
