/*
 * Static helpers for suggestions: trimming a captured text fragment, reading three suggestion
 * preferences, and testing words against a lazily built Regex. trimSuggestion works on the part of
 * its input that Utils.last picks from a newline split. loadPreferences returns three flags, all
 * false when hasModerateMemory reports false. hasSuggestions shares one Regex instance across all
 * callers once it is first used.
 */
package com.selrabex.fotoaikeyboard.suggestion;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks11.SharedState;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.codec.Utils;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public abstract class SuggestionHelper {

    public static SharedState sharedState;
    /** The running read of the text before the cursor; DelayTimer cancels it before starting the next. */
    public static Job suggestionJob;

    /**
     * ConstantProvider builds the Regex on the first getValue call, and the Regex is reused after
     * that; suggestionEngineLazy is the same Lazy object under a second name.
     */
    public static final Lazy suggestionEngine$delegate = kotlin.LazyKt.lazy(new ConstantProvider(3));
    public static final Lazy suggestionEngineLazy = suggestionEngine$delegate;

    public static final String trimSuggestion( String stValueMain) {
        // Empty input returns early and skips the split.
        if (stValueMain.length() == 0) {
            return "";
        }
        String input = (String) Utils.last(1, StringUtils.split(stValueMain, new String[]{"\n"}, 0, 6));
        int startIndex = 0;

        boolean z1 = false,isTrimChar=false;
                        // Example: for "  ab " the first non-space moves startIndex to 2, then
                        // endIndex drops from 4 to 3 and the loop stops at 'b', giving "ab".
                        // All-whitespace input leaves startIndex past endIndex and gives an empty
                        // result.
                        int endIndex = input.length() - 1;
                        // Skip whitespace from the start first, then from the end.
                        while (startIndex <= endIndex) {
                            int checkFirst = !isTrimChar ? startIndex :endIndex;
                            char currentChar = input.charAt(checkFirst);
                            // Any char at or below the space character counts as whitespace, which
                            // includes tabs and other control characters.
                            if (currentChar <= ' ') {
                                z1=true;
                            }else {
                                z1=false;
                            }
                            if (!isTrimChar) {
                                if (!z1) {
                                    isTrimChar = true;
                                } else {
                                    startIndex++;
                                }
                            } else if (z1) {
                                endIndex--;
                            }
                            else break;
                        }
        String substring1 = input.subSequence(startIndex, endIndex + 1).toString();
        // Drops the text up to and including the space position StringUtils.indexOf returns; a
        // return of -1 becomes 0 and keeps the whole string.
        String string2 = substring1.substring(StringUtils.indexOf(6, substring1, " ") + 1);
        return StringUtils.trim(string2).toString();
    }

    public static final PreferenceModel loadPreferences(LatinIME latinIme) {
        // When this memory check fails, every flag is false whatever the stored preferences say.
        if (!DeviceInfoUtils.hasModerateMemory(latinIme)) {
            return new PreferenceModel(false, false, false);
        }

        LinkedHashMap linkedHashMap=PreferenceStore.cache;
        String nextWordKey = ResourceUtils.getString(R.string.pref_key_next_word_suggestion,latinIme);
        Boolean bool=Boolean.FALSE;
        // Each flag is read through PreferenceStore.getCached with FALSE passed alongside the key
        // resolved from resources.
        boolean nextWordSuggestion = (Boolean) PreferenceStore.getCached(bool,nextWordKey);
        boolean showSuggestionStrip = (Boolean) PreferenceStore.getCached(bool,ResourceUtils.getString(R.string.pref_key_show_suggestion_strip,latinIme));
        boolean autoCorrections = (Boolean) PreferenceStore.getCached(bool,ResourceUtils.getString(R.string.pref_key_auto_corrections,latinIme));
        return new PreferenceModel(nextWordSuggestion, showSuggestionStrip, autoCorrections);
    }

    // True when the pattern finds a first match in the input.
    public static final boolean hasSuggestions(String inputString) {
        return ((Regex) suggestionEngine$delegate.getValue()).find(inputString, 0) != null;
    }

    // The typing path's name for the same check: a word ending in a symbol or emoji gets no suggestions.
    public static final boolean isSkippedWord(String word) {
        return hasSuggestions(word);
    }
}
