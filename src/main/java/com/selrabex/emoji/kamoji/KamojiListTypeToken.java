/*
 * Gives Gson the generic type of a list of kamoji responses.
 */
package com.selrabex.emoji.kamoji;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KamojiListTypeToken extends TypeToken<List<? extends KamojiResponse>> {
}
