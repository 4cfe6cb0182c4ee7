package emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The dictionaries of the installed packs for the keyboard; no pack ships one.
 */
public class ExternalDictionaryFactory {
    public final Context context;

    public ExternalDictionaryFactory(Context context) {
        this.context = context;
    }

    public List<Dictionary> getBuildersForKeyboard(Context context) {
        return new ArrayList<>();
    }
}
