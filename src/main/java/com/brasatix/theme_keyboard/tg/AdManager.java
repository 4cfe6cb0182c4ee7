/*
 * Keeps one static AdManager that init builds from the application context, with a cache list that
 * clearCache empties; getInstance returns null until init runs.
 */
package com.brasatix.theme_keyboard.tg;

import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the loaded ads; ads never fill, so the cache stays empty.
 */
public class AdManager {
    public static AdManager instance;
    public final Context context;
    public final ArrayList<Object> cache = new ArrayList<>();

    public AdManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Using the application context keeps the singleton from holding an Activity.
        instance = new AdManager(context.getApplicationContext());
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void clearCache() {
        cache.clear();
    }
}
