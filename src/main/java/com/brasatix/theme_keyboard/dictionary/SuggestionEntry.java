package com.brasatix.theme_keyboard.dictionary;

import java.util.List;

/**
 * A word and the words that may follow it.
 */
public class SuggestionEntry {
    public final String word;
    public final List<WordEntry> nextWords;

    public SuggestionEntry(String word, List<WordEntry> nextWords) {
        this.word = word;
        this.nextWords = nextWords;
    }
}
