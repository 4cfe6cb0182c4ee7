/*
 * Loads the dictionary files of the language pack under filesDir/language into the SymSpell store
 * and the radix trie, adds the user's frequent words, and answers suggestion, correction, emoji
 * and Indic transliteration requests through callbacks. readDictionary parses each file into
 * lowercased items, which readDictionarySymSpell and readDictionaryRadixTrie insert, so dataHelper
 * and mPruningRadixTrie have to be set before those run. Every trie change here locks on the trie
 * object itself. Emojis come from capitalizeList, which initAllEmojiData rebuilds from the pack's
 * .json files. Indic lookups run on AppScopes.ioScope and hand their results back on
 * SentenceUtils.mainScope.
 */
package com.selrabex.wordmanipulatelibs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.datastore.AdScheduler;
import com.selrabex.fotoaikeyboard.dictionary.DataHelper;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import com.selrabex.fotoaikeyboard.dictionaryload.WordManipulationSupplier;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.dictionaryload.CorrectionTimeoutTaskKt;
import com.selrabex.fotoaikeyboard.dictionaryload.IndicWordLoader;
import com.selrabex.fotoaikeyboard.dictionaryload.TransliterationFetcher;
import com.selrabex.fotoaikeyboard.functions.Function5;
import com.selrabex.fotoaikeyboard.holders.ComponentHolder;
import com.selrabex.fotoaikeyboard.markers2.EventMarker;
import com.selrabex.fotoaikeyboard.prediction.NextWordPredictor;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import com.selrabex.fotoaikeyboard.spellcheck.BestMatch;
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import com.selrabex.fotoaikeyboard.transliteration.Transliterator;
import com.selrabex.fotoaikeyboard.trie.PruningRadixTrie;
import com.selrabex.wordmanipulatelibs.indic.IndicTranslateModel;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;
import com.selrabex.wordmanipulatelibs.others.CapitalizeModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The keyboard's word engine: a SymSpell store (dataHelper) for corrections and a pruning radix trie
 * for completions, both filled from dictionary files of "word frequency" lines and from the words
 * the user types often (the "symspell_word_list" entry of the "suggestionPref" preferences).
 */
public final class WordManipulation {
    public static final Companion Companion = new Companion();
    /**
     * The application context of the last WordManipulation built; null until the first constructor
     * call, and returned by Companion.getInstance.
     */
    private static Context instance;

    public final Context context;
    /**
     * Used as an AdScheduler throughout this file, so an object of another DataHelper type would
     * fail those casts.
     */
    public DataHelper dataHelper;
    /** The SymSpell store with its search settings, as LoadDictionaryTask builds them. */
    public ComponentHolder symSpellCheck;
    /**
     * Each change to it in this file is made inside synchronized on the trie itself.
     */
    public PruningRadixTrie mPruningRadixTrie;
    public final Mutex dataHelperMutex = MutexKt.Mutex(false);
    public BestMatch spellCheckSettings = new BestMatch();
    public boolean mSymspellIsLoaded;
    public boolean isProcessRunning;
    public EventMarker mDataLoadedListener;
    /** The AI correction model; set once AiModelInitializer has loaded it. */
    public com.selrabex.fotoaikeyboard.predict.AiAutoCorrector autoCorrector;
    public ArrayList<String> mArrayTransliterationList = new ArrayList<>();
    /** Set with the keyboard language: an Indic one is typed in Latin letters and transliterated. */
    public boolean isIndic;
    public String indicLanguageCode;
    /**
     * Replaced whole by loadCapitalizeFile and initAllEmojiData and never edited in place here.
     */
    public ArrayList<CapitalizeModel> capitalizeList = (ArrayList<CapitalizeModel>) emptyCapitalizeAction();
    public ArrayList<CorrectionModel> correctionList = (ArrayList<CorrectionModel>) emptyCorrectionAction();
    /**
     * Whatever WordManipulationSupplier kind 0 yields is computed on first read and then kept for
     * getUserSavedDataCorrectionSuggestion; LazyKt.lazy locks around that first computation.
     */
    private final Lazy correctionWords$delegate = LazyKt.lazy(new WordManipulationSupplier(this, 0));

    public static final class Companion {
        public final Context getInstance() {
            return instance;
        }
    }

    /**
     * Every construction overwrites the static instance with this context's application context.
     */
    public WordManipulation(Context context) {
        this.context = context;
        instance = context.getApplicationContext();
    }

    public static Object emptyCapitalizeAction() {
        return new ArrayList<CapitalizeModel>();
    }

    public static Object emptyCorrectionAction() {
        return new ArrayList<CorrectionModel>();
    }

