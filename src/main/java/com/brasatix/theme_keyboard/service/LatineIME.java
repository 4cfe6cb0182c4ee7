/*
 * Runs the keyboard as an input method. MyKeyView draws the QWERTY or symbols layout, the word
 * being typed builds up in composing and shows in the editor as composing text, and CandidateView
 * lists completions. onCreateInputView builds keyView, which reloadKeyboard needs.
 * onStartInputView clears the word, sets shift from the editor's caps mode and rebuilds the
 * layout. Each key reaches onPress for sound, vibration and preview, then onKey, which edits the
 * word, toggles shift or symbols, or commits.
 */
package com.brasatix.theme_keyboard.service;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.ChangeLanguageDialogActivity;
import com.brasatix.theme_keyboard.model.FancyFont;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CandidateView;
import com.brasatix.theme_keyboard.view.MyKeyView;

import java.text.BreakIterator;
import java.util.ArrayList;

public class LatineIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * instance and currentService are both set to this service in onCreate, so static code can
     * reach it.
     */
    public static InputMethodService instance;
    public static InputMethodService currentService;
    public static View overlayView;
    public static View hintView;
    /**
     * Shift is shared across instances, and onStartInputView resets it from the editor's caps
     * mode.
     */
    public static boolean isShifted;
    /**
     * This flag survives between inputs, so a field opened after symbols were shown starts on
     * symbols.
     */
    public static boolean symbolsActive;
    public static boolean isTablet;
    public static boolean fancyFontMode = true;
    public static boolean feedbackActive = true;
    public static boolean noTypedWordQuotes;
    public static int deleteCount;
    public static CharSequence deleteBuffer;

    /**
     * These non-final statics hold drawable IDs, so any class can reassign them. The values here
     * are the defaults.
     */
    public static int keyBackground = R.drawable.key_normal;
    public static int pressedKeyDrawable = R.drawable.key_pressed;
    public static int functionKeyBackground = R.drawable.special_key;
    public static int pressedAltKeyDrawable = R.drawable.special_key_pressed;
    public static int punctuationKeyBackground = R.drawable.punctuation_key;
    public static int pressedDotKeyDrawable = R.drawable.punctuation_key_pressed;
    public static int spaceKeyBackground = R.drawable.space_key;
    public static int pressedSpecialKeyDrawable = R.drawable.enter_key_pressed;
    public static int popupBgRes = R.drawable.key_preview_background;
    public static int keyBgRes = R.drawable.key_normal;
    public static int addIconRes = R.drawable.menu_add;
    public static int settingIconRes = R.drawable.menu_setting;
    public static int voiceIconRes = R.drawable.menu_voice;
    public static int themeIconRes = R.drawable.menu_theme;
    public static int settingIconAltRes = R.drawable.menu_setting_alt;
    public static int themeIconAltRes = R.drawable.menu_theme_alt;
    public static int brushIconRes = R.drawable.menu_brush;
    public static int menuFontIconRes = R.drawable.menu_font;
    public static int extraIconRes = R.drawable.menu_extra;
    public static int eraserIconRes = R.drawable.menu_eraser;
    public static int borderIconRes = R.drawable.menu_border;
    public static int hintIconRes = R.drawable.punctuation_key;
    public static int alignIconRes = R.drawable.special_key;
    public static int effectToggleIconRes = R.drawable.enter_key;

    public MyKeyView keyView;
    public CandidateView candidateView;
    /**
     * The word being typed, mirrored in the editor through setComposingText until it is committed.
     */
    public final StringBuilder composing = new StringBuilder();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentService = this;
        // A smallest width of 600 dp is the tablet cutoff, so a 600 dp device counts as a tablet.
        isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public View onCreateInputView() {
        FrameLayout root = new FrameLayout(this);
        keyView = new MyKeyView(this, null);
        // The built-in preview is off because onPress asks keyView.showPreviewForCode instead.
        keyView.setPreviewEnabled(false);
        keyView.setOnKeyboardActionListener(this);
        // A long press on space, whose label is the language the dialog sets, opens the language picker.
        keyView.set_longPressed(longPressed -> ChangeLanguageDialogActivity.start(this,
                new ChangeLanguageDialogActivity.ThemeExtra(ChangeLanguageDialogActivity.ThemeExtra.ThemeMode.DIALOG),
                getCurrentInputEditorInfo().packageName));
        root.addView(keyView);
        // These views are added after keyView, so in the FrameLayout they sit above the keys while
        // hidden.
        overlayView = new View(this);
        hintView = new View(this);
        overlayView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        root.addView(overlayView);
        root.addView(hintView);
        // reloadKeyboard is called only once keyView exists, because it returns early without it.
        reloadKeyboard();
        return root;
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this, null);
        candidateView.setService(this);
        return candidateView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // A word left over from the previous field is dropped so that it is not continued here.
        composing.setLength(0);
        InputConnection ic = getCurrentInputConnection();
        // Shift starts on only when auto-capitalisation is on and the editor reports a non-zero
        // caps mode at the cursor, such as at the start of a sentence.
        isShifted = Utils.autoCapitalizationEnabled && ic != null && ic.getCursorCapsMode(info.inputType) != 0;
        reloadKeyboard();
        // The suggestion strip is shown only when word prediction is on.
        setCandidatesViewShown(Utils.wordPredictionEnabled);
        updateCandidates();
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        // The buffer is cleared here without a commit.
        composing.setLength(0);
        updateCandidates();
    }

    public void reloadKeyboard() {
        if (keyView == null) {
            return;
        }
        Utils.currentLayout = symbolsActive ? 3 : 0;
        final int height = Utils.keyboardHeight;
        // getHeight reports the configured height when it is positive, so the view sizes itself to
        // that height.
        Keyboard keyboard = new Keyboard(this, symbolsActive ? R.xml.old_symbols : R.xml.old_qwerty) {
            @Override
            public int getHeight() {
                return height > 0 ? height : super.getHeight();
            }
        };
        if (height > 0) {
            // total is the lowest key bottom and starts at 1, so an empty layout cannot divide by
            // zero. Keys are scaled vertically only. With total 240 and height 480, a key at y 60
            // with height 60 moves to y 120 with height 120, and integer division rounds down.
            int total = 1;
            for (Keyboard.Key key : keyboard.getKeys()) {
                total = Math.max(total, key.y + key.height);
            }
            for (Keyboard.Key key : keyboard.getKeys()) {
                key.y = key.y * height / total;
                key.height = key.height * height / total;
            }
        }
        // A new Keyboard starts unshifted, so the current shift state is applied again.
        keyboard.setShifted(isShifted);
        keyView.setKeyboard(keyboard);
        keyView.invalidateAllKeys();
    }

    public void reloadLanguage() {
        // The pending word is committed before the layout is rebuilt.
        commitComposing();
        reloadKeyboard();
    }

    public void refreshFancyFont() {
        // The fancy font table is filled once, when it is empty.
        if (FancyFont.stringarr.isEmpty()) {
            FancyFont.addFont();
        }
        new FancyFont().SelectFancyFonts(0);
        if (keyView != null) {
            keyView.invalidateAllKeys();
        }
    }

    public void performKeyFeedback(int code, boolean skipSound, View view, boolean skipVibrate) {
        if (!skipSound && Utils.soundEnabled) {
            // Delete, space and enter codes get their own sounds, and other keys get the standard
            // one. Volume is soundVolume divided by 15, so a setting of 6 plays at 0.4.
            int effect = code == -5 ? AudioManager.FX_KEYPRESS_DELETE : code == 32 ? AudioManager.FX_KEYPRESS_SPACEBAR
                    : code == -4 ? AudioManager.FX_KEYPRESS_RETURN : AudioManager.FX_KEYPRESS_STANDARD;
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(effect, Utils.soundVolume / 15f);
        }
        // The target falls back to keyView when no view is given. With neither, nothing vibrates.
        View target = view != null ? view : keyView;
        if (!skipVibrate && Utils.vibrationEnabled && target != null) {
            // FLAG_IGNORE_GLOBAL_SETTING asks the system to skip its own haptic setting, which
            // leaves the decision to Utils.vibrationEnabled.
            target.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    /**
     * All three pick methods commit the word through commitWord.
     */
    public void pickSuggestion(int index, CharSequence word) {
        commitWord(word);
    }

    public void pickWord(String word) {
        commitWord(word);
    }

    public void pickFixedWord(String word) {
        commitWord(word);
    }

    public void commitWord(CharSequence word) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            // commitText replaces the composing text in the editor. The typed prefix becomes the
            // chosen word followed by a space, with the cursor after it.
            ic.commitText(word + " ", 1);
        }
        composing.setLength(0);
        if (candidateView != null) {
            // The committed word goes to candidateView.addWord, as commitComposing does for a
            // typed word.
            candidateView.addWord(word.toString());
        }
        updateCandidates();
    }

    public void commitComposing() {
        InputConnection ic = getCurrentInputConnection();
        // An empty buffer commits nothing, and the buffer is cleared even when there is no
        // connection.
        if (ic != null && composing.length() > 0) {
            ic.commitText(composing, 1);
            if (candidateView != null) {
                candidateView.addWord(composing.toString());
            }
        }
        composing.setLength(0);
    }

    public void updateCandidates() {
        if (candidateView == null) {
            return;
        }
        // With no word in progress, or with prediction off, the strip is cleared.
        if (composing.length() == 0 || !Utils.wordPredictionEnabled) {
            candidateView.reset();
            return;
        }
        String typed = composing.toString();
        ArrayList<CharSequence> list = new ArrayList<>();
        // The typed text comes first. Completions must start with its lower-case form and must not
        // equal it exactly. For He with He, he and hello in the list, he and hello are added.
        list.add(typed);
        for (String word : candidateView.wordList) {
            if (word.startsWith(typed.toLowerCase()) && !word.equals(typed)) {
                list.add(word);
            }
        }
        candidateView.setSuggestions(list, true, false);
    }

    @Override
    public void onKey(int code, int[] keyCodes) {
        // The release of a hold that MyKeyView.onLongPress handled sends the held key again: drop it.
        if (Utils.longPressHandled) {
            // The flag is cleared so that only this one release is dropped, and any word in
            // progress is committed.
            Utils.longPressHandled = false;
            commitComposing();
            updateCandidates();
            return;
        }
        InputConnection ic = getCurrentInputConnection();
        // Without a connection, keys are ignored.
        if (ic == null) {
            return;
        }
        if (code == Keyboard.KEYCODE_DELETE) {
            deleteCount++;
            if (composing.length() > 0) {
                // BreakIterator removes the whole last character as the user sees it, such as an
                // emoji made of two chars or a letter with a combining accent. DONE leaves an
                // empty word.
                BreakIterator chars = BreakIterator.getCharacterInstance();
                chars.setText(composing.toString());
                int start = chars.preceding(composing.length());
                composing.setLength(start == BreakIterator.DONE ? 0 : start);
                // Sending the shorter text updates the editor, and an empty one clears the
                // composing span.
                ic.setComposingText(composing, 1);
            } else {
                // With no word in progress, the character before the cursor is deleted.
                ic.deleteSurroundingText(1, 0);
            }
        } else if (code == Keyboard.KEYCODE_SHIFT) {
            // Shift toggles on the current keyboard without rebuilding it.
            isShifted = !isShifted;
            keyView.getKeyboard().setShifted(isShifted);
            keyView.invalidateAllKeys();
        } else if (code == Keyboard.KEYCODE_MODE_CHANGE) {
            // The symbols flag flips and the layout is rebuilt from the other XML file.
            symbolsActive = !symbolsActive;
            reloadKeyboard();
        } else if (code == Keyboard.KEYCODE_DONE) {
            // The word is committed first so that the newline follows it.
            commitComposing();
            sendKeyChar('\n');
        } else if (Character.isLetter(code)) {
            String text = String.valueOf((char) (isShifted ? Character.toUpperCase(code) : code));
            if (fancyFontMode && Utils.fancyFontEnabled && FancyFont.myValues != null
                    && FancyFont.myValues.containsKey(isShifted ? code - 32 : code)) {
                text = FancyFont.myValues.get(isShifted ? code - 32 : code);
            }
            composing.append(text);
            ic.setComposingText(composing, 1);
            // Shift lasts for one letter and is turned off after it.
            if (isShifted) {
                isShifted = false;
                keyView.getKeyboard().setShifted(false);
                keyView.invalidateAllKeys();
            }
        } else {
            // Any other code ends the word and is committed as its own character. Typing a full
            // stop after cat commits cat and then the stop.
            commitComposing();
            ic.commitText(String.valueOf((char) code), 1);
        }
        // Suggestions are refreshed after every handled key.
        updateCandidates();
    }

    @Override
    public void onPress(int code) {
        // Feedback needs both the user setting and the service flag.
        if (Utils.keyFeedbackEnabled && feedbackActive) {
            performKeyFeedback(code, false, null, false);
        }
        if (keyView != null) {
            keyView.showPreviewForCode(code, getCurrentInputConnection());
        }
    }

    @Override
    public void onRelease(int code) {
    }

    @Override
    public void onText(CharSequence text) {
        // The pending word is committed first so that it stays ahead of the inserted text.
        commitComposing();
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.commitText(text, 1);
        }
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
