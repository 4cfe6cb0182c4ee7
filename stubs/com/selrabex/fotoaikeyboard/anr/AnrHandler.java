package com.selrabex.fotoaikeyboard.anr;

import java.util.concurrent.atomic.AtomicBoolean;

/** Replacement for the Facebook SDK's ANR report handler, which its relocated code calls: like the SDK's stand-in, it records and sends nothing. */
public final class AnrHandler {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static void sendReports() {
    }
}
