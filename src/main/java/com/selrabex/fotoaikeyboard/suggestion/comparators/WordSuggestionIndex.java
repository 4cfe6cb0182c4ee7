/*
 * Holds a set of CorrectionModel entries and a lowercase copy of their words, computes a
 * Levenshtein distance, and records new user words. The constructor builds lowercaseWords from the
 * given set once. addWord keeps both sets in step, appends the word to
 * CorrectionWords.correctionList() if no matching entry exists, and then saves that whole list as
 * JSON under "correction_word_list". The words set is the caller's own instance, so additions show
 * up for whoever passed it in.
 */
package com.selrabex.fotoaikeyboard.suggestion.comparators;

import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.utils.AlphanumericUtils;
import com.selrabex.fotoaikeyboard.text2.SuggestionPrefs;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

public final class WordSuggestionIndex {

    /**
     * Stored by reference, so addWord changes the caller's set.
     */
    public final HashSet words;
    public final Set lowercaseWords;

    public WordSuggestionIndex(HashSet words) {
        this.words = words;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));

        for(Iterator iterator = words.iterator(); iterator.hasNext(); ) {
            CorrectionModel correctionModel = (CorrectionModel)iterator.next();
            // Locale.ROOT keeps lowercasing the same on every device; under a Turkish locale, for
            // example, 'I' would otherwise not become 'i'.
            String lowercaseWord = correctionModel.getWord().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercaseWord, "toLowerCase(...)");
            arrayList.add(lowercaseWord);
        }

        // Built here as a mutable set; addWord adds the lowercase form of each new word.
        this.lowercaseWords = new HashSet(CollectionsKt.toSet((Iterable)arrayList));
    }

    // Levenshtein edit distance between the two strings.
    public static int editDistance(String first, String second) {
        // Cell [i][j] of the table holds the cost of turning the first i characters of first into
        // the first j of second. Insert, delete and substitute each cost 1. For example, "kitten"
        // to "sitting" gives 3.
        int firstLength = first.length();
        int secondLength = second.length();
        int[][] distances = new int[firstLength + 1][];
        for (int row = 0; row < firstLength + 1; row++) {
            distances[row] = new int[secondLength + 1];
        }

        for (int row = 0; row <= firstLength; row++) {
            for (int column = 0; column <= secondLength; column++) {
                // Row 0 and column 0 are the base cases: turning a prefix into an empty one costs
                // its length.
                if (row == 0) {
                    distances[row][column] = column;
                } else if (column == 0) {
                    distances[row][column] = row;
                } else {
                    // The diagonal step is free when the characters match, otherwise it is a
                    // substitution; the step from above is a deletion and the one from the left an
                    // insertion.
                    int cost = first.charAt(row - 1) == second.charAt(column - 1) ? 0 : 1;
                    distances[row][column] = Math.min(distances[row - 1][column - 1] + cost,
                            Math.min(distances[row - 1][column] + 1, distances[row][column - 1] + 1));
                }
            }
        }

        return distances[firstLength][secondLength];
    }

    /**
     * Returns exactly editDistance's result.
     */
    public static int levenshteinDistance(String first, String second) {
        return editDistance(first, second);
    }

    public final void addWord(String word) {
        // New entries start with both numeric fields set to 0.
        CorrectionModel newWord = new CorrectionModel(word, 0, 0);
        this.words.add(newWord);
        this.lowercaseWords.add(word.toLowerCase(Locale.ROOT));
        ArrayList currentList = CorrectionWords.correctionList();

        // Look for an entry that matches the new word, ignoring case and non-alphanumeric characters.
        CorrectionModel existing = null;
        for(Iterator iterator = currentList.iterator(); iterator.hasNext(); ) {
            CorrectionModel candidate = (CorrectionModel)iterator.next();
            // Keys drop non-alphanumeric characters and ignore case, so words that differ only in
            // case or punctuation count as the same entry.
            String candidateKey = AlphanumericUtils.stripNonAlphanumeric(candidate.getWord()).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(candidateKey, "toLowerCase(...)");
            // The new word's key is the same on every pass but is recomputed for each candidate.
            String newWordKey = AlphanumericUtils.stripNonAlphanumeric(word).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(newWordKey, "toLowerCase(...)");
            if (candidateKey.equalsIgnoreCase(newWordKey)) {
                existing = candidate;
                break;
            }
        }

        // The word is appended only when no match exists; both sets were already updated either
        // way.
        if (existing == null) {
            currentList.add(newWord);
        }

        boolean enabled = CorrectionWords.enabled;
        LinkedHashMap cache = SuggestionPrefs.cache;
        // The whole list is saved on every call, even when nothing was appended.
        SuggestionPrefs.putString("correction_word_list", new Gson().toJson(currentList));
    }


}
