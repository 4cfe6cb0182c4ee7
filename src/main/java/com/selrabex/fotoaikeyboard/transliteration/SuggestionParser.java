/*
 * Turns a JSON response string into a list of suggestion strings. The nested array at index path
 * [1][0][1] of the outer array supplies the strings, in order. When logging is enabled in
 * SuggestionSettings, that array is logged before it is read. A JSONException from parsing or
 * reading is caught and printed, and the list is still returned, so callers get an empty or
 * partial list rather than an exception.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import android.util.Log;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SuggestionParser {

    /**
     * A single client instance, shared through this static field.
     */
    public static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Example: for input [x,[[y,["a","b"]]]], index 1 gives [[y,["a","b"]]], index 0 gives
     * [y,["a","b"]] and index 1 gives ["a","b"], so the result is ["a","b"].
     */
    public static ArrayList parseStringArray(String jsonString) {
        ArrayList<String> suggestionsList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONArray jArrayTwo = jsonArray.getJSONArray(1);
            JSONArray saggestionArray = jArrayTwo.getJSONArray(0);

            JSONArray jsonArray2 = saggestionArray.getJSONArray(1);
            Intrinsics.checkNotNullExpressionValue(jsonArray2, "getJSONArray(...)");
            String str4 = "jsonArray " + jsonArray2.toString() + "";
            Intrinsics.checkNotNullParameter(str4, "stValue");
            if (SuggestionSettings.logEnabled) {
                Log.e("msg", str4);
            }
            // An exception partway through the loop keeps the strings already added, so the result
            // can be a prefix of the array.
            try {
                int length = jsonArray2.length();
                for (int i2 = 0; i2 < length; i2++) {
                    suggestionsList.add(jsonArray2.getString(i2));

                }
            } catch (JSONException e2) {
                String previousLanguage = SuggestionSettings.previousLanguage;
                if (SuggestionSettings.adManager != null) {
                    int flags = LatinIME.defaultFlags;
                }
                e2.printStackTrace();
            }


        } catch (JSONException e2) {
            String previousLanguage = SuggestionSettings.previousLanguage;
            if (SuggestionSettings.adManager != null) {
                int flags = LatinIME.defaultFlags;
            }
            e2.printStackTrace();
        }
        // The result is never null; malformed JSON or a shallower structure gives an empty list.
        return suggestionsList;
    }

}
