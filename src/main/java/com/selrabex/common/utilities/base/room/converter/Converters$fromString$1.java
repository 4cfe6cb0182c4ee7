/*
 * Gson TypeToken that captures the String[] type for JSON deserialization.
 */
package com.selrabex.common.utilities.base.room.converter;

import com.google.gson.reflect.TypeToken;

public final class Converters$fromString$1 extends TypeToken<String[]> {
}
