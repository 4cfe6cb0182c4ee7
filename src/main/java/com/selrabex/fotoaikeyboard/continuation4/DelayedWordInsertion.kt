package com.selrabex.fotoaikeyboard.continuation4

import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem
import com.selrabex.fotoaikeyboard.spelling.SpellChecker
import kotlinx.coroutines.withTimeoutOrNull

/** Runs [LatestWordInsertion] for the recorded word with a 2500 ms time limit. */
class DelayedWordInsertion(
    /** Spell checker whose word list is searched. */
    private val scope: SpellChecker,
    /** The recorded word. */
    private val word: String
) {
    /** Returns the [LatestWordInsertion] result, or null when the time limit passes. */
    suspend fun run(): DictionaryItem? {
        // The 2500 ms limit also covers waiting for WordFrequencyStore.scope. On timeout, the
        // block is cancelled and null is returned.
        return withTimeoutOrNull(2500L) {
            LatestWordInsertion(scope, word).run()
        }
    }
}
