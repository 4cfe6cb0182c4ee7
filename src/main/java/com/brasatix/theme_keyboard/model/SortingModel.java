/*
 * Pairs a word with an integer position in public fields that the constructor sets.
 */
package com.brasatix.theme_keyboard.model;

public class SortingModel {

    public String word;
    public int position;

    public SortingModel(String word, int position) {
        this.word = word;
        this.position = position;
    }
}
