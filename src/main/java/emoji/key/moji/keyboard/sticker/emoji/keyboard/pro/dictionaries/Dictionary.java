/*
 * Holds a set of words read from a text file, one entry per line, and answers whether a word is in
 * it. Words added later go into the set and are appended to the same file, so the next load sees
 * them. Every method synchronizes on the instance, so a background load and lookups from other
 * threads never touch the set at the same time.
 */
package emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * A word list kept in a file, one word a line; added words are appended to it.
 */
public class Dictionary {
    private final File file;
    private final Set<String> words = new HashSet<>();

    public Dictionary(File file) {
        this.file = file;
    }

    public synchronized void loadDictionary() throws IOException {
        // A missing file is not an error: the set simply stays as it is.
        if (!file.exists()) {
            return;
        }
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            // Lines are stored exactly as read, with no trimming. An empty line adds the empty
            // string, and the set is never cleared, so a second load merges into the first.
            for (String line = br.readLine(); line != null; line = br.readLine()) {
                words.add(line);
            }
        }
    }

    public synchronized boolean isValidWord(String word) {
        return words.contains(word);
    }

    public synchronized void addWord(String word) throws IOException {
        // The file is appended to only when the word was not already in the set, so duplicates are
        // never written twice.
        if (words.add(word)) {
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(word + "\n");
            }
        }
    }
}
