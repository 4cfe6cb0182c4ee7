/*
 * Keeps words with frequencies and suggests corrections by symmetric deletes. insertItem either
 * adds to a known word's frequency or stores a new word under every string that deleting up to two
 * letters gives; removeItem undoes both. lookup gathers words that share such a string with the
 * input, keeps those within two edits, sorts them and caches the list until the next change. The
 * mutators and lookup are synchronized on the instance, and getAllWords returns the live list.
 */
package com.selrabex.fotoaikeyboard.datastore;

import com.selrabex.fotoaikeyboard.dictionary.DataHelper;
import com.selrabex.fotoaikeyboard.spellcheck.BestMatch;
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.fotoaikeyboard.spellcheck.SymSpellChecker;
import com.selrabex.fotoaikeyboard.utility.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The SymSpell word store: every word with its frequency, and for each string that deleting up to
 * two letters of a word gives, the words it comes from.
 */
public final class AdScheduler implements DataHelper, SymSpellChecker {
    /**
     * Bounds both how many letters edits deletes and how far apart lookup lets a candidate be;
     * each step up multiplies the strings stored per word.
     */
    public static final int MAX_EDIT_DISTANCE = 2;

    public HashMap<String, Double> frequencies = new HashMap<>();
    public HashMap<String, String> prefixes = new HashMap<>();
    public ArrayList<DictionaryItem> words = new ArrayList<>();
    /**
     * Maps each delete string to the terms that produce it; a term is indexed only when first
     * inserted, so it appears once per list.
     */
    public HashMap<String, ArrayList<String>> deletes = new HashMap<>();
    public HashMap<String, ArrayList<String>> suggestions = new HashMap<>();
    public BestMatch settings;
    public EventType eventType;

    @Override
    public ArrayList<DictionaryItem> getAllWords() {
        return words;
    }

    /**
     * For example, inserting "cat" at 1.0 and then at 2.0 leaves one list entry, with both
     * frequencies and that entry at 3.0, and indexes "cat" only the first time.
     */
    public synchronized void insertItem(DictionaryItem item) {
        String term = item.term;
        if (term == null || term.length() == 0) {
            return;
        }
        suggestions.clear();
        Double old = frequencies.get(term);
        if (old != null) {
            frequencies.put(term, old + item.frequency);
            // List entries carry their own frequency, so each matching entry is updated for
            // getAllWords to show the sum.
            for (DictionaryItem word : words) {
                if (word.term.equals(term)) {
                    word.frequency = old + item.frequency;
                }
            }
            return;
        }
        frequencies.put(term, item.frequency);
        words.add(item);
        // For "cat" this files the word under "cat", "at", "ct", "ca", "a", "c" and "t".
        for (String delete : edits(term)) {
            ArrayList<String> list = deletes.get(delete);
            if (list == null) {
                list = new ArrayList<>();
                deletes.put(delete, list);
            }
            list.add(term);
        }
    }

    // A word the user typed counts once more.
    public void addWord(String word) {
        // Lowercases first, so "The" and "the" share one entry; a null word throws.
        insertItem(new DictionaryItem(word.toLowerCase(), 1.0, -1.0));
    }

    public synchronized void removeItem(String term) {
        if (frequencies.remove(term) == null) {
            return;
        }
        suggestions.clear();
        // Walks backwards so that removing at i does not skip the entry that slides into that
        // slot.
        for (int i = words.size() - 1; i >= 0; i--) {
            if (words.get(i).term.equals(term)) {
                words.remove(i);
            }
        }
        for (String delete : edits(term)) {
            ArrayList<String> list = deletes.get(delete);
            if (list != null) {
                list.remove(term);
            }
        }
    }

    // Known words within two edits of input, the closest first and then the most frequent.
    public synchronized ArrayList<String> lookup(String input) {
        ArrayList<String> cached = suggestions.get(input);
        if (cached != null) {
            return cached;
        }
        HashSet<String> candidates = new HashSet<>();
        // Two words within two edits share a delete string; for example, "cta" and "cat" both give
        // "ca".
        for (String delete : edits(input)) {
            ArrayList<String> list = deletes.get(delete);
            if (list != null) {
                candidates.addAll(list);
            }
        }
        final HashMap<String, Integer> distances = new HashMap<>();
        for (String candidate : candidates) {
            // Sharing a delete string does not bound the distance: "abcd" and "cdxy" both give
            // "cd" yet are four edits apart, so this filter is needed.
            int distance = distance(input, candidate);
            if (distance <= MAX_EDIT_DISTANCE) {
                distances.put(candidate, distance);
            }
        }
        ArrayList<String> result = new ArrayList<>(distances.keySet());
        // Closer words come first, and ties put the higher frequency first; for "teh", both "the"
        // (a swap) and "ten" are at distance 1 and are ranked by frequency.
        result.sort((a, b) -> {
            int byDistance = Integer.compare(distances.get(a), distances.get(b));
            return byDistance != 0 ? byDistance : Double.compare(frequencies.get(b), frequencies.get(a));
        });
        suggestions.put(input, result);
        return result;
    }

    // The word itself and every string that deleting one or two of its letters gives.
    private static HashSet<String> edits(String word) {
        // Works by levels: each pass deletes one letter from every string of the previous level,
        // so after two passes result holds zero, one and two deletions. An empty word gives just
        // the empty string.
        HashSet<String> result = new HashSet<>();
        result.add(word);
        HashSet<String> level = new HashSet<>(result);
        for (int d = 0; d < MAX_EDIT_DISTANCE; d++) {
            HashSet<String> next = new HashSet<>();
            for (String s : level) {
                for (int i = 0; i < s.length(); i++) {
                    next.add(s.substring(0, i) + s.substring(i + 1));
                }
            }
            result.addAll(next);
            level = next;
        }
        return result;
    }

    // Damerau-Levenshtein distance (adjacent swaps count as one edit).
    private static int distance(String a, String b) {
        // d[i][j] is the distance between the first i letters of a and the first j letters of b;
        // the first row and column count pure inserts or deletes.
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            d[i][0] = i;
        }
        for (int j = 0; j <= b.length(); j++) {
            d[0][j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                d[i][j] = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
                // For "ab" against "ba", the plain steps give 2, and this swap case lowers it to
                // d[0][0] + 1 = 1.
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
                }
            }
        }
        return d[a.length()][b.length()];
    }
}
