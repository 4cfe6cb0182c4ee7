/*
 * Gson TypeToken that captures the plain Object type for JSON deserialization.
 */
package com.selrabex.common.utilities.base.utils;

import com.google.gson.reflect.TypeToken;

public final class CommonExtKt$fromJson$1 extends TypeToken<Object> {
}
