package com.selrabex.emoji.kamoji;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the ArrayList<CategoryData> type of the saved recent kaomoji for Gson.
 */
public final class KamojiManagerSetDataViewType1 extends TypeToken<ArrayList<KamojiResponse.KamojiModel.CategoryData>> {
}
