package com.brasatix.theme_keyboard.dictionary;

/**
 * A next-word candidate and its weight.
 */
public class WordEntry {
    public final String word;
    public final int frequency;

    public WordEntry(String word, int frequency) {
        this.word = word;
        this.frequency = frequency;
    }
}
