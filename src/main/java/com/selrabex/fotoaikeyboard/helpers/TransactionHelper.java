package com.selrabex.fotoaikeyboard.helpers;

/** Marks the start of a traced transport step. Tracing is off in this build, so begin records nothing. */
public final class TransactionHelper {

    public static void begin() {
    }
}
