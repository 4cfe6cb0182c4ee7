package com.selrabex.emojikeyboard.keyboardBase.latin;

import android.content.BroadcastReceiver;
import android.graphics.Insets;
import android.inputmethodservice.InputMethodService;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.adrenderer.AdRenderer;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.common.EventRelay;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.dictionaryload.AiModelInitializer;
import com.selrabex.fotoaikeyboard.dictionaryload.EmojiDataInitializer;
import com.selrabex.fotoaikeyboard.dictionaryload.LoadDictionaryTaskKt;
import com.selrabex.fotoaikeyboard.dictionaryload.SentenceSuggestionTaskKt;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardActionListener;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.keyboardpanel.ViewStubBinder;
import com.selrabex.fotoaikeyboard.appstate.AndroidContexts;
import com.selrabex.fotoaikeyboard.keyboardpanel.VoiceInputTrigger;
import com.selrabex.fotoaikeyboard.keys.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils;
import com.selrabex.fotoaikeyboard.language.DelayTimer;
import com.selrabex.fotoaikeyboard.language.ImeCallback;
import com.selrabex.fotoaikeyboard.language.ImeCallback2;
import com.selrabex.fotoaikeyboard.language.KeyboardLayouts;
import com.selrabex.fotoaikeyboard.language.ImeMessageHandler;
import com.selrabex.fotoaikeyboard.language.LatinImeCallback;
import com.selrabex.fotoaikeyboard.language.PrefChangeListener;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.keyboardui.SelectionChangeHandler;
import com.selrabex.fotoaikeyboard.keyboardview.KeyPreviewStyle;
import com.selrabex.fotoaikeyboard.lens.KeyPressSoundTask;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import com.selrabex.fotoaikeyboard.settings.KeyboardPreferences;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionAdapter;
import com.selrabex.wordmanipulatelibs.WordManipulation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The keyboard's input method: takes the keys of the key view and the panels and enters them
 * into the editor through its InputConnection. Code -5 deletes, any other code enters its
 * character.
 */
public class LatinIME extends InputMethodService implements LifecycleOwner, KeyboardActionListener {
    public static int defaultFlags;
    public static int currentMode;
    public static int STATE;

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public KeyboardPanelController keyboardManager;
    public KeyboardPanelController keyboardPanelController;
    public KeyboardPanelController keyboardBinding;
    public ThemeInfoModel themeModel;
    public ThemeInfoModel themeData;
    public com.selrabex.wordmanipulatelibs.WordManipulation wordManipulation;
    public ThemeInfoModel keyboardTheme;
    public InputConnection inputConnection;
    /** Text-edit panel's selection mode: Shift held so the arrow keys select. */
    public Boolean cachedBoolean = Boolean.FALSE;
    /** The window's system-bar insets (WindowInsetsListener 1); named in full, as the service's own Insets class hides the import. */
    public android.graphics.Insets systemBarInsets;
    /** The views that typed text goes to while a panel with its own field is open. */
    public final AdRenderer inputSnapshot = new AdRenderer();
    public String currentWord = "";
    public String lastSuggestion = "";
    public String suggestionQuery = "";
    /** The words the suggestion strip shows. */
    public final ArrayList<String> suggestionList = new ArrayList<>();
    public CountDownTimer suggestionTimer;
    public CountDownTimer delayTimer;
    public boolean emojiSuggestionsActive;
    public boolean enterSendsAction;
    public boolean inputOverrideActive;
    /** The dictionary finished loading (LoadCompletionNotifier, through ImeCallback2): suggestions start then. */
    public boolean inputRestarted;
    public boolean keyboardLoaded;
    public boolean languageDownloading;
    public boolean soundEnabled;
    public boolean suggestionEnabled;
    public boolean suggestionsHidden;
    /** The text-edit panel is open; its editor connection is taken when it opens. */
    public boolean isTextEditorOpen;
    public InputConnection textEditorConnection;
    /** The editor's selection listener while the text-edit panel is open (the menu's name: selectionHandler). */
    public SelectionChangeHandler selectionListener;
    /** The enabled subtypes the keyboard's language panel switches between. */
    public SubtypeManager subtypeSwitcher = SubtypeManager.instance;
    /** Unregistered when the input method's work ends (SpawnRunnable 26). */
    public BroadcastReceiver receiver;
    /** The app database (RoomAppSingleton), opened on first use (ImeCallback, BackgroundTask 19/20). */
    public androidx.room.RoomDatabase roomDatabase;
    /** The emoji and media panels' controller over the key view; made with the input method. */
    public EmojiPanelController keyboardInputController;
    public KeyboardPreferences keyboardSwitcher = KeyboardPreferences.INSTANCE;
    /** The voice key's hand-over to the voice input method (ToolbarClickListener case 8). */
    public VoiceInputTrigger keyboardState;
    /** The suggestion strip's adapter over suggestionList; null until the strip is made. */
    public SuggestionAdapter suggestionAdapter;
    /** The suggestion strip's grid, one column per suggestion; null until the strip is made. */
    public androidx.recyclerview.widget.GridLayoutManager suggestionStrip;
    /** The emoji and sticker suggestions for the last word (processEmojiList). */
    public final ArrayList emojiSuggestions = new ArrayList();
    /** Runs the editor's start and finish steps and loads the key layout for the editor (message 7). */
    public final ImeMessageHandler handler = new ImeMessageHandler(this);
    /** The letters' shift: 0 none, 1 the shift key, 2 a sentence start (auto-capitalisation), 3 caps lock (shift twice). */
    public int shiftState;
    /** Reloads the theme model when the app applies a theme (PrefChangeListener 0); held here, as the preferences hold their listeners weakly. */
    public PrefChangeListener themeListener;

