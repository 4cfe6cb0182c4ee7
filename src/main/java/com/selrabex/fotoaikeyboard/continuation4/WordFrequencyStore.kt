package com.selrabex.fotoaikeyboard.continuation4

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.spelling.SpellChecker
import com.selrabex.fotoaikeyboard.text2.SentenceUtils
import com.selrabex.fotoaikeyboard.text2.SuggestionPrefs
import com.selrabex.fotoaikeyboard.text2.TextSanitizer as WordCleaner
import com.selrabex.wordmanipulatelibs.symspell.SymspellWordListItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Records typed/committed words into the local `symspell_word_list` dataset with frequency
 *  increments, decides whether the word has crossed the frequency threshold
 *  (`frequency > 2.0`), and supports a rollback decrement. */
object WordFrequencyStore {
    /** In-memory copy of the frequency-item list. */
    var wordList: ArrayList<DictionaryItem> = ArrayList()

    /** Lock guarding updates of the spell checker's word list. */
    val scope: Mutex = Mutex()

    /** Loads the frequency-item list from `SuggestionPrefs`; re-parses the cached copy when
     *  [reload] is set. */
    @JvmStatic
    fun loadWordList(reload: Boolean): ArrayList<DictionaryItem> {
        // Only the stored JSON is read here; when it has no text, a fresh empty list comes back
        // and the cached wordList field is left as it was.
        val json = SuggestionPrefs.get("symspell_word_list") as String?
        if (SentenceUtils.hasText(json)) {
            if (reload) {
                // With reload set, the cached list is replaced by a newly parsed copy; without it,
                // the cached copy is returned even if the stored JSON has changed.
                val type = SymspellWordListItemType().type
                wordList = Gson().fromJson(json, type) as ArrayList<DictionaryItem>
            }
            return wordList
        }
        return ArrayList()
    }

    /** Records `word`. `callback(true)` means the word's frequency has crossed the insert
     *  threshold (frequency > 2.0). */
    suspend fun recordWord(scope: SpellChecker, word: String, callback: (Boolean) -> Unit) {
        if (!SentenceUtils.hasText(word)) return
        WordFrequencyStore.scope.withLock {
        try {
            val list = loadWordList(true)
            // Both sides pass through stripNonAlphanumeric and are compared ignoring case.
            val existing = list.firstOrNull {
                SentenceUtils.emptyIfBlank(WordCleaner.stripNonAlphanumeric(it.term))
                    .equals(WordCleaner.stripNonAlphanumeric(word), ignoreCase = true)
            }
            val shouldInsertPln: Boolean
            if (existing != null) {
                existing.frequency += 1.0
                // The threshold is strict: an item at 2.0 becomes 3.0 and reports true, while an
                // item at 1.0 becomes 2.0 and reports false.
                shouldInsertPln = existing.frequency > 2.0
            } else {
                // Looks up or builds the item on the IO dispatcher.
                val newItem: DictionaryItem? = withContext(Dispatchers.IO) {
                    // This yields null on timeout or error, which reports false and adds nothing
                    // to the stored list.
                    DelayedWordInsertion(scope, word).run()
                }
                if (newItem != null) {
                    list.add(newItem)
                    shouldInsertPln = newItem.frequency > 2.0
                } else {
                    shouldInsertPln = false
                }
            }
            // A blank word or an exception returns before this point, so nothing is saved and
            // callback is never invoked.
            SuggestionPrefs.put("symspell_word_list", Gson().toJson(list))
            callback.invoke(shouldInsertPln)
        } catch (e: Exception) {
            // Logging hooks; nothing is written on this path.
            SuggestionSettings.previousLanguage
            if (SuggestionSettings.adManager != null) {
                LatinIME.defaultFlags
            }
        }
        }
    }

    /** Decrements an item's frequency on rollback while it is not above 2.0, then reports
     *  whether it is at or below 2.0. */
    fun decrementWord(lastWord: String, callback: (Boolean) -> Unit) {
        try {
            if (!SentenceUtils.hasText(lastWord)) return
            val wordList = loadWordList(true)
            // This match ignores case, as recordWord does.
            val existing = wordList.firstOrNull {
                SentenceUtils.emptyIfBlank(WordCleaner.stripNonAlphanumeric(it.term))
                    .equals(WordCleaner.stripNonAlphanumeric(lastWord), ignoreCase = true)
            }
            // Items above 2.0 are never decremented; for example, 2.0 drops to 1.0 but 3.0 stays
            // unchanged. A decremented value is at most 1.0, so callback only ever receives true,
            // and it is skipped when nothing matches.
            if (existing != null && !(existing.frequency > 2.0)) {
                existing.frequency -= 1.0
                callback.invoke(existing.frequency <= 2.0)
            }
            SuggestionPrefs.put("symspell_word_list", Gson().toJson(wordList))
        } catch (e: Exception) {
            // Logging hooks; nothing is written on this path.
            SuggestionSettings.previousLanguage
            if (SuggestionSettings.adManager != null) {
                LatinIME.defaultFlags
            }
        }
    }
}
