package com.selrabex.fotoaikeyboard.storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in one preference entry: the items joined, each followed by the
 * separator. It is read back once here; KeyedTaskRunnable kind 7 writes it out.
 */
public final class AdContext {
    public final SharedPreferences preferences;
    public final String queueKey;
    public final String separator;
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public AdContext(SharedPreferences preferences, String queueKey, String separator) {
        this.preferences = preferences;
        this.queueKey = queueKey;
        this.separator = separator;
        String stored = preferences.getString(queueKey, "");
        if (stored != null && !stored.isEmpty()) {
            for (String item : stored.split(java.util.regex.Pattern.quote(separator), -1)) {
                if (!item.isEmpty()) {
                    queue.add(item);
                }
            }
        }
    }
}
