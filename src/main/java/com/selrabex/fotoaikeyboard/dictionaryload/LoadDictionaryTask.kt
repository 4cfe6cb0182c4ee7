/*
 * Builds a fresh spell-check setup on the given WordManipulation and fills it from a word list. It
 * first sets the BestMatch settings and a 123-by-123 key-cost matrix indexed by character code. It
 * then wires the matrix into a SearchState, an empty AdScheduler store and a ComponentHolder, and
 * stores each of them on manipulation. It launches one job per word in appScope for the store and
 * another per word for a new PruningRadixTrie. It suspends until every job ends, then adds user
 * preference words and launches the completion notice on mainScope with the start time.
 */
package com.selrabex.fotoaikeyboard.dictionaryload

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.scopes.AppScopes.mainScope
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler
import com.selrabex.fotoaikeyboard.datastore.AdScheduler
import com.selrabex.fotoaikeyboard.dictionary.DataHelper
import com.selrabex.fotoaikeyboard.holders.ComponentHolder
import com.selrabex.fotoaikeyboard.trie.PruningRadixTrie
import com.selrabex.fotoaikeyboard.spellcheck.BestMatch
import com.selrabex.fotoaikeyboard.spellcheck.SearchState
import com.selrabex.fotoaikeyboard.utility.EventType
import com.selrabex.wordmanipulatelibs.WordManipulation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Suspends until every loader job launched below has finished; the word list is walked once per
 * loader, so n words can start up to 2n jobs.
 */
