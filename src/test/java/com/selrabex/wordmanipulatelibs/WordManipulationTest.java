/*
 * Robolectric tests of word suggestion: completing a typed prefix from a pruning radix trie, and
 * correcting a misspelling through getResultListFromSymspell. loaded writes a six-word dictionary
 * with counts into the app's files directory and builds a WordManipulation. It then runs both
 * loaders' coroutine bodies directly, with no continuation, so the data is in place before any
 * assertion. Each test calls loaded itself and works on new stores.
 */
package com.selrabex.wordmanipulatelibs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.selrabex.fotoaikeyboard.datastore.AdScheduler;
import com.selrabex.fotoaikeyboard.dictionaryload.RadixTrieLoader;
import com.selrabex.fotoaikeyboard.dictionaryload.SymSpellLoader;
import com.selrabex.fotoaikeyboard.dictionaryload.WordActionFunction;
import com.selrabex.fotoaikeyboard.trie.PruningRadixTrie;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordManipulationTest {
    private WordManipulation loaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dictionary = new File(app.getFilesDir(), "dictionary.txt");
        // helm has no count, yet it is loaded and ranks below held's 5 in every expected list.
        Files.write(dictionary.toPath(), Arrays.asList("help 50", "hello 200", "hey 120", "held 5", "world 90", "helm"));
        WordManipulation words = new WordManipulation(app);
        words.dataHelper = new AdScheduler();
        words.mPruningRadixTrie = new PruningRadixTrie();
        new RadixTrieLoader(words, dictionary.getPath(), null).invokeSuspend(Unit.INSTANCE);
        new SymSpellLoader(words, dictionary.getPath(), null).invokeSuspend(Unit.INSTANCE);
        return words;
    }

    @Test
    public void completesTypedPrefixMostFrequentFirst() throws Exception {
        WordManipulation words = loaded();
        assertEquals(Arrays.asList("hello", "hey", "help", "held", "helm"), words.mPruningRadixTrie.search("he"));
        assertEquals(Arrays.asList("hello", "help", "held", "helm"), words.mPruningRadixTrie.search("hel"));
        // A word the user approves adds to its count and moves up; a rejected one leaves both stores.
        for (int i = 0; i < 100; i++) {
            new WordActionFunction(words, "held", 1).invoke(true);
        }
        // This order needs held's count, 5 before, to pass help's 50 but stay below hello's 200.
        assertEquals(Arrays.asList("hello", "held", "help", "helm"), words.mPruningRadixTrie.search("hel"));
        WordManipulation.handleWordApproval(words, "hello", true);
        assertEquals(Arrays.asList("held", "help", "helm"), words.mPruningRadixTrie.search("hel"));
        // hello is gone from the corrections too, and held now comes before help because both are
        // one edit from helo.
        assertEquals(Arrays.asList("held", "help", "helm", "hey"), words.getResultListFromSymspell("helo"));
    }

    @Test
    public void correctsMisspellingClosestThenMostFrequent() throws Exception {
        WordManipulation words = loaded();
        // All four hel- words are one edit from helo and sort by count (200, 50, 5, then helm).
        // hey needs two edits, so its 120 still leaves it last.
        assertEquals(Arrays.asList("hello", "help", "held", "helm", "hey"), words.getResultListFromSymspell("helo"));
        assertEquals(Arrays.asList("world"), words.getResultListFromSymspell("wrold"));
    }
}
