/*
 * A per-thread TypedValue slot; get returns null until set.
 */
package com.selrabex.fotoaikeyboard.rescompat;

import android.util.TypedValue;

public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<>();
}
