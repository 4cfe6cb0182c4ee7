/*
 * Gson TypeToken that captures List<? extends Object> so JSON can become a list.
 */
package com.selrabex.common.utilities.base.room.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$stringToAnyList$1 extends TypeToken<List<? extends Object>> {
}
