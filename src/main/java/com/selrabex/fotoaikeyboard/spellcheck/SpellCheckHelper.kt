/*
 * Looks up corrections for a sentence's last word and passes them to a callback, with isActive set
 * during the lookup.
 */
package com.selrabex.fotoaikeyboard.spellcheck

import com.selrabex.fotoaikeyboard.datastore.AdScheduler
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings

// Corrections for the last word of a sentence from the SymSpell store (WordManipulation.mSpellChecker).
object SpellCheckHelper {
    @Volatile
    @JvmField
    var isActive = false

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkSentence(sentence: String, checker: AdScheduler, callback: Function1<*, *>) {
        // Whitespace-only input trims to empty and splits into one empty word, so the check below
        // returns early.
        val words = sentence.trim().split(Regex("\\s+"))
        val lastWord = words.last().lowercase()
        if (lastWord.isEmpty()) return
        isActive = true
        try {
            // The word itself is dropped, then at most maxSuggestions corrections remain.
            val corrections = ArrayList(checker.lookup(lastWord).filter { it != lastWord }.take(SuggestionSettings.maxSuggestions))
            (callback as (ArrayList<String>) -> Any?)(corrections)
        } finally {
            isActive = false
        }
    }
}
