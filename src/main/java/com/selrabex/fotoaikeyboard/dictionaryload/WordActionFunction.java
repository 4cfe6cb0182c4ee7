/*
 * Function object whose action depends on the int kind set at construction, with the Boolean
 * argument as the flag. Kind 0 passes the word and flag to WordManipulation.handleWordApproval and
 * returns its result. Any other kind does something only when the flag is true. It then stores the
 * sanitized word in the dataHelper, treated as an AdScheduler, and adds it to the
 * PruningRadixTrie, each only if that field is set. That branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.datastore.AdScheduler;
import com.selrabex.fotoaikeyboard.text2.TextSanitizer;
import com.selrabex.fotoaikeyboard.trie.PruningRadixTrie;
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class WordActionFunction implements Function1 {
    public final int kind;
    public final WordManipulation manipulation;
    public final String word;

    /**
     * The second parameter, named kind, is the word, and the int third parameter chooses the
     * branch.
     */
    public WordActionFunction(WordManipulation wordManipulation, String kind, int i) {
        this.kind = i;
        this.manipulation = wordManipulation;
        this.word = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws a NullPointerException on unboxing, and a non-Boolean
                // argument throws a ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return WordManipulation.handleWordApproval(this.manipulation, this.word, booleanValue);
            default:
                WordManipulation wordManipulation2 = this.manipulation;
                String word2 = this.word;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();

                if (wordManipulation2.dataHelper != null && booleanValue3) {
                    DictionaryItem dictionaryItem = new DictionaryItem(TextSanitizer.stripNonAlphanumeric(word2), 1.0d, -1.0d);
                    // The cast assumes dataHelper is an AdScheduler, and any other type throws a
                    // ClassCastException.
                    AdScheduler adScheduler = (AdScheduler) wordManipulation2.dataHelper;
                    adScheduler.insertItem(dictionaryItem);
                }
                if (wordManipulation2.mPruningRadixTrie != null && booleanValue3) {
                    PruningRadixTrie pruningRadixTrie = wordManipulation2.mPruningRadixTrie;
                    Intrinsics.checkNotNull(pruningRadixTrie);
                    // The field is read again inside the lock, so the add is skipped if another
                    // thread set it to null after the outer check.
                    synchronized (pruningRadixTrie) {
                        PruningRadixTrie pruningRadixTrie2 = wordManipulation2.mPruningRadixTrie;
                        if (pruningRadixTrie2 != null) {
                            pruningRadixTrie2.add(1L, TextSanitizer.stripNonAlphanumeric(word2));
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
