package com.selrabex.fotoaikeyboard.suggestion.comparators;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.text2.SuggestionPrefs;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;

import java.util.ArrayList;

/**
 * The user's own correction words, saved as JSON under correction_word_list; read once, then kept.
 */
public final class CorrectionWords {
    /** True once the saved list has been read. */
    public static boolean enabled;
    private static ArrayList<CorrectionModel> words;

    private CorrectionWords() {
    }

    public static synchronized ArrayList correctionList() {
        if (!enabled) {
            Object json = SuggestionPrefs.get("correction_word_list");
            ArrayList<CorrectionModel> saved = json instanceof String && !((String) json).isEmpty()
                    ? new Gson().fromJson((String) json, new TypeToken<ArrayList<CorrectionModel>>() { }.getType())
                    : null;
            words = saved != null ? saved : new ArrayList<>();
            enabled = true;
        }
        return words;
    }
}
