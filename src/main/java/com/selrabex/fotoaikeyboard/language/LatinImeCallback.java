/*
 * Delivers a finished suggestion lookup to the IME. Both kinds store the query string in
 * lastSuggestion and then pass the word list and the extra list to setSuggestions; they differ
 * only in argument order.
 */
package com.selrabex.fotoaikeyboard.language;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class LatinImeCallback implements Function3 {
    public final int kind;
    public final LatinIME ime;

    public LatinImeCallback(LatinIME latinIME, int kind) {
        this.kind = kind;
        this.ime = latinIME;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ArrayList words = (ArrayList) first;
                String query = (String) second;
                List extra = (List) third;
                LatinIME latinIME = this.ime;
                // The query (the typed word, or "predict" for next-word predictions) is stored first, as the
                // suggestion pick (ImeCallback2.commitWord) reads it.
                latinIME.lastSuggestion = query;
                latinIME.setSuggestions(words, extra);
                // Returns null as the Function3 result, so callers get no value back.
                return null;
            }
            default: {
                // Kinds other than 0 receive the query first and the words second; the casts throw
                // ClassCastException if a caller swaps the order.
                String query = (String) first;
                ArrayList words = (ArrayList) second;
                List extra = (List) third;
                LatinIME latinIME = this.ime;
                latinIME.lastSuggestion = query;
                latinIME.setSuggestions(words, extra);
                return null;
            }
        }
    }
}
