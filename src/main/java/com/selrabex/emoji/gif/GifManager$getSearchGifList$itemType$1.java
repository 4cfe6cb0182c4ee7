package com.selrabex.emoji.gif;

import com.google.gson.reflect.TypeToken;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;

import java.util.ArrayList;

/**
 * Gson type token for the saved GIF search suggestions.
 */
public final class GifManager$getSearchGifList$itemType$1 extends TypeToken<ArrayList<SearchSuggestionModel>> {
}
