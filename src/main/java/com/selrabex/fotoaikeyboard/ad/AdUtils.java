/*
 * Static helpers that send a LogEntry to an AdCache and map 1-based int values, where 0 means
 * none, to 0-based ordinals.
 */
package com.selrabex.fotoaikeyboard.ad;

import com.selrabex.fotoaikeyboard.database.DatabaseCallback;
import com.selrabex.fotoaikeyboard.logging.LogEntry;
import com.selrabex.fotoaikeyboard.media.AdCache;

public abstract class AdUtils {

    /**
     * The entry is built with a fixed tag of 10 after the three given values.
     */
    public static void postError(int errorCode, DatabaseCallback internalErrorCode, String errMsg, AdCache sendError) {
        sendError.report(new LogEntry(errorCode, internalErrorCode, errMsg, 10));
    }

    public static final int[] EMPTY_INTS = new int[]{};

    /**
     * Example: 3 gives 2. The value 0 is rejected by throw null, which raises
     * NullPointerException.
     */
    public static int checkedDecrement(int i) {
        if (i != 0) {
            return i - 1;
        }

        throw null;
    }

    public static int ordinal(int i) {
        return checkedDecrement(i);
    }

    public static int[] copyPrefix(int len) {
        int[] dst2 = new int[len];
        // Values count from 1 (0 stands for none), so ordinal gives 0 to len - 1 for these.
        for (int i = 0; i < len; i++) dst2[i] = i + 1;
        return dst2;
    }
}
