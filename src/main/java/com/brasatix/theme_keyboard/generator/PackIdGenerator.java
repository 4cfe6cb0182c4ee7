/*
 * Issues pack ids either from a counter kept in SharedPreferences or as random UUIDs; init must
 * run before nextId.
 */
package com.brasatix.theme_keyboard.generator;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PackIdGenerator {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("pack_ids", Context.MODE_PRIVATE);
    }

    public static String nextId() {
        // The first call returns "1" and the next "2"; the count is stored in the prefs file.
        long id = prefs.getLong("next_id", 0) + 1;
        prefs.edit().putLong("next_id", id).apply();
        return String.valueOf(id);
    }

    public static String generateId() {
        // A UUID without its dashes is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
