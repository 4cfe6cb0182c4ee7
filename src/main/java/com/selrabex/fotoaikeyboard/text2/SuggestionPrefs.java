/*
 * Read-through cache over the private "suggestionPref" SharedPreferences, opened once through the
 * WordManipulation instance when the class loads. get checks the in-memory map first and falls
 * back to prefs.getAll(). put updates the map and the preferences together, committing with
 * apply().
 */
package com.selrabex.fotoaikeyboard.text2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.util.LinkedHashMap;

public abstract class SuggestionPrefs {
    public static final SharedPreferences prefs;
    public static final LinkedHashMap cache;

    static {
        SharedPreferences prefs2 = WordManipulation.Companion.getInstance().getSharedPreferences("suggestionPref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
        prefs = prefs2;
        cache = new LinkedHashMap();
    }

    public static Object get(String key) {
        LinkedHashMap<String, Object> inMemoryCache = cache;

        Object value;
        try {
            value = inMemoryCache.containsKey(key) ? inMemoryCache.get(key) : null;
        } catch (Exception e) {
            value = null;
        }
        // A key absent from prefs returns null this time but is cached as "", so later calls
        // return "" without reading prefs.
        if (value == null) {
            value = prefs.getAll().get(key);
            inMemoryCache.put(key, value != null ? value : "");
        }
        return value;
    }

    public static void putString(String key, String text) {
        put(key, text);
    }

    public static void put(String key, String text) {
        try {
            cache.put(key, text);
        } catch (Exception ignored) {
        }

        SharedPreferences.Editor editor = prefs.edit();

        // A null text leaves the cache entry null and writes nothing to prefs, so the next get
        // reads prefs again.
        if (text != null) {
            editor.putString(key, text);
        } else if (text != null) {
            // Not a supported type
            throw new RuntimeException("Attempting to save non-supported preference");
        }

        editor.apply();
    }
}
