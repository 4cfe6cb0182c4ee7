/*
 * Loads the recents once into static collections shared by every instance and writes them back in
 * save(). Preferences hold one JSON array that alternates emoji text and use count.
 */
package com.selrabex.fotoaikeyboard.recent;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.model6.Emoji;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;

// The recently used emojis and how often each was used, kept in preferences.
public final class RecentEmojis {
    public static final ArrayList<Emoji> emojis = new ArrayList<>();
    /**
     * items and entries name the same list as emojis, so a change through any of them shows in all
     * three.
     */
    public static final ArrayList<Emoji> items = emojis;
    public static final ArrayList<Emoji> entries = emojis;
    public static final HashMap<String, Integer> usageCounts = new HashMap<>();
    public static int maxEntries;
    public final SharedPreferences prefs;

    public RecentEmojis(Context context) {
        prefs = context.getSharedPreferences("recent_emojis", Context.MODE_PRIVATE);
        // Loads only while the shared list is empty, so a later instance keeps what is in memory.
        if (!emojis.isEmpty()) {
            return;
        }
        try {
            JSONArray stored = new JSONArray(prefs.getString("recents", "[]"));
            // Reads two at a time, so a trailing text without its count is skipped: ["a", 3, "b"]
            // loads only "a".
            for (int i = 0; i + 1 < stored.length(); i += 2) {
                String text = stored.getString(i);
                emojis.add(new Emoji(text));
                usageCounts.put(text, stored.getInt(i + 1));
            }
        } catch (JSONException e) {
            // A malformed entry empties both collections rather than keep a partial load.
            emojis.clear();
            usageCounts.clear();
        }
    }

    public void save() {
        JSONArray stored = new JSONArray();
        for (Emoji emoji : emojis) {
            Integer count = usageCounts.get(emoji.unicode);
            stored.put(emoji.unicode);
            // An emoji with no recorded count is stored with 1.
            stored.put(count != null ? count : 1);
        }
        prefs.edit().putString("recents", stored.toString()).apply();
    }
}
