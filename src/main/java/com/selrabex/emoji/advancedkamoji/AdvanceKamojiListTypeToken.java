/*
 * Captures the generic list-of-response-models type so Gson can deserialize a JSON array into it.
 */
package com.selrabex.emoji.advancedkamoji;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AdvanceKamojiListTypeToken
    extends TypeToken<List<? extends AdvanceKamojiResponse.AdvanceKamojiResponseModel>> {}
