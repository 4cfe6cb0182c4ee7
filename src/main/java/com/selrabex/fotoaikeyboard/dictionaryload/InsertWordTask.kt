/*
 * Records one word in WordFrequencyStore while holding manipulation's dataHelper mutex, passing a
 * WordActionFunction built from the word and 1 as the callback; a null dataHelper throws.
 */
package com.selrabex.fotoaikeyboard.dictionaryload

import com.selrabex.fotoaikeyboard.continuation4.WordFrequencyStore
import com.selrabex.wordmanipulatelibs.WordManipulation
import kotlinx.coroutines.sync.withLock

suspend fun insertWord(manipulation: WordManipulation, word:String) {

    val mutex = manipulation.dataHelperMutex
    mutex.withLock {
        WordFrequencyStore.recordWord(manipulation.dataHelper!!, word, WordActionFunction(manipulation, word, 1) as (Boolean) -> Unit)
    }
}
