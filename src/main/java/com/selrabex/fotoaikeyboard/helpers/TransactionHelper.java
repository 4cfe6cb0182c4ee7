package com.selrabex.fotoaikeyboard.helpers;

/** Marks the start of a traced transport step. Tracing is off in this build, so begin records nothing. */
public final class TransactionHelper {
    /** The tracer that a traced step ends on; tracing is off, so it records nothing either. */
    public static final ServiceHolder activeHolder = new ServiceHolder();

    public static void begin() {
    }
}
