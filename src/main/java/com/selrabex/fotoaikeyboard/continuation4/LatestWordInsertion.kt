package com.selrabex.fotoaikeyboard.continuation4

import android.util.Log
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings
import com.selrabex.fotoaikeyboard.spellcheck.SymSpellChecker
import com.selrabex.fotoaikeyboard.spelling.SpellChecker
import com.selrabex.fotoaikeyboard.text2.SentenceUtils
import com.selrabex.fotoaikeyboard.text2.TextSanitizer as WordCleaner
import kotlinx.coroutines.sync.withLock

/** Looks up the committed `word` in the spell checker's word list, incrementing the frequency
 *  of an existing item or creating a fresh one (frequency = 1.0). */
class LatestWordInsertion(
    /** Spell checker whose word list is searched. */
    private val scope: SpellChecker,
    /** The committed word being recorded. */
    private val word: String
) {
    /** Runs under [WordFrequencyStore.scope]; returns the updated or new item, or null on error. */
    suspend fun run(): DictionaryItem? {
        // The lock serialises changes to item frequencies across concurrent insertions.
        return WordFrequencyStore.scope.withLock {
            try {
                // If scope is not a SymSpellChecker, the cast throws and the catch returns null.
                val wordList = (scope as SymSpellChecker).allWords
                val existing = wordList.firstOrNull {
                    SentenceUtils.emptyIfBlank(WordCleaner.stripNonAlphanumeric(it.term))
                        .equals(WordCleaner.stripNonAlphanumeric(word), ignoreCase = true)
                }
                if (existing != null) {
                    existing.frequency = existing.frequency + 1.0
                    existing
                } else {
                    // The new item holds the stripped form at frequency 1.0 and is only returned,
                    // not added to the spell checker's list.
                    DictionaryItem(WordCleaner.stripNonAlphanumeric(word), 1.0, -1.0)
                }
            } catch (e: Exception) {
                SuggestionSettings.previousLanguage
                if (SuggestionSettings.adManager != null) {
                    LatinIME.defaultFlags
                }
                val message = "Error while insert latest word in dataset : $e"
                // The error is logged only when logEnabled is set.
                if (SuggestionSettings.logEnabled) {
                    Log.e("AppName", message)
                }
                null
            }
        }
    }
}
