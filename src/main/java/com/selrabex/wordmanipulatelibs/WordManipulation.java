package com.selrabex.wordmanipulatelibs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.datastore.AdScheduler;
import com.selrabex.fotoaikeyboard.dictionary.DataHelper;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import com.selrabex.fotoaikeyboard.dictionaryload.WordManipulationSupplier;
import com.selrabex.fotoaikeyboard.markers2.EventMarker;
import com.selrabex.fotoaikeyboard.spellcheck.BestMatch;
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.fotoaikeyboard.trie.PruningRadixTrie;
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
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The keyboard's word engine: a SymSpell store (dataHelper) for corrections and a pruning radix trie
 * for completions, both filled from dictionary files of "word frequency" lines and from the words
 * the user types often (the "symspell_word_list" entry of the "suggestionPref" preferences).
 */
public final class WordManipulation {
    public static final Companion Companion = new Companion();
    private static Context instance;

    public final Context context;
    public DataHelper dataHelper;
    public PruningRadixTrie mPruningRadixTrie;
    public final Mutex dataHelperMutex = MutexKt.Mutex(false);
    public BestMatch spellCheckSettings = new BestMatch();
    public boolean mSymspellIsLoaded;
    public boolean isProcessRunning;
    public EventMarker mDataLoadedListener;
    /** The AI correction model; set once AiModelInitializer has loaded it. */
    public com.selrabex.fotoaikeyboard.predict.AiAutoCorrector autoCorrector;
    public ArrayList<String> mArrayTransliterationList = new ArrayList<>();
    public ArrayList<CapitalizeModel> capitalizeList = (ArrayList<CapitalizeModel>) emptyCapitalizeAction();
    public ArrayList<CorrectionModel> correctionList = (ArrayList<CorrectionModel>) emptyCorrectionAction();
    private final Lazy correctionWords$delegate = LazyKt.lazy(new WordManipulationSupplier(this, 0));

    public static final class Companion {
        public final Context getInstance() {
            return instance;
        }
    }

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

    public static Object access$loadCorrectionWords(WordManipulation wordManipulation) {
        return wordManipulation.loadCorrectionWords();
    }

    // The user's recorded words with how often each was typed.
    private ArrayList<DictionaryItem> loadCorrectionWords() {
        SharedPreferences prefs = context.getSharedPreferences("suggestionPref", 0);
        String json = prefs.getString("symspell_word_list", null);
        if (json == null || json.trim().length() == 0) {
            return new ArrayList<>();
        }
        ArrayList<DictionaryItem> list = new Gson().fromJson(json, new TypeToken<ArrayList<DictionaryItem>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    // The dictionary files of the downloaded language pack.
    public static Object getWords(WordManipulation wordManipulation) {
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
        callback.invoke(list, "suggest", wordManipulation.findEmojiFromSentence(sentence));
        return Unit.INSTANCE;
    }

    public static Object correctWords(Function3 callback, WordManipulation wordManipulation, String sentence, ArrayList list) {
        callback.invoke(list, "correct", wordManipulation.findEmojiFromSentence(sentence));
        return Unit.INSTANCE;
    }

    public static Object invokeCorrectResult(Function2 callback, ArrayList list) {
        callback.invoke(list, "correct");
        return Unit.INSTANCE;
    }

    // A word whose count fell back to the threshold leaves both stores.
    public static Object handleWordApproval(WordManipulation wordManipulation, String word, boolean remove) {
        if (remove) {
            if (wordManipulation.dataHelper != null) {
                ((AdScheduler) wordManipulation.dataHelper).removeItem(word);
            }
            PruningRadixTrie trie = wordManipulation.mPruningRadixTrie;
            if (trie != null) {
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
        try (FileReader reader = new FileReader(file)) {
            ArrayList<CapitalizeModel> list = new Gson().fromJson(reader, new CapitalizeModelListToken().getType());
            if (list != null) {
                wordManipulation.capitalizeList = list;
            }
        } catch (IOException e) {
            if (SuggestionSettings.logEnabled) {
                android.util.Log.e("WordManipulation", "capitalize file: " + e);
            }
        }
        return Unit.INSTANCE;
    }

    // The emojis listed for the last word of the sentence.
    public ArrayList<String> findEmojiFromSentence(String sentence) {
        ArrayList<String> emojis = new ArrayList<>();
        String[] words = sentence == null ? new String[0] : sentence.trim().split("\\s+");
        if (words.length == 0 || words[words.length - 1].length() == 0) {
            return emojis;
        }
        String last = words[words.length - 1];
        for (CapitalizeModel model : capitalizeList) {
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
        AdScheduler store = (AdScheduler) dataHelper;
        for (DictionaryItem item : readDictionary(dictionaryPath)) {
            store.insertItem(item);
        }
    }

    public void readDictionaryRadixTrie(String dictionaryPath) {
        PruningRadixTrie trie = mPruningRadixTrie;
        for (DictionaryItem item : readDictionary(dictionaryPath)) {
            synchronized (trie) {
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
                String[] parts = line.trim().split("\\s+");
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
            if (SuggestionSettings.logEnabled) {
                android.util.Log.e("WordManipulation", "dictionary " + path + ": " + e);
            }
        }
        return items;
    }

    // Words the user typed more than twice join both stores.
    public void addUserPreferencesWords() {
        for (DictionaryItem item : loadCorrectionWords()) {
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
        ArrayList<DictionaryItem> items = new ArrayList<>((ArrayList<DictionaryItem>) correctionWords$delegate.getValue());
        items.sort((a, b) -> Double.compare(b.frequency, a.frequency));
        ArrayList<String> result = new ArrayList<>();
        for (DictionaryItem item : items) {
            String term = item.term.toLowerCase();
            if (term.startsWith(prefix) && !term.equals(prefix) && !seen.contains(term) && !result.contains(term)) {
                result.add(term);
            }
        }
        return result;
    }

    public List<String> getResultListFromSymspell(String word) {
        return dataHelper != null ? ((AdScheduler) dataHelper).lookup(word) : new ArrayList<>();
    }

    public void sendOutputData(String sentence, String lastWord, LinkedHashSet<String> suggestions, Function3 callback) {
        ArrayList<String> list = new ArrayList<>(suggestions);
        if (list.size() > SuggestionSettings.maxSuggestions) {
            list = new ArrayList<>(list.subList(0, SuggestionSettings.maxSuggestions));
        }
        callback.invoke(list, lastWord, findEmojiFromSentence(sentence));
    }

    public boolean isAlphaNumeric(String word) {
        return word.matches("[A-Za-z0-9\\s]+");
    }
}
