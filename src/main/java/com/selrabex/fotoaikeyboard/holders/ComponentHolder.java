/*
 * Plain mutable holder grouping a BestMatch, a SearchState and a DataHelper; each field starts
 * null and has no synchronization.
 */
package com.selrabex.fotoaikeyboard.holders;

import com.selrabex.fotoaikeyboard.dictionary.DataHelper;
import com.selrabex.fotoaikeyboard.spellcheck.BestMatch;
import com.selrabex.fotoaikeyboard.spellcheck.SearchState;

public final class ComponentHolder {
    public BestMatch config;

    public SearchState spec;

    public DataHelper manager;
}
