/*
 * A term with a boxed frequency and distance. Only frequency can change after construction, and
 * toString prints both boxes, showing null when one is unset.
 */
package com.selrabex.fotoaikeyboard.spellcheck;

public final class DictionaryItem {
    public final String term;
    public Double frequency;
    public final Double distance;

    public DictionaryItem(String term, Double frequency, Double distance) {
        this.term = term;
        this.frequency = frequency;
        this.distance = distance;
    }

    @Override
    public final String toString() {
        return "DictionaryItem{term='" + this.term + "', frequency=" + this.frequency + ", distance=" + this.distance + "}";
    }
}
