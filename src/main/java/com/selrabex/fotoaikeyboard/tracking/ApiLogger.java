package com.selrabex.fotoaikeyboard.tracking;

import android.util.Log;

/**
 * The log level of the attribution client's API calls.
 */
public final class ApiLogger {
    public static int level = Log.ERROR;
}
