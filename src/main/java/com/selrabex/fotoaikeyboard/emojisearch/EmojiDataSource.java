/*
 * Holds the app-wide emoji data behind static entry points that lock on the class. install stores
 * the application context, drops any previous instance through reset, builds a fresh one, has it
 * publish the panel categories, and then runs the keyed task on it. Reads go through findByUnicode
 * on the live instance's map. The static theme and currentTheme start as the same EmojiTheme
 * object, so a change made through either name shows through the other until one of them is
 * reassigned.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.content.Context;

import com.selrabex.fotoaikeyboard.category.EmojiCategories;
import com.selrabex.fotoaikeyboard.category.EmojiNames;
import com.selrabex.fotoaikeyboard.category.SimpleEmojiCategory;
import com.selrabex.fotoaikeyboard.contract.ServiceContract;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.state.SwitchComparator;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

// Singleton emoji data source; looks emojis up by their unicode string.
public final class EmojiDataSource {
    public static final ServiceContract defaultContract = new ServiceContract();
    public static final SwitchComparator comparator = new SwitchComparator(8);
    public static ServiceContract pendingContract;
    public static ServiceContract activeContract;
    public static Context appContext;
    public static EmojiDataSource instance;
    public static EmojiTheme alternateTheme;
    public static EmojiTheme defaultTheme;
    /** The one theme the keyboard panel colours and the category bar reads (also as currentTheme). */
    public static EmojiTheme theme = new EmojiTheme();
    public static EmojiTheme currentTheme = theme;
    public EmojiCategories emojiCategories;
    /**
     * Keys are Strings and insertion order is kept. The 4000 capacity lets a large emoji set fill
     * the map without rehashing. reset clears it.
     */
    public final LinkedHashMap emojiByUnicode = new LinkedHashMap(4000);
    public EmojiCategory[] categories;

    /**
     * Empties the old instance's map and categories before dropping it, so code still holding that
     * instance sees no data instead of stale entries. Does nothing when no instance is installed.
     */
    public static synchronized void reset() {
        EmojiDataSource directSelf = instance;

        if (directSelf != null) {
            Map unicodeMap = directSelf.emojiByUnicode;
            unicodeMap.clear();

            EmojiDataSource resetSelf = instance;
            resetSelf.categories = null;

            instance = null;
        }
    }

    /**
     * Installs the emoji data at the app's start: the panel's categories (EmojiCategories.CATEGORIES,
     * from EmojiNames) and the lookup by unicode that the search reads (KeyedTaskRunnable 20).
     */
    public static synchronized void install(Context context, EmojiCategories provider) {
        // Only the application context is kept, so the static field does not pin the caller's
        // activity.
        appContext = context.getApplicationContext();
        reset();
        instance = new EmojiDataSource();
        instance.emojiCategories = provider;
        // Must run after emojiCategories is set: the getClass call in categories throws
        // NullPointerException for a null provider.
        instance.categories();
        new KeyedTaskRunnable(instance, provider).run();
    }

    /**
     * Builds one SimpleEmojiCategory per row of EmojiNames.groups, taking the title and icon at
     * the same index, so titles and icons must be at least as long as groups. The result replaces
     * EmojiCategories.CATEGORIES as a whole and is not stored in this instance's categories field.
     */
    public final void categories() {
        emojiCategories.getClass();
        String[][] categoryNames = EmojiNames.groups;
        EmojiCategory[] installed = new EmojiCategory[categoryNames.length];
        for (int i = 0; i < categoryNames.length; i++) {
            SimpleEmojiCategory category = new SimpleEmojiCategory();
            category.title = EmojiNames.titles[i];
            category.icon = EmojiNames.icons[i];
            category.emojis = new Emoji[categoryNames[i].length];
            for (int j = 0; j < categoryNames[i].length; j++) {
                category.emojis[j] = new Emoji(categoryNames[i][j], skinTones(categoryNames[i][j]));
            }
            installed[i] = category;
        }
        EmojiCategories.CATEGORIES = installed;
    }

    /** The skin-tone variants of an emoji that takes them (the panel's long press shows them), else none. */
    private static Emoji[] skinTones(String emoji) {
        // Emojis not in skinToned get an empty array, never null.
        if (!EmojiNames.skinToned.contains(emoji)) {
            return new Emoji[0];
        }
        Emoji[] tones = new Emoji[5];
        for (int k = 0; k < tones.length; k++) {
            // Appends code point 0x1F3FB + k; for k = 0..4 that covers 0x1F3FB to 0x1F3FF.
            // Character.toChars encodes each one as a surrogate pair.
            tones[k] = new Emoji(emoji + new String(Character.toChars(0x1F3FB + k)));
        }
        return tones;
    }

    public final Emoji findByUnicode(CharSequence unicode) {
        // The input is converted because the keys are Strings, and a StringBuilder holding the
        // same chars would not match one. Unknown strings return null, and a null input throws.
        String unicodeString = unicode.toString();
        Map unicodeMap = emojiByUnicode;
        return (Emoji) unicodeMap.get(unicodeString);
    }
}