    @Override
    public void onCreate() {
        // The panels' views (material tabs, AppCompat widgets) need the app's theme.
        setTheme(R.style.AppTheme);
        super.onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        keyboardManager = new KeyboardPanelController(this);
        keyboardPanelController = keyboardManager;
        keyboardBinding = keyboardManager;
        keyboardInputController = new EmojiPanelController(this, inputSnapshot);
        keyboardState = new VoiceInputTrigger(this, EventRelay.findVoiceInputMethod((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)));
        loadThemeModel();
        wordManipulation = new WordManipulation(this);
        wordManipulation.mDataLoadedListener = new ImeCallback2(this);
        SubtypeManager.initialize(this);
        keyboardSwitcher.ime = this;
        keyboardSwitcher.resources = getResources();
        keyboardSwitcher.cache = new KeyboardSettings(getResources(), new KeyboardLayouts(), this);
        getSharedPreferences("emoji_keyboard", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(keyboardSwitcher);
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, (Function2) (scope, c) -> LoadDictionaryTaskKt.loadDictionaryTask(wordManipulation, (ArrayList<String>) WordManipulation.getWords(wordManipulation), AppScopes.ioScope, (Continuation) c), 3);
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, new AiModelInitializer(this, wordManipulation, null), 3);
        CoroutineLauncher.launch(AppScopes.ioScope, null, null, new EmojiDataInitializer(wordManipulation, null), 3);
    }

    @Override
    public View onCreateInputView() {
        InputView inputView = new InputView(this, null);
        MainKeyboardBinding binding = MainKeyboardBinding.inflate(getLayoutInflater(), inputView, true);
        keyboardManager.bindingHolder.set(binding);
        keyboardManager.themeCardView = binding.cardRoot;
        keyboardManager.suggestionPanel = binding.suggestionBar;
        keyboardManager.themeInfo = themeModel;
        // No theme applied yet (a first start): the bundled default theme is copied and applied (ImeCallback 3), and the panels' data with it.
        if (themeModel == null) {
            ThemeUtils.initDefaultThemes(this, new ImeCallback(this, 3));
        }
        // The clipboard panel is made when the menu first opens its stub.
        binding.clipboardRoot.setOnInflateListener(new ViewStubBinder(keyboardManager, 6));
        binding.keyboardView.setLatinImeInstance(this);
        binding.keyboardView.setKeyboardActionListener(this);
        keyboardManager.bindToolbar(binding);
        keyboardLoaded = true;
        RecyclerView strip = binding.getRoot().findViewById(R.id.rvSuggestion);
        suggestionStrip = new GridLayoutManager(this, 1);
        strip.setLayoutManager(suggestionStrip);
        ThemeInfoModel.KeyboardSuggestionData colors = themeModel != null ? themeModel.getKeyboard_suggestion_data() : new ThemeInfoModel.KeyboardSuggestionData("#B0BEC5", "#455A64", "#FFFFFF");
        suggestionAdapter = new SuggestionAdapter(this, colors.getSuggestion_text_color(), colors.getSuggestion_divider_color(), colors.getSuggestion_hover_bg_color(), suggestionList, new ImeCallback2(this));
        strip.setAdapter(suggestionAdapter);
        keyboardManager.suggestionPanel = strip;
        // The keyboard's card floats inside the input view; the dock indicator shows while a drag would leave floating mode.
        View dock = new View(this);
        dock.setVisibility(View.GONE);
        inputView.addView(dock);
        keyboardManager.tabItemBinding = keyboardManager.keyboardFrame = new TabItemBinding(inputView, binding, dock, 13);
        keyboardManager.inputRoot = inputView;
        themeListener = new PrefChangeListener(this, 0);
        getSharedPreferences("emoji_keyboard", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(themeListener);
        return inputView;
    }

    /** The keyboard menu's names for the emoji and media panels' controller. */
    public final EmojiPanelController getInputState() {
        return keyboardInputController;
    }

    public final EmojiPanelController getMediaPanels() {
        return keyboardInputController;
    }

    public final SelectionChangeHandler getSelectionHandler() {
        return selectionListener;
    }

    public final void setSelectionHandler(SelectionChangeHandler handler) {
        selectionListener = handler;
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged();
        }
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        inputConnection = getCurrentInputConnection();
        keyboardInputController.updateGifShare(editorInfo);
        keyboardSwitcher.cache = new KeyboardSettings(getResources(), keyboardSwitcher.cache.layouts, this);
        // The theme the app applied (pref_key_theme_model) on the background, the toolbar and the keys, once per theme.
        if (themeModel != null && keyboardManager.getMainKeyboardView().themeInfo != themeModel) {
            keyboardManager.applyTheme(themeModel);
        }
        KeyPreviewStyle preview = keyboardManager.getMainKeyboardView().keyPreviewStyle;
        preview.enabled = keyboardSwitcher.cache.keyPreviewPopup && preview.background != null;
        new ImeCallback2(this).onStateChanged(true);
        SuggestionSettings.preferences = SuggestionHelper.loadPreferences(this);
        suggestionEnabled = SuggestionSettings.preferences.getBSuggestionEnable();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        handler.pendingStartInput = true;
        handler.flushPending(this, editorInfo, restarting);
        handler.sendMessage(handler.obtainMessage(7, restarting ? 1 : 0, 3, null));
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        handler.pendingFinish = true;
        handler.pendingRefresh = finishingInput;
        handler.flushPending(this, getCurrentInputEditorInfo(), false);
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The editor's connection, or the field of an open panel (a search) while it takes the typing. */
    public InputConnection getActiveInputConnection() {
        if (inputOverrideActive && inputSnapshot.firstTarget instanceof EditText) {
            return ((EditText) inputSnapshot.firstTarget).onCreateInputConnection(new EditorInfo());
        }
        return getCurrentInputConnection();
    }

    public InputConnection getInputConnection() {
        return getCurrentInputConnection();
    }

    public EditorInfo getEditorInfo() {
        return getCurrentInputEditorInfo();
    }

    public final void finishInputViewSuper(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
    }

    /** The theme that the app saved as JSON under pref_key_theme_model; null while none is saved. */
    public final void loadThemeModel() {
        String json = getSharedPreferences("emoji_keyboard", MODE_PRIVATE).getString(getString(R.string.pref_key_theme_model), "");
        ThemeInfoModel model = json.isEmpty() ? null : new Gson().fromJson(json, ThemeInfoModel.class);
        themeModel = model;
        themeData = model;
        keyboardTheme = model;
    }

    public void handleKeyEvent(KeyDetectorGeometry key) {
        InputConnection connection = getActiveInputConnection();
        if (connection == null) {
            return;
        }
        if (key.code == -1) {
            setShiftState(shiftState == 0 ? 1 : shiftState == 1 ? 3 : 0);
            return;
        }
        if (key.code == -5) {
            CharSequence selected = connection.getSelectedText(0);
            if (selected != null && selected.length() > 0) {
                connection.commitText("", 1);
            } else {
                connection.deleteSurroundingTextInCodePoints(1, 0);
            }
        } else if (key.text != null) {
            connection.commitText(key.text, 1);
        } else if (key.code > 0 && AndroidContexts.customMappingEnabled && isInstaFontSupported() && keyboardManager.codeOverrides.containsKey(key.code)) {
            // The insta font's letter in place of the key's (EmojiPanelController.handleKey's rule).
            connection.commitText((String) keyboardManager.codeOverrides.get(key.code), 1);
        } else if (key.code > 0) {
            connection.commitText(new String(Character.toChars(key.code)), 1);
        }
        if (shiftState != 3) {
            updateShiftState();
        }
        restartSuggestionTimer();
    }

    /** Shows the letters for state (shiftState), once a key layout is loaded. */
    public final void setShiftState(int state) {
        shiftState = state;
        if (keyboardManager.layoutSet != null) {
            keyboardManager.getMainKeyboardView().setKeyboard(keyboardManager.layoutSet.getKeyboard(state, keyboardSwitcher.cache));
        }
    }

    /** Shifts the letters where the editor asks for capitals (a sentence start) while auto-capitalisation is on. */
    public final void updateShiftState() {
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        InputConnection connection = getActiveInputConnection();
        KeyboardSettings settings = keyboardSwitcher.cache;
        boolean capitals = settings != null && settings.autoCapEnabled && editorInfo != null && connection != null
                && editorInfo.inputType != InputType.TYPE_NULL && connection.getCursorCapsMode(editorInfo.inputType) != 0;
        setShiftState(capitals ? 2 : 0);
    }

    @Override
    public void setLabel(String text) {
        InputConnection connection = getActiveInputConnection();
        if (connection != null && text != null) {
            connection.commitText(text, 1);
        }
    }

    @Override
    public void setItemEnabled(int code, boolean isRepeat) {
        new KeyPressSoundTask(this, isRepeat ? 1 : 0, keyboardManager.getMainKeyboardView(), code > 0 ? new String(Character.toChars(code)) : null).invoke();
        handleKeyEvent(new KeyDetectorGeometry(0, null, code > 0 ? code : -1, code, -1, -1, 0));
    }

    /** Shift held for the text-edit panel's selection (cachedBoolean). */
    public final boolean isShiftOn() {
        return cachedBoolean;
    }

    public final void setShiftOn(boolean shiftOn) {
        cachedBoolean = shiftOn;
    }

    public final InputConnection inputConnection() {
        return getCurrentInputConnection();
    }

    /** Deletes the word before the cursor together with the spaces after it. */
    public final void deleteWordBeforeCursor() {
        InputConnection connection = getActiveInputConnection();
        CharSequence before = connection != null ? connection.getTextBeforeCursor(64, 0) : null;
        if (before == null || before.length() == 0) {
            return;
        }
        int end = before.length();
        int start = end;
        while (start > 0 && Character.isWhitespace(before.charAt(start - 1))) {
            start--;
        }
        while (start > 0 && !Character.isWhitespace(before.charAt(start - 1))) {
            start--;
        }
        connection.deleteSurroundingText(end - start, 0);
    }

    /** Starts the suggestion delay again from its full length (DelayTimer 0 reads the typed text when it ends). */
    public final void restartSuggestionTimer() {
        if (suggestionTimer != null) {
            suggestionTimer.cancel();
        }
        suggestionTimer = new DelayTimer(this, 0).start();
    }

    /** A panel with its own field closed: typed text goes to the editor again. */
    public final void clearEditorInfo() {
        inputOverrideActive = false;
        inputSnapshot.firstTarget = null;
        inputSnapshot.secondTarget = null;
    }

    public final android.graphics.Insets getInsets() {
        return systemBarInsets;
    }

    public final int getKeyboardInputType2() {
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        return editorInfo != null ? editorInfo.inputType : 0;
    }

    public final int getSelectionStartField() {
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        return editorInfo != null ? editorInfo.initialSelStart : 0;
    }

    /** Insta fonts go into plain text fields only, not into numbers, phones or passwords. */
    public final boolean isInstaFontSupported() {
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        if (editorInfo == null || (editorInfo.inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) {
            return false;
        }
        int variation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
        return variation != InputType.TYPE_TEXT_VARIATION_PASSWORD && variation != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
    }

    /** Forgets the word being typed and its suggestions (a new editor, or a restart). */
    public final void clearInputState() {
        currentWord = "";
        lastSuggestion = "";
        suggestionList.clear();
        emojiSuggestions.clear();
        showSuggestions();
    }

    /** A new editor: its connection, and nothing typed yet. */
    public final void applyInputLocale(EditorInfo editorInfo, boolean restarting) {
        inputConnection = getCurrentInputConnection();
        enterSendsAction = editorInfo != null && (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                && (editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION) > EditorInfo.IME_ACTION_NONE;
        if (!restarting) {
            clearInputState();
        }
    }

    /** The key view again after a panel or search closed. */
    public final void showKeyboardView() {
        keyboardManager.getMainKeyboardView().setVisibility(View.VISIBLE);
    }

    public final void refreshKeyboardState() {
        showKeyboardView();
        keyboardManager.refreshKeyboardLayout();
    }

    /** The theme that the app saved (ImeRunnable saves it first) on the key view. */
    public final void applyThemeModel() {
        themeData = themeModel;
        keyboardTheme = themeModel;
    }

    public final void setSuggestions(ArrayList words, List extra) {
        suggestionList.clear();
        if (words != null) {
            suggestionList.addAll(words);
        }
        showSuggestions();
    }

    /** The emoji and sticker suggestions for lastSuggestion. */
    public final void processEmojiList(ArrayList images, List extra) {
        emojiSuggestions.clear();
        emojiSuggestions.addAll(images);
        emojiSuggestions.addAll(extra);
        emojiSuggestionsActive = !emojiSuggestions.isEmpty();
    }

    /** Looks up suggestions for the typed text; LatinImeCallback 0 hands them to setSuggestions. */
    public final void updateSuggestions() {
        if (wordManipulation != null && !currentWord.isEmpty()) {
            CoroutineLauncher.launch(AppScopes.mainScope, null, null, (Function2) (scope, c) -> SentenceSuggestionTaskKt.sentenceSuggestionTask(wordManipulation, currentWord, new LatinImeCallback(this, 0), (Continuation) c), 3);
        } else {
            showSuggestions();
        }
    }

    public final void showSuggestions() {
        if (suggestionAdapter != null) {
            suggestionAdapter.notifyDataSetChanged();
            suggestionStrip.setSpanCount(Math.max(suggestionList.size(), 1));
        }
        if (keyboardManager != null) {
            keyboardManager.setSuggestionsVisible(suggestionEnabled && !suggestionsHidden && !suggestionList.isEmpty());
        }
    }

    /** A language's word files finished downloading: suggestions start over from them. */
    public final void configureWordFiles(String languageCode) {
        clearInputState();
    }
}
