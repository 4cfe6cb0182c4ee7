package com.selrabex.emoji.gif;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for the saved list of recent GIF file paths.
 */
public final class GifManager$getSavedGifList$itemType$1 extends TypeToken<ArrayList<String>> {
}
