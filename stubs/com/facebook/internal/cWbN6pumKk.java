// Stand-in for the Facebook SDK core's argument check: it refuses a missing value and does nothing else.
package com.facebook.internal;

public final class cWbN6pumKk {
    public static void SJowARcXwM(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    // A request batch's argument check: the batch holds no missing request.
    public static void OyIbF7L6XB(Object batch) {
        SJowARcXwM(batch, "requests");
    }
}
