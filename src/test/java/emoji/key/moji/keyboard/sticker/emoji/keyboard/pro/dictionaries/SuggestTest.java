package emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.brasatix.theme_keyboard.dictionary.DictionaryLoader;
import com.brasatix.theme_keyboard.dictionary.SuggestionEntry;
import com.brasatix.theme_keyboard.dictionary.WordEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuggestTest {

    @Test
    public void userWordsAndNextWordsAreKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Dictionary> done = new ArrayList<>();
        Suggest suggest = new Suggest(app);
        suggest.setCorrectionMode(true, 2, 3, 1);
        suggest.resetNextWordSentence();
        suggest.setupSuggestionsForKeyboard(new ExternalDictionaryFactory(app).getBuildersForKeyboard(app), new DictionaryBackgroundLoader.Listener() {
            public void onDictionaryLoadingStarted(Dictionary dictionary) {
            }

            public void onDictionaryLoadingDone(Dictionary dictionary) {
                done.add(dictionary);
            }

            public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable th) {
            }
        });
        for (int i = 0; i < 100 && done.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, done.size());
        assertFalse(suggest.isValidWord("good"));
        suggest.addWordToUserDictionary("good");
        assertTrue(suggest.isValidWord("good"));

        DictionaryLoader loader = new DictionaryLoader(app, "en");
        loader.open();
        Map<String, SuggestionEntry> entries = Collections.singletonMap("good", new SuggestionEntry("good", List.of(new WordEntry("morning", 5))));
        loader.save(entries);
        SQLiteDatabase db = app.openOrCreateDatabase("next_words_en.db", 0, null);
        try (Cursor c = db.rawQuery("SELECT next, frequency FROM next_words WHERE word = 'good'", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("morning", c.getString(0));
            assertEquals(5, c.getInt(1));
        }
        db.close();

        Suggest again = new Suggest(app);
        again.setupSuggestionsForKeyboard(new ArrayList<>(), new DictionaryBackgroundLoader.Listener() {
            public void onDictionaryLoadingStarted(Dictionary dictionary) {
            }

            public void onDictionaryLoadingDone(Dictionary dictionary) {
                done.add(dictionary);
            }

            public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable th) {
            }
        });
        for (int i = 0; i < 100 && done.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(again.isValidWord("good"));
    }
}
