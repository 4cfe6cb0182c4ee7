/*
 * Gson TypeToken that captures List<? extends String> so JSON can become a string list.
 */
package com.selrabex.common.utilities.base.room.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$stringToStringList$1 extends TypeToken<List<? extends String>> {
}
