/*
 * Gathers the keyboard's dictionaries into one list with the user dictionary first, starts each of
 * them loading in the background, and answers whether a word is in any of them. New words go only
 * to the user dictionary. setCorrectionMode just stores its four arguments in public fields.
 */
package emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard's dictionaries: the user dictionary and those of the installed packs.
 */
public class Suggest {
    private final Dictionary userDictionary;
    private final List<Dictionary> dictionaries = new ArrayList<>();
    private final List<String> nextWordSentence = new ArrayList<>();
    public boolean correctionEnabled;
    public int maxLengthDiff;
    public int maxDistance;
    public int minWordLength;

    public Suggest(Context context) {
        // The user word file lives in the app's private files directory; it need not exist yet,
        // because Dictionary treats a missing file as empty.
        userDictionary = new Dictionary(new File(context.getFilesDir(), "user_words.txt"));
    }

    public void setCorrectionMode(boolean enabled, int maxLengthDiff, int maxDistance, int minWordLength) {
        this.correctionEnabled = enabled;
        this.maxLengthDiff = maxLengthDiff;
        this.maxDistance = maxDistance;
        this.minWordLength = minWordLength;
    }

    public void resetNextWordSentence() {
        nextWordSentence.clear();
    }

    /**
     * Loads the user dictionary and the given ones in the background; the listener hears of each.
     */
    public void setupSuggestionsForKeyboard(List<Dictionary> dictionaryBuilders, DictionaryBackgroundLoader.Listener cb) {
        // Clearing first makes a repeated call replace the old list. The same userDictionary
        // object is added and loaded again, and because Dictionary does not clear on load, its
        // words merge with what it already holds.
        dictionaries.clear();
        dictionaries.add(userDictionary);
        dictionaries.addAll(dictionaryBuilders);
        for (Dictionary dictionary : dictionaries) {
            DictionaryBackgroundLoader.loadDictionaryInBackground(cb, dictionary);
        }
    }

    /**
     * Stops at the first dictionary that holds the word. Before setup, or while loads are still
     * running, it sees only the words loaded so far.
     */
    public boolean isValidWord(String word) {
        for (Dictionary dictionary : dictionaries) {
            if (dictionary.isValidWord(word)) {
                return true;
            }
        }
        return false;
    }

    public void addWordToUserDictionary(String word) throws IOException {
        userDictionary.addWord(word);
    }
}
