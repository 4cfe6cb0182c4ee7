/*
 * Writes next-word candidates into a per-locale SQLite table whose rows hold a word, a following
 * word and a frequency. open() must run before save(), and because save() closes the database,
 * open() has to run again before another save.
 */
package com.brasatix.theme_keyboard.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * The next-word table of one language, in the database next_words_<locale>.db.
 */
public class DictionaryLoader {
    private final Context context;
    private final String locale;
    private SQLiteDatabase db;

    public DictionaryLoader(Context context, String locale) {
        this.context = context;
        this.locale = locale;
    }

    public void open() {
        db = context.openOrCreateDatabase("next_words_" + locale + ".db", Context.MODE_PRIVATE, null);
        // The table has no key or index, and it is created only when absent, so existing rows
        // survive reopening.
        db.execSQL("CREATE TABLE IF NOT EXISTS next_words (word TEXT, next TEXT, frequency INTEGER)");
    }

    /**
     * Replaces the stored candidates of each word with the given ones, in one transaction, and closes the database.
     */
    public void save(Map<String, SuggestionEntry> entries) {
        db.beginTransaction();
        try {
            for (SuggestionEntry entry : entries.values()) {
                // Example: saving "good" with [("morning", 5), ("night", 3)] drops every old
                // "good" row and leaves exactly these two. If two entries share a word, the one
                // iterated later deletes the earlier one's rows.
                db.delete("next_words", "word = ?", new String[]{entry.word});
                for (WordEntry next : entry.nextWords) {
                    ContentValues values = new ContentValues();
                    values.put("word", entry.word);
                    values.put("next", next.word);
                    values.put("frequency", next.frequency);
                    db.insert("next_words", null, values);
                }
            }
            // If any delete or insert throws, this line is skipped and endTransaction rolls back
            // every change.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