suspend fun loadDictionaryTask(manipulation: WordManipulation, words: ArrayList<String>, appScope:CoroutineScope){
    // Settings are assigned before the store and holder are built, because both read
    // manipulation.spellCheckSettings further down.
    manipulation.spellCheckSettings = BestMatch()
    manipulation.spellCheckSettings.maxEditDistance = 2
    manipulation.spellCheckSettings.prefixLength= null
    manipulation.spellCheckSettings.caseSensitive=true
    manipulation.spellCheckSettings.isQuickCorrection=false
    manipulation.spellCheckSettings.isDeferredAdd=false
    manipulation.spellCheckSettings.keyboardWeight = 1.0
    val keyboard = MultiHandler(23)
    // Sized 123 so that every char code up to 'z' (122) is a valid index; 'a' is 97, so lowercase
    // letters use rows and columns 97 to 122, and every cell starts at cost 1.0.
    keyboard.payload = Array(123){ DoubleArray(123){ 1.0} }
    // Visits all 26 by 26 letter pairs but zeroes only the 26 diagonal cells, so a matching
    // lowercase letter costs 0; diagonal cells outside a..z, such as 'A' to 'A', stay at 1.0.
    for (i in 'a'.code..'z'.code) {
        for (j in 'a'.code..'z'.code) {
            if (i == j) {
                (keyboard.payload as Array<DoubleArray>)[i][j] = 0.0
            }
        }
    }
    // The payload is read back for the neighbour writes below; any pair not listed keeps 1.0, for
    // example matrix['a'.code]['p'.code] stays 1.0 while matrix['a'.code]['s'.code] becomes 0.1.
    val matrix = keyboard.payload as Array<DoubleArray>
    // QWERTY neighbour costs: 0.1 for keys beside each other in a row,
    // 0.4 for keys in the row above or below.
    // Neighbours on the home row (asdfghjkl)
    matrix['a'.code]['s'.code] = 0.1f.toDouble()
    // Widening a float literal is not exact: 0.1f becomes about 0.10000000149 and 0.4f about
    // 0.40000000596, so these cells differ slightly from the double literals 0.1 and 0.4.
    matrix['a'.code]['w'.code] = 0.4f.toDouble()
    matrix['a'.code]['q'.code] = 0.4f.toDouble()
    matrix['a'.code]['z'.code] = 0.4f.toDouble()
    matrix['s'.code]['a'.code] = 0.1f.toDouble()
    matrix['s'.code]['d'.code] = 0.1f.toDouble()
    matrix['s'.code]['w'.code] = 0.4f.toDouble()
    matrix['s'.code]['e'.code] = 0.4f.toDouble()
    matrix['s'.code]['x'.code] = 0.4f.toDouble()
    matrix['s'.code]['z'.code] = 0.4f.toDouble()
    matrix['d'.code]['s'.code] = 0.1f.toDouble()
    matrix['d'.code]['f'.code] = 0.1f.toDouble()
    matrix['d'.code]['e'.code] = 0.4f.toDouble()
    matrix['d'.code]['r'.code] = 0.4f.toDouble()
    matrix['d'.code]['c'.code] = 0.4f.toDouble()
    matrix['d'.code]['x'.code] = 0.4f.toDouble()
    matrix['f'.code]['d'.code] = 0.1f.toDouble()
    matrix['f'.code]['g'.code] = 0.1f.toDouble()
    matrix['f'.code]['r'.code] = 0.4f.toDouble()
    matrix['f'.code]['t'.code] = 0.4f.toDouble()
    matrix['f'.code]['c'.code] = 0.4f.toDouble()
    matrix['f'.code]['v'.code] = 0.4f.toDouble()
    matrix['g'.code]['f'.code] = 0.1f.toDouble()
    matrix['g'.code]['h'.code] = 0.1f.toDouble()
    matrix['g'.code]['t'.code] = 0.4f.toDouble()
    matrix['g'.code]['y'.code] = 0.4f.toDouble()
    matrix['g'.code]['v'.code] = 0.4f.toDouble()
    matrix['g'.code]['b'.code] = 0.4f.toDouble()
    matrix['h'.code]['g'.code] = 0.1f.toDouble()
    matrix['h'.code]['j'.code] = 0.1f.toDouble()
    matrix['h'.code]['y'.code] = 0.4f.toDouble()
    matrix['h'.code]['u'.code] = 0.4f.toDouble()
    matrix['h'.code]['b'.code] = 0.4f.toDouble()
    matrix['h'.code]['n'.code] = 0.4f.toDouble()
    matrix['j'.code]['h'.code] = 0.1f.toDouble()
    matrix['j'.code]['k'.code] = 0.1f.toDouble()
    matrix['j'.code]['u'.code] = 0.4f.toDouble()
    matrix['j'.code]['i'.code] = 0.4f.toDouble()
    matrix['j'.code]['n'.code] = 0.4f.toDouble()
    matrix['j'.code]['m'.code] = 0.4f.toDouble()
    matrix['k'.code]['j'.code] = 0.1f.toDouble()
    matrix['k'.code]['l'.code] = 0.1f.toDouble()
    matrix['k'.code]['i'.code] = 0.4f.toDouble()
    matrix['k'.code]['o'.code] = 0.4f.toDouble()
    matrix['k'.code]['m'.code] = 0.4f.toDouble()
    matrix['l'.code]['k'.code] = 0.1f.toDouble()
    matrix['l'.code]['o'.code] = 0.4f.toDouble()
    matrix['l'.code]['p'.code] = 0.4f.toDouble()
    // Neighbours on the top row (qwertyuiop)
    matrix['q'.code]['w'.code] = 0.1f.toDouble()
    // Each direction is its own cell; this q-to-a entry and the a-to-q entry set on the home row
    // are written separately.
    matrix['q'.code]['a'.code] = 0.4f.toDouble()
    matrix['w'.code]['q'.code] = 0.1f.toDouble()
    matrix['w'.code]['e'.code] = 0.1f.toDouble()
    matrix['w'.code]['a'.code] = 0.4f.toDouble()
    matrix['w'.code]['s'.code] = 0.4f.toDouble()
    matrix['e'.code]['w'.code] = 0.1f.toDouble()
    matrix['e'.code]['r'.code] = 0.1f.toDouble()
    matrix['e'.code]['s'.code] = 0.4f.toDouble()
    matrix['e'.code]['d'.code] = 0.4f.toDouble()
    matrix['r'.code]['e'.code] = 0.1f.toDouble()
    matrix['r'.code]['t'.code] = 0.1f.toDouble()
    matrix['r'.code]['d'.code] = 0.4f.toDouble()
    matrix['r'.code]['f'.code] = 0.4f.toDouble()
    matrix['t'.code]['r'.code] = 0.1f.toDouble()
    matrix['t'.code]['y'.code] = 0.1f.toDouble()
    matrix['t'.code]['f'.code] = 0.4f.toDouble()
    matrix['t'.code]['g'.code] = 0.4f.toDouble()
    matrix['y'.code]['t'.code] = 0.1f.toDouble()
    matrix['y'.code]['u'.code] = 0.1f.toDouble()
    matrix['y'.code]['g'.code] = 0.4f.toDouble()
    matrix['y'.code]['h'.code] = 0.4f.toDouble()
    matrix['u'.code]['y'.code] = 0.1f.toDouble()
    matrix['u'.code]['i'.code] = 0.1f.toDouble()
    matrix['u'.code]['h'.code] = 0.4f.toDouble()
    matrix['u'.code]['j'.code] = 0.4f.toDouble()
    matrix['i'.code]['u'.code] = 0.1f.toDouble()
    matrix['i'.code]['o'.code] = 0.1f.toDouble()
    matrix['i'.code]['j'.code] = 0.4f.toDouble()
    matrix['i'.code]['k'.code] = 0.4f.toDouble()
    matrix['o'.code]['i'.code] = 0.1f.toDouble()
    matrix['o'.code]['p'.code] = 0.1f.toDouble()
    matrix['o'.code]['k'.code] = 0.4f.toDouble()
    matrix['o'.code]['l'.code] = 0.4f.toDouble()
    matrix['p'.code]['o'.code] = 0.1f.toDouble()
    matrix['p'.code]['l'.code] = 0.4f.toDouble()
    // Neighbours on the bottom row (zxcvbnm)
    matrix['z'.code]['x'.code] = 0.1f.toDouble()
    matrix['z'.code]['s'.code] = 0.4f.toDouble()
    matrix['z'.code]['a'.code] = 0.4f.toDouble()
    matrix['x'.code]['z'.code] = 0.1f.toDouble()
    matrix['x'.code]['c'.code] = 0.1f.toDouble()
    matrix['x'.code]['s'.code] = 0.4f.toDouble()
    matrix['x'.code]['d'.code] = 0.4f.toDouble()
    matrix['c'.code]['x'.code] = 0.1f.toDouble()
    matrix['c'.code]['v'.code] = 0.1f.toDouble()
    matrix['c'.code]['d'.code] = 0.4f.toDouble()
    matrix['c'.code]['f'.code] = 0.4f.toDouble()
    matrix['v'.code]['b'.code] = 0.1f.toDouble()
    matrix['v'.code]['c'.code] = 0.1f.toDouble()
    matrix['v'.code]['f'.code] = 0.4f.toDouble()
    matrix['v'.code]['g'.code] = 0.4f.toDouble()
    matrix['b'.code]['v'.code] = 0.1f.toDouble()
    matrix['b'.code]['n'.code] = 0.1f.toDouble()
    matrix['b'.code]['g'.code] = 0.4f.toDouble()
    matrix['b'.code]['h'.code] = 0.4f.toDouble()
    matrix['n'.code]['b'.code] = 0.1f.toDouble()
    matrix['n'.code]['m'.code] = 0.1f.toDouble()
    matrix['n'.code]['h'.code] = 0.4f.toDouble()
    matrix['n'.code]['j'.code] = 0.4f.toDouble()
    matrix['m'.code]['n'.code] = 0.1f.toDouble()
    matrix['m'.code]['j'.code] = 0.4f.toDouble()
    matrix['m'.code]['k'.code] = 0.4f.toDouble()
    // All four numeric fields start at 1.0, and the handler links this state to the keyboard whose
    // payload holds the cost matrix.
    val searchState = SearchState()
    searchState.score = 1.0
    searchState.cost = 1.0
    searchState.weight = 1.0
    searchState.distance = 1.0
    searchState.handler = keyboard
    val settings = manipulation.spellCheckSettings
    val raw = EventType(20)
    // The store starts with new empty maps and list, then takes the settings and event type and
    // becomes manipulation.dataHelper, the object insertWord passes to WordFrequencyStore under
    // the mutex.
    val store = AdScheduler()
    store.frequencies = HashMap()
    store.prefixes = HashMap()
    store.words = ArrayList()
    store.deletes = HashMap()
    store.suggestions = HashMap()
    store.settings = settings
    store.eventType = raw
    manipulation.dataHelper = store
    // Read back from manipulation after the assignment, so the holder receives whatever dataHelper
    // holds at this point.
    val provider: DataHelper? = manipulation.dataHelper
    val config = manipulation.spellCheckSettings
    // The holder ties the three pieces together: the store as manager, the search state with its
    // keyboard costs as spec, and the settings as config.
    val checker = ComponentHolder()
    checker.manager = provider
    checker.spec = searchState
    checker.config = config
    manipulation.symSpellCheck = checker
    // A new trie is created on every call, so the root-children check below tests this newly
    // created trie.
    manipulation.mPruningRadixTrie = PruningRadixTrie()
    // Cleared before any loader job starts, so code that reads the flag during loading sees false.
    manipulation.mSymspellIsLoaded = false
    // Taken before the loaders launch and handed to the completion notifier after all jobs are
    // joined.
    val startTime = System.currentTimeMillis()
    val jobs = mutableListOf<Job>()
    // Handle SymSpell dictionary loading
    if (manipulation.dataHelper != null) {
        // Loads only when the store's word list is empty; each word gets its own job in appScope,
        // and the job is kept in jobs so the join below waits for it.
        if ((manipulation.dataHelper!! as AdScheduler).words.isEmpty()) {
            for (word in words) {
                val job = CoroutineLauncher.launch(appScope, block = SymSpellLoader(manipulation, word, null))
                jobs.add(job)
            }
        }
    }
    // Handle PruningRadixTrie dictionary loading
    if (manipulation.mPruningRadixTrie != null) {
        // Same pattern for the trie: jobs are added only if the root has no children, and they run
        // alongside the store jobs because nothing waits between the two loops.
        if (manipulation.mPruningRadixTrie!!.root.children.isEmpty()) {
            for (word in words) {
                val job = CoroutineLauncher.launch(appScope, block = RadixTrieLoader(manipulation, word, null))
                jobs.add(job)
            }
        }
    }
    // Wait for all loading jobs to complete
    jobs.joinAll()
    // Runs only after every loader job has completed, so user preference words are added on top of
    // the loaded dictionary instead of running alongside the loaders.
    manipulation.addUserPreferencesWords()
    // Report that loading has finished
    CoroutineLauncher.launch(mainScope, block = LoadCompletionNotifier(manipulation, startTime, null))
}
