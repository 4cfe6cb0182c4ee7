/*
 * Reacts to keyboard events for a LatinIME. A Boolean state change stores the sound flag on the
 * IME; when the flag is true, it also calls PurchaseSyncLauncher.launchSync and recomputes the
 * key-sound flag from the current settings. A picked suggestion is written into the text field
 * along one of three paths, chosen by whether the trimmed current word passes
 * SuggestionHelper.hasSuggestions, whether the language is Indic, and whether the last suggestion
 * equals the predict string. Each path ends by committing the word followed by a space.
 */
package com.selrabex.fotoaikeyboard.language;

import android.media.AudioManager;
import android.view.inputmethod.InputConnection;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.markers2.EventMarker;
import com.selrabex.fotoaikeyboard.caller.CallEndHandler;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import com.selrabex.fotoaikeyboard.settings.KeyboardPreferences;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ImeCallback2 implements EventMarker {
    public final LatinIME ime;

    public ImeCallback2(LatinIME latinIME) {
        this.ime = latinIME;
    }

    public void onStateChanged(Boolean bool) {
        boolean z = true;
        LatinIME latinIME = ime;

        int flags = LatinIME.defaultFlags;
        latinIME.getClass();
        // The assignment inside the condition both stores the flag on the IME and tests it; a null
        // argument fails with NullPointerException when it is unboxed.
        if (latinIME.soundEnabled = bool) {
            KeySoundManager keySoundManager = KeySoundManager.instance;
            PurchaseSyncLauncher.launchSync(new CallEndHandler(latinIME, 1), new ConstantProvider(1));
            KeyboardPreferences keyboardPreferences = latinIME.keyboardSwitcher;
            if (keyboardPreferences != null) {
                KeyboardSettings settings = keyboardPreferences.cache;
                KeySoundManager keySoundManager2 = KeySoundManager.instance;
                keySoundManager2.settings = settings;
                boolean playSound = false;
                if (settings != null && settings.soundOnKeypress) {
                    AudioManager audioManager = keySoundManager2.audioManager;
                    if (audioManager != null) {
                        // sounds play only in normal ringer mode
                        playSound = audioManager.getRingerMode() != 2 ? false : z;
                    }
                }
                // The stored value is true only when settings are present, soundOnKeypress is on,
                // an AudioManager exists and the ringer mode is normal; without a keyboardSwitcher
                // nothing is recomputed.
                keySoundManager2.muted = playSound;
            }
        }
    }

    public void onResult(Boolean bool) { onStateChanged(bool); }

    /** A tapped suggestion of the strip goes in as the word (commitWord). */
    public void onSuggestionClicked(String str) {
        commitWord(str);
    }

    /**
     * commitText with position 1 leaves the cursor after the inserted text, and
     * deleteSurroundingText(n, 0) removes n characters before the cursor and none after it.
     */
    public void commitWord(String str) {
        LatinIME latinIME = ime;

        // When this test holds, the word is inserted without deleting anything already typed.
        if (SuggestionHelper.hasSuggestions(SuggestionHelper.trimSuggestion(latinIME.currentWord))) {
            latinIME.getActiveInputConnection().commitText(str + " ", 1);
        } else if (latinIME.wordManipulation.getIsIndic()) {
            // In predict mode the word is added after the existing text; otherwise the typed word
            // is deleted and replaced.
            if (latinIME.lastSuggestion.equals(ContextCompat.getString(latinIME, R.string.const_predict))) {
                InputConnection inputConnection = latinIME.getActiveInputConnection();
                inputConnection.commitText(str + " ", 1);
            } else {
                int length = SuggestionHelper.trimSuggestion(latinIME.currentWord).length();

                String str2 = latinIME.currentWord;
                // Throws if currentWord is null, and an empty currentWord makes charAt(-1) throw,
                // so this path needs at least one character.
                Intrinsics.checkNotNullParameter(str2, "stString");
                int length2 = str2.length() - 1;
                // a trailing whitespace is deleted along with the word
                if (Character.isWhitespace(str2.charAt(length2))) {
                    // Example: a trimmed length of 4 with currentWord ending in a space gives 5
                    // deleted characters.
                    length++;
                }
                InputConnection inputConnection2 = latinIME.getActiveInputConnection();
                inputConnection2.deleteSurroundingText(length, 0);
                InputConnection inputConnection3 = latinIME.getActiveInputConnection();
                inputConnection3.commitText(str + " ", 1);
            }
            // Runs after either Indic branch, using currentWord as it stands at this point.
            latinIME.wordManipulation.getIndicDataFromDataSet(latinIME.currentWord, new LatinImeCallback(latinIME, 1));
        } else {
            if (latinIME.lastSuggestion.equals(ContextCompat.getString(latinIME, R.string.const_predict))) {
                // For the suggestion 's, one character before the cursor is deleted before
                // committing.
                if (str.equals("'s")) {
                    InputConnection inputConnection4 = latinIME.getActiveInputConnection();
                    inputConnection4.deleteSurroundingText(1, 0);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" ");
                InputConnection inputConnection5 = latinIME.getActiveInputConnection();
                inputConnection5.commitText(sb.toString(), 1);
            } else {
                // Unlike the Indic path, there is no trailing-whitespace adjustment here: only the
                // trimmed length is deleted.
                int wordLength = SuggestionHelper.trimSuggestion(latinIME.currentWord).length();
                InputConnection inputConnection6 = latinIME.getActiveInputConnection();
                inputConnection6.deleteSurroundingText(wordLength, 0);
                InputConnection inputConnection7 = latinIME.getActiveInputConnection();
                inputConnection7.commitText(str + " ", 1);
            }
            // Only the non-Indic path restarts the timer; the first branch and the Indic path do
            // not.
            latinIME.restartSuggestionTimer();
        }
    }
}