    /**
     * Lets code outside this class reach the private preference loader.
     */
    public static Object access$loadCorrectionWords(WordManipulation wordManipulation) {
        return wordManipulation.loadCorrectionWords();
    }

    // The user's recorded words with how often each was typed.
    private ArrayList<DictionaryItem> loadCorrectionWords() {
        // A missing or blank entry gives an empty list, and JSON that parses to null gives one
        // too.
        SharedPreferences prefs = context.getSharedPreferences("suggestionPref", Context.MODE_PRIVATE);
        String json = prefs.getString("symspell_word_list", null);
        if (json == null || json.trim().length() == 0) {
            return new ArrayList<>();
        }
        // Malformed JSON is not caught here, so Gson's JsonSyntaxException reaches the caller.
        ArrayList<DictionaryItem> list = new Gson().fromJson(json, new TypeToken<ArrayList<DictionaryItem>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    // The dictionary files of the downloaded language pack.
    public static Object getWords(WordManipulation wordManipulation) {
        // A missing language directory makes listFiles return null and the result empty; the order
        // follows listFiles, which sets none.
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(wordManipulation.context.getFilesDir(), "language").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".txt")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static Object suggestWords(Function3 callback, WordManipulation wordManipulation, String sentence, ArrayList list) {
        // The tag names the kind of result, and the emojis belong to the sentence's last word.
        callback.invoke(list, "suggest", wordManipulation.findEmojiFromSentence(sentence));
        return Unit.INSTANCE;
    }

    public static Object correctWords(Function3 callback, WordManipulation wordManipulation, String sentence, ArrayList list) {
        callback.invoke(list, "correct", wordManipulation.findEmojiFromSentence(sentence));
        return Unit.INSTANCE;
    }

    /**
     * Same "correct" tag, but without emojis.
     */
    public static Object invokeCorrectResult(Function2 callback, ArrayList list) {
        callback.invoke(list, "correct");
        return Unit.INSTANCE;
    }

    // A word whose count fell back to the threshold leaves both stores.
    public static Object handleWordApproval(WordManipulation wordManipulation, String word, boolean remove) {
        // With remove false nothing changes.
        if (remove) {
            if (wordManipulation.dataHelper != null) {
                ((AdScheduler) wordManipulation.dataHelper).removeItem(word);
            }
            PruningRadixTrie trie = wordManipulation.mPruningRadixTrie;
            if (trie != null) {
                // Locked like every other trie change here, so a removal can't run in the middle
                // of another add or remove.
                synchronized (trie) {
                    trie.remove(word);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** Drops a word from the user's saved words (the SymSpell store and the trie). */
    public void removeUserSavedWord(String word) {
        handleWordApproval(this, word, true);
    }

    // A JSON list of CapitalizeModel: the word typed, its proper form and its emojis.
    public static Object loadCapitalizeFile(File file, WordManipulation wordManipulation) {
        // try-with-resources closes the reader on every path.
        try (FileReader reader = new FileReader(file)) {
            ArrayList<CapitalizeModel> list = new Gson().fromJson(reader, new CapitalizeModelListToken().getType());
            // A null parse, as from an empty file, keeps the current list.
            if (list != null) {
                wordManipulation.capitalizeList = list;
            }
        } catch (IOException e) {
            // Only IOException is caught; a JsonSyntaxException from bad content reaches the
            // caller.
            if (SuggestionSettings.logEnabled) {
                android.util.Log.e("WordManipulation", "capitalize file: " + e);
            }
        }
        return Unit.INSTANCE;
    }

    // The emojis listed for the last word of the sentence.
    public ArrayList<String> findEmojiFromSentence(String sentence) {
        ArrayList<String> emojis = new ArrayList<>();
        // Null becomes no words; an empty or all-space sentence splits into one empty word, which
        // the check below catches.
        String[] words = sentence == null ? new String[0] : sentence.trim().split("\\s+");
        if (words.length == 0 || words[words.length - 1].length() == 0) {
            return emojis;
        }
        String last = words[words.length - 1];
        for (CapitalizeModel model : capitalizeList) {
            // Example: for "see you soon", every model whose from_word equals "soon" in any case
            // adds its emojis in list order, skipping ones already taken.
            if (model.getFrom_word().equalsIgnoreCase(last)) {
                for (String emoji : model.getEmoji()) {
                    if (!emojis.contains(emoji)) {
                        emojis.add(emoji);
                    }
                }
            }
        }
        return emojis;
    }

    public void readDictionarySymSpell(String dictionaryPath) {
        // dataHelper must be set first, or the first insert throws NullPointerException; an
        // unreadable file inserts nothing.
        AdScheduler store = (AdScheduler) dataHelper;
        for (DictionaryItem item : readDictionary(dictionaryPath)) {
            store.insertItem(item);
        }
    }

    public void readDictionaryRadixTrie(String dictionaryPath) {
        PruningRadixTrie trie = mPruningRadixTrie;
        for (DictionaryItem item : readDictionary(dictionaryPath)) {
            // The lock is taken per word, so other trie users can run between the words of a long
            // file.
            synchronized (trie) {
                // longValue truncates, so a frequency of 12.7 becomes 12.
                trie.add(item.frequency.longValue(), item.term);
            }
        }
    }

    // Lines of "word frequency"; a line without a number counts once.
    private static ArrayList<DictionaryItem> readDictionary(String path) {
        ArrayList<DictionaryItem> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Example: "Hello 345" gives ("hello", 345.0), both "world" and "cat x1" get a
                // frequency of 1.0, and tokens past the second are ignored.
                String[] parts = line.trim().split("\\s+");
                // A blank line trims and splits into one empty token and is skipped.
                if (parts[0].length() == 0) {
                    continue;
                }
                double frequency = 1.0;
                if (parts.length > 1) {
                    try {
                        frequency = Double.parseDouble(parts[1]);
                    } catch (NumberFormatException ignored) {
                    }
                }
                items.add(new DictionaryItem(parts[0].toLowerCase(), frequency, -1.0));
            }
        } catch (IOException e) {
            // A missing file or a read error is logged only when logging is enabled; the items
            // read so far are still returned.
            if (SuggestionSettings.logEnabled) {
                android.util.Log.e("WordManipulation", "dictionary " + path + ": " + e);
            }
        }
        return items;
    }

    // Words the user typed more than twice join both stores.
    public void addUserPreferencesWords() {
        // Reads the preference afresh rather than the cached correctionWords list.
        for (DictionaryItem item : loadCorrectionWords()) {
            // Strictly above 2: a count of 2.0 stays out, while 3.0 joins both stores, each
            // skipped when it is null.
            if (item.frequency > 2.0) {
                if (dataHelper != null) {
                    ((AdScheduler) dataHelper).insertItem(new DictionaryItem(item.term, item.frequency, -1.0));
                }
                if (mPruningRadixTrie != null) {
                    synchronized (mPruningRadixTrie) {
                        mPruningRadixTrie.add(item.frequency.longValue(), item.term);
                    }
                }
            }
        }
    }

    // The user's own words that start with prefix, the most typed first, leaving out those in seen.
    public ArrayList<String> getUserSavedDataCorrectionSuggestion(String prefix, LinkedHashSet<String> seen) {
        // Copied first, so sorting leaves the cached list's order alone.
        ArrayList<DictionaryItem> items = new ArrayList<>((ArrayList<DictionaryItem>) correctionWords$delegate.getValue());
        // Highest frequency first; List.sort is stable, so ties keep their stored order.
        items.sort((a, b) -> Double.compare(b.frequency, a.frequency));
        ArrayList<String> result = new ArrayList<>();
        for (DictionaryItem item : items) {
            String term = item.term.toLowerCase();
            // Terms are lowercased but prefix is not, so an upper-case prefix matches nothing.
            // Example with prefix "he" and help 9, hello 5, he 3, Hello 2: the result is help,
            // hello, since he equals the prefix and Hello repeats hello.
            if (term.startsWith(prefix) && !term.equals(prefix) && !seen.contains(term) && !result.contains(term)) {
                result.add(term);
            }
        }
        return result;
    }

    public List<String> getResultListFromSymspell(String word) {
        // With no store yet this gives an empty list rather than null.
        return dataHelper != null ? ((AdScheduler) dataHelper).lookup(word) : new ArrayList<>();
    }

    public void sendOutputData(String sentence, String lastWord, LinkedHashSet<String> suggestions, Function3 callback) {
        // The set's insertion order is kept; seven suggestions with maxSuggestions 5 leave the
        // first five.
        ArrayList<String> list = new ArrayList<>(suggestions);
        if (list.size() > SuggestionSettings.maxSuggestions) {
            list = new ArrayList<>(list.subList(0, SuggestionSettings.maxSuggestions));
        }
        callback.invoke(list, lastWord, findEmojiFromSentence(sentence));
    }

    // The spell checker is the SymSpell store.
    public AdScheduler getMSpellChecker() {
        // null when no store is set.
        return (AdScheduler) dataHelper;
    }

    public NextWordPredictor getNextWordPredictor() {
        return NextWordPredictor.INSTANCE;
    }

    // A finished word goes into the spell checker off the main thread.
    public void updateListInSpellCheckerAsync(String word) {
        // Returns at once; correctionTimeoutTask then runs on AppScopes.ioScope with this word.
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, (Function2) (scope, c) -> CorrectionTimeoutTaskKt.correctionTimeoutTask(this, word, (kotlin.coroutines.Continuation) c), 3);
    }

    // The emoji lists (CapitalizeModel JSON files) of the downloaded language pack.
    public void initAllEmojiData() {
        ArrayList<CapitalizeModel> all = new ArrayList<>();
        File[] files = new File(context.getFilesDir(), "language").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".json")) {
                    // Reset before each file because loadCapitalizeFile keeps the old list when a
                    // file parses to null or fails to read; without the reset, the previous file's
                    // entries would be added again.
                    capitalizeList = new ArrayList<>();
                    loadCapitalizeFile(file, this);
                    all.addAll(capitalizeList);
                }
            }
        }
        // Without a language directory this leaves an empty list.
        capitalizeList = all;
    }

    public boolean getIsIndic() {
        return isIndic;
    }

    public String getIndicLanguageCode() {
        return indicLanguageCode;
    }

    // Transliterations of word fetched online; without an answer the offline data set's go to resultCallback.
    public void getResultFromInputWordIndic(String languageCode, String word, Function5 callback, Function2 resultCallback) {
        // "namaste " sets space and fetches "namaste"; an empty word gives false.
        boolean space = word.length() > 0 && Character.isWhitespace(word.charAt(word.length() - 1));
        Ref.ObjectRef text = new Ref.ObjectRef();
        text.element = word;
        // Only an exception from the fetcher leads to the offline list, which goes with the
        // untrimmed word to resultCallback on SentenceUtils.mainScope.
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, (Function2) (scope, c) -> {
            try {
                new TransliterationFetcher(this, word.trim(), languageCode, space, text, callback, null).invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                ArrayList<String> list = indicDataFor(word);
                CoroutineLauncher.launch(SentenceUtils.mainScope, null, null, (Function2) (s, c2) -> resultCallback.invoke(word, list), 3);
            }
            return Unit.INSTANCE;
        }, 3);
    }

    // The offline data set's words for word, handed to callback as (word, words, emojis) on the main thread.
    public void getIndicDataFromDataSet(String word, Function3 callback) {
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, (Function2) (scope, c) -> {
            ArrayList<String> list = indicDataFor(word);
            ArrayList<String> emojis = findEmojiFromSentence(word);
            CoroutineLauncher.launch(SentenceUtils.mainScope, null, null, (Function2) (s, c2) -> callback.invoke(word, list, emojis), 3);
            return Unit.INSTANCE;
        }, 3);
    }

    public String getTransliterationOfWord(String word) {
        ArrayList<String> list = indicDataFor(word);
        // With no match the word comes back unchanged; indicDataFor, loader included, runs on the
        // caller's thread.
        return list.isEmpty() ? word : list.get(0);
    }

    // Data set entries whose input starts with the typed word: an exact input first, then by position.
    private ArrayList<String> indicDataFor(String word) {
        // IndicWordLoader kind 2 runs first, before Transliterator.models is read.
        new IndicWordLoader(2, null).invokeSuspend(Unit.INSTANCE);
        String typed = word.trim().toLowerCase();
        ArrayList<IndicTranslateModel> matches = new ArrayList<>();
        for (Object model : Transliterator.models) {
            IndicTranslateModel item = (IndicTranslateModel) model;
            // An empty typed word matches nothing, and neither do entries with a null input or
            // output.
            if (typed.length() > 0 && item.getInput() != null && item.getOutput() != null && item.getInput().toLowerCase().startsWith(typed)) {
                matches.add(item);
            }
        }
        // Example for "ram": inputs ram at position 5, rama at 1 and ramesh at 2 order as ram,
        // rama, ramesh; a null position counts as 0.
        matches.sort((a, b) -> {
            boolean exactA = a.getInput().equalsIgnoreCase(typed), exactB = b.getInput().equalsIgnoreCase(typed);
            if (exactA != exactB) {
                return exactA ? -1 : 1;
            }
            return Integer.compare(a.getPosition() != null ? a.getPosition() : 0, b.getPosition() != null ? b.getPosition() : 0);
        });
        ArrayList<String> result = new ArrayList<>();
        for (IndicTranslateModel item : matches) {
            // Repeated outputs are dropped and at most maxSuggestions are kept, the earliest in
            // sort order.
            if (!result.contains(item.getOutput()) && result.size() < SuggestionSettings.maxSuggestions) {
                result.add(item.getOutput());
            }
        }
        return result;
    }

    public boolean isAlphaNumeric(String word) {
        // Only ASCII letters, digits and whitespace match; an empty string fails because + needs
        // at least one character, and so does "café".
        return word.matches("[A-Za-z0-9\\s]+");
    }
}
