/*
 * A comparator whose kind, fixed at construction, picks which cast and key it uses; mismatched
 * elements throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.rules;

import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.util.Comparator;

// Orders suggestions best first: dictionary items (kind 22) by frequency, learned word pairs by
// accuracy.
public final class RuleFunction implements Comparator<Object> {
    public final int kind;

    public RuleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 22) {
            // b is compared to a so larger values come first: frequencies 0.2 and 0.9 give 0.9
            // ahead.
            return Double.compare(((DictionaryItem) b).frequency, ((DictionaryItem) a).frequency);
        }
        return Integer.compare(((WordPredictModel) b).getAccuracy(), ((WordPredictModel) a).getAccuracy());
    }
}
