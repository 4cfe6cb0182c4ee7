package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.MainTabsBinding;
import com.selrabex.fotoaikeyboard.bindings.RecyclerLayoutBinding;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.language.LanguagePanelController;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.listeners.GlobalLayoutHandler;
import com.selrabex.fotoaikeyboard.listeners.TouchDispatcher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.util6.ResourceUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.instafont.FontDataLoader;
import com.selrabex.fotoaikeyboard.instafont.FontListAdapter;
import com.selrabex.fotoaikeyboard.instafont.InstaFontViewModel;
import com.selrabex.fotoaikeyboard.appstate.AndroidContexts;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dispatch2.TaskRunner;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.common.utilities.base.firebase.rc_model.RCAppRedirectorModel;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

import java.util.ArrayList;
import java.util.HashMap;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The keyboard's panels around the key view: toolbar, menu, text-edit, font and media panels, and
 * the text-edit state they share. One per input method; the newest is INSTANCE.
 */
public final class KeyboardPanelController {
    public static KeyboardPanelController INSTANCE;
    public static KeyboardPanelController instance;
    public static boolean isFloating;
    public static boolean isOneHanded;

    public final LatinIME ime;
    public final LatinIME latinIme;
    public final LatinIME inputMethod;
    public final LatinIME context;
    public final Context hostContext;
    public final Context activity;
    public final Context themedContext;
    public final Resources resources;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DragState dragState;
    /** The editor connection's source that the clipboard panel pastes through. */
    public final LatinIME inputConnectionProvider;
    /**
     * The keyboard view's binding, set when the input view is made; the panels read it under
     * several names, all this one holder.
     */
    public final BindingRef bindingHolder = new BindingRef();
    public final BindingRef keyboardViewHolder = bindingHolder;
    public final BindingRef mainBinding = bindingHolder;
    public final BindingRef viewBinding = bindingHolder;
    public final BindingRef keyboardViews = bindingHolder;
    public final BindingRef keyboardHolder = bindingHolder;
    public final BindingRef holder = bindingHolder;
    public final BindingRef views = bindingHolder;
    public final BindingRef binding = bindingHolder;
    public final BindingRef keyboardBinding = bindingHolder;
    public final BindingRef keyboardPanel = bindingHolder;
    public final BindingRef bindingRef = bindingHolder;
    /** Text that a key code enters in place of its own character. */
    public final HashMap codeOverrides = new HashMap();
    public MainTabsBinding layoutMainTab;
    public Dialog clipboardDialog;
    public int normalState;

    public ThemeInfoModel themeInfo;
    public int activeColor;
    public int inactiveColor;
    public int activeTextColor;
    public int inactiveTextColor;
    public int defaultTextColor;
    public int selectedTextColor;
    public int stateIndex;
    public Drawable activeBackground;
    public Drawable inactiveBackground;
    public Drawable defaultBackground;
    public Drawable selectedBackground;
    public boolean clickOnSelect;
    public boolean clickPending;
    public boolean clipboardShown;
    public boolean cursorAtEnd;
    public boolean selectAllActive;
    public boolean selectionPending;
    public boolean stickerRequested;
    public boolean suppressStickerLog;
    public int keyboardHeight;
    public float panelHeight;
    public int touchStartY;
    public View inputRoot;
    public View overlayView;
    public View textEditorView;
    public View premiumView;
    public View secondaryView;
    public View tertiaryView;
    public View suggestionPanel;
    public View menuView;
    public View themeCardView;
    /** The keyboard language panel, inflated from its stub on the menu's first open. */
    public View languageView;
    public LanguagePanelController languageController;
    public TabItemBinding tabItemBinding;
    public Animator panelAnimator;
    /** The panels' stub bindings, set by ViewStubBinder when a stub inflates; the text-edit panel is read under three names. */
    public AlertOfferDialogBinding layoutInstaFont;
    public RecyclerLayoutBinding layoutInstaFontExpandable;
    public ContinueLayoutBinding layoutMenu;
    /** The menu panel's views (layoutMenu) under the toolbar's names; set with layoutMenu. */
    public MenuViews themePanel;
    /** The clipboard panel, made when its stub first opens; the menu reads it as panel. */
    public ClipboardPanel clipboardPanel;
    /** The app database and its downloaded-theme table, opened when the paid theme is first checked. */
    public RoomAppSingleton mRoomAppSingleton;
    public DownloadedThemeDaoImpl downloadedThemeDao;
    public ConfettiScreenBinding layoutClipboard;
    public ConfettiScreenBinding alertBinding;
    public ConfettiScreenBinding confettiBinding;
    public TabItemBinding keyboardFrame;
    /** The insta font strip's list (FontListCallback 0 gives it the loaded fonts and restores the selection). */
    public InstaFontAdapter fontAdapter;
    /** The expanded font list (the strip's see-all tab opens it); the strip's fonts without its tab. */
    public FontListAdapter expandedFontAdapter;
    public ArrayList fontItems = new ArrayList();
    public HashMap fontMap = new HashMap();
    public ArrayList menuItems = new ArrayList();
    /** The game page that the menu's playzen item opens in the app; gamezone_url until one is set. */
    public String playzenUrl;
    /** The key layouts of the editor's subtype (loadKeyboardLayout); null until the first editor starts. */
    public ViewCache layoutSet;

    public KeyboardPanelController(LatinIME ime) {
        this.ime = ime;
        this.latinIme = ime;
        this.inputMethod = ime;
        this.context = ime;
        this.hostContext = ime;
        this.activity = ime;
        this.themedContext = ime;
        this.resources = ime.getResources();
        this.dragState = new DragState(ime);
        this.inputConnectionProvider = ime;
        INSTANCE = this;
        instance = this;
        // The menu's Floating switch is saved (pref_key_keyboard_floating): a new process starts the keyboard as it was left.
        isFloating = ime.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE).getBoolean(com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keyboard_floating, ime), false);
        isOneHanded = ime.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE).getBoolean(com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keyboard_one_handed, ime), false);
        // The height the menu's Resize saved (KeyboardHeightTouchListener) is the keys' height at the next start too.
        keyboardHeight = (int) ime.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE).getFloat(com.facebook.appevents.ResourceUtils.getString(AppUtils.isPortrait(ime) ? R.string.pref_key_keyboard_height : R.string.pref_key_keyboard_land_height, ime), ResourceUtils.getPortraitHeight(ime));
    }

    /** An int the app saved under key in its preferences (emoji_keyboard), or defaultValue. */
    public static int getIntPreference(int defaultValue, String key) {
        return instance.ime.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * The toolbar over the keys, its icons as MainKeyboardView gives them: menu, themes, voice,
     * sticker and cool font; and the menu's items (TaskDispatcher's default kind). The overlay that
     * the media panels hide when they open is the app-update overlay over the keys (homeOverlay).
     */
    public final void bindToolbar(MainKeyboardBinding b) {
        overlayView = b.homeOverlay;
        b.imageEighteen.setOnClickListener(new ToolbarClickListener(this, 7));
        b.imageTwentySeven.setOnClickListener(new ToolbarClickListener(this, 10));
        b.imageTwentyEight.setOnClickListener(new ToolbarClickListener(this, 8));
        b.imageTwenty.setOnClickListener(new ToolbarClickListener(this, 9));
        b.imageNineteen.setOnClickListener(new ToolbarClickListener(this, 11));
        menuItems = (ArrayList) new com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher(this, -1).invoke();
        // One-handed mode's side strips: the keys to the other side, and the exit.
        b.keyIcon10.setOnClickListener(new ActionClickListener(this, 4));
        b.keyIcon11.setOnClickListener(new ActionClickListener(this, 6));
        b.keyIcon12.setOnClickListener(new ToolbarClickListener(this, 0));
        b.keyIcon13.setOnClickListener(new ToolbarClickListener(this, 24));
        // The menu's Resize: a drag on the surface over the keys sets their height, between three quarters and one and a half of the default.
        b.layoutNine.setOnTouchListener(new KeyboardHeightTouchListener(this, new int[1], ResourceUtils.getPortraitHeight(ime) * 0.75f, 0, ResourceUtils.getPortraitHeight(ime) * 1.5f, b.layoutNine.getLayoutParams()));
        bindInstaFonts(b);
    }

    /**
     * The insta font strip (ViewStubBinder 0) and its expanded list (1), hidden over the keys until
     * the cool-font icon or the menu shows them; the font list loads at once, so the saved font is
     * applied to the typing (FontListCallback 0).
     */
    private void bindInstaFonts(MainKeyboardBinding b) {
        b.viewer.setOnInflateListener(new ViewStubBinder(this, 0));
        b.viewer.inflate();
        b.viewerccv2.setOnInflateListener(new ViewStubBinder(this, 1));
        b.viewerccv2.inflate();
        ThemeInfoModel.KeyboardColorData colors = (themeInfo != null ? themeInfo : new ThemeInfoModel()).getKeyboard_color_data();
        int background = com.facebook.appevents.ResourceUtils.parseColorOrDefault(ime, android.R.color.black, colors.getBackground_color());
        int selected = com.facebook.appevents.ResourceUtils.parseColorOrDefault(ime, android.R.color.holo_purple, colors.getPrimary_color());
        int unselected = com.facebook.appevents.ResourceUtils.parseColorOrDefault(ime, android.R.color.darker_gray, colors.getSecondary_color());
        int selectedText = com.facebook.appevents.ResourceUtils.parseColorOrDefault(ime, android.R.color.white, colors.getSelected_item_tint());
        int text = com.facebook.appevents.ResourceUtils.parseColorOrDefault(ime, android.R.color.white, colors.getUnselected_item_tint());
        int stroke = com.facebook.appevents.ResourceUtils.parseColorOrDefault(ime, android.R.color.darker_gray, colors.getSecondary_varient());
        // Variant 7 of the binding keeps rvFancyFont as planText.
        RecyclerView strip = (RecyclerView) layoutInstaFont.planText;
        strip.setLayoutManager(new LinearLayoutManager(ime, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new InstaFontAdapter(ime, this, background, selected, unselected, selectedText, text, stroke, new FontActionHandler(this, 1));
        strip.setAdapter(fontAdapter);
        expandedFontAdapter = new FontListAdapter(ime, selected, unselected, selectedText, text, stroke, background, new FontActionHandler(this, 0));
        layoutInstaFontExpandable.recyclerView.setLayoutManager(new GridLayoutManager(ime, 2));
        layoutInstaFontExpandable.recyclerView.setAdapter(expandedFontAdapter);
        new InstaFontViewModel(ime, ime.lifecycleRegistry).observeFonts(new FontListCallback(this, 0));
    }

    /** Takes the editor's connection again where the input method has none. */
    public final void ensureInputConnection() {
        if (ime.inputConnection == null) {
            ime.inputConnection = ime.getCurrentInputConnection();
        }
    }

    public final ExtractedText getExtractedText2() {
        InputConnection connection = ime.getActiveInputConnection();
        if (connection == null) {
            return null;
        }
        return connection.getExtractedText(new ExtractedTextRequest(), 0);
    }

    public final int getSelectedTextLength() {
        InputConnection connection = ime.getActiveInputConnection();
        CharSequence selected = connection != null ? connection.getSelectedText(0) : null;
        return selected != null ? selected.length() : 0;
    }

    /** Length of the whole text of the editor. */
    public final int getInputLength() {
        ExtractedText extractedText = getExtractedText2();
        return extractedText != null && extractedText.text != null ? extractedText.text.length() : 0;
    }

    public final int getTextLength() {
        return getInputLength();
    }

    public final boolean hasExtractedText() {
        return getInputLength() > 0;
    }

    public final View getThemeCardView() {
        return themeCardView;
    }

    /** The keyboard's card, whose size the panels opened over it take. */
    public final View keyboardContainer() {
        return themeCardView;
    }

    /** The keys' frame, whose height the text editor takes when it opens. */
    public final View keyboardFrame() {
        return ((MainKeyboardBinding) viewBinding.binding).keyboardFrame;
    }

    /** The suggestion strip; null until it is made. */
    public final View getSuggestionView() {
        return suggestionPanel;
    }

    public final void setSuggestionsVisible(boolean visible) {
        if (suggestionPanel != null) {
            suggestionPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setSuggestionVisibility(boolean visible) {
        setSuggestionsVisible(visible);
    }

    public final boolean hasClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return false;
        }
        ClipData clip = clipboard.getPrimaryClip();
        return clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null;
    }

    /** The app's start screen, opened from the keyboard (a new task, as a service starts it); the callers add the redirect extras. */
    public final Intent createSplashIntent() {
        Intent intent = ime.getPackageManager().getLaunchIntentForPackage(ime.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(ime.getPackageName());
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public final Intent createRedirectIntent() {
        return createSplashIntent();
    }

    /** The home screen, whose first tab is the theme store. */
    public final void openThemesScreen() {
        ime.startActivity(new Intent(ime, MainScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final Intent mainScreenIntent() {
        return createSplashIntent();
    }

    public final void openThemes() {
        openThemesScreen();
    }

    /** The paywall, opened from the keyboard; from is the open_from value it logs. */
    public final void openPaywall(String from) {
        Intent intent = new Intent(ime, PaywallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ime.getString(R.string.open_from), from);
        ime.startActivity(intent);
    }

    public final void openPremium(String from) {
        openPaywall(from);
    }

    /** The text-edit panel's selection mode (the menu's name for selectionPending). */
    public final boolean getSelectionStarted() {
        return selectionPending;
    }

    public final void setSelectionStarted(boolean started) {
        selectionPending = started;
    }

    /** The text-edit panel's views under the menu's names; null until its stub is inflated. */
    public final TextEditorViews getTextEditorBinding() {
        return alertBinding == null ? null : new TextEditorViews(alertBinding);
    }

    /** The language panel's views under the menu's names; null until its stub is inflated. */
    public final LanguageViews getLanguageBinding() {
        return layoutMainTab == null ? null : new LanguageViews(layoutMainTab);
    }

    /** Closes the expanded font list; the font strip stays. */
    public final void hideInstaFontPanel() {
        if (layoutInstaFontExpandable != null) {
            layoutInstaFontExpandable.getRoot().setVisibility(View.GONE);
        }
    }


    /** The keyboard view's binding (main_keyboard); null until the input view is made. */
    public final MainKeyboardBinding mainKeyboard() {
        return (MainKeyboardBinding) bindingHolder.binding;
    }

    public final MainKeyboardView getMainKeyboardView() {
        return mainKeyboard().keyboardView;
    }

    public final MainKeyboardView getKeyboardView() {
        return getMainKeyboardView();
    }

    /** The layout the key view shows now. */
    public final KeyboardLayout getKeyboard2() {
        return getMainKeyboardView().getKeyboard();
    }

    public final AXSingleEmojiView getEmojiView() {
        return mainKeyboard().inputOverlay;
    }

    public final View getOverlayView() {
        return overlayView;
    }

    /** Holds the emoji and media panels' bottom tab bar; shown with those panels. */
    public final ConstraintLayout getTopMenuLayout() {
        return mainKeyboard().getRoot().findViewById(R.id.topMenuLayout);
    }

    /** Holds the emoji search panel while it is open. */
    public final FrameLayout getFrameLayout() {
        return mainKeyboard().getRoot().findViewById(R.id.searchFrame);
    }

    /** The emoji suggestions over the keys. */
    public final RecyclerView getRecyclerView() {
        return mainKeyboard().getRoot().findViewById(R.id.emojiSuggestionList);
    }

    /** The sticker suggestions over the keys. */
    public final RecyclerView getStickerSuggestionList() {
        return mainKeyboard().getRoot().findViewById(R.id.stickerSuggestionList);
    }

    public final FrameLayout getStickerContainer() {
        return mainKeyboard().getRoot().findViewById(R.id.stickerContainer);
    }

    /** The 24-hour banner's frame; the banner listeners read it under three names. */
    public final FrameLayout getBannerContainer() {
        return mainKeyboard().getRoot().findViewById(R.id.bannerContainer);
    }

    public final FrameLayout getBannerView() {
        return getBannerContainer();
    }

    public final FrameLayout getContainer() {
        return getBannerContainer();
    }

    /** The GIF panel's stub (BottomBarClickListener binds it as kind 3; kamojiStub is the kaomoji panel's). */
    public final ViewStub getSuggestionStub() {
        return mainKeyboard().viewerrwwv;
    }

    /** The GIF search panel's stub. */
    public final ViewStub getSecondaryStub() {
        return mainKeyboard().viewervv;
    }

    /** The sticker search panel's stub. */
    public final ViewStub getTertiaryStub() {
        return mainKeyboard().viewerccv;
    }

    /** The advanced kaomoji panel's stub. */
    public final ViewStub getFloatingStub() {
        return mainKeyboard().viewerrev;
    }

    /** The text-art search panel's stub. */
    public final ViewStub getAdvancedStub() {
        return mainKeyboard().viewerccv2;
    }

    /** The text-edit panel's stub. */
    public final ViewStub textEditorStub() {
        return mainKeyboard().viewerry3;
    }

    public final ClipboardPanel getPanel() {
        return clipboardPanel;
    }

    /**
     * True while a panel with its own text field (a search) takes the typing, so the text-edit
     * keys leave the editor alone.
     */
    public final boolean shouldShowSuggestions() {
        return ime.inputOverrideActive;
    }

    /** The toolbar's cool-font icon: the insta font strip over the keys, or, when it shows, the keys alone again. */
    public final void showSuggestionPanel() {
        if (layoutInstaFont != null && layoutInstaFont.getRoot().getVisibility() == View.VISIBLE) {
            hideInstaFontPanel();
            layoutInstaFont.getRoot().setVisibility(View.GONE);
        } else {
            showInstaFonts();
        }
    }

    public final void updateSuggestionVisibility() {
        setSuggestionsVisible(ime.suggestionEnabled && !ime.suggestionsHidden);
    }

    /** Lays the keyboard out again after its size, one-handed or floating state changed. */
    public final void refreshKeyboardLayout() {
        // The keys again, narrower beside one-handed mode's strip (ViewCache.getKeyboard).
        ime.setShiftState(ime.shiftState);
        mainKeyboard().getRoot().requestLayout();
        getMainKeyboardView().requestLayout();
    }

    public final void reloadKeyboardView() {
        refreshKeyboardLayout();
        getMainKeyboardView().invalidate();
    }

    /** The keys again, in place of every panel opened over them. */
    public final void hideAllPanels() {
        View[] panels = {menuView, textEditorView, languageView, overlayView, getEmojiView()};
        for (View view : panels) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        getMainKeyboardView().setVisibility(View.VISIBLE);
        mainKeyboard().layoutThree.setVisibility(View.VISIBLE);
    }

    /** The key view's colours from the theme the keyboard shows. */
    public final void updateKeyboardColors() {
        getMainKeyboardView().applyTheme(themeInfo, 0);
    }

    public final void applyTheme(ThemeInfoModel model) {
        themeInfo = model;
        updateKeyboardColors();
    }

    /** Applies the theme that the app saved again (the daily paid theme's dialogs); toThemes opens the theme store after. */
    public final void refreshThemeAsync(boolean toThemes) {
        handler.post(new ThemeUpdateTask(this, toThemes, 0));
    }

    /** Forgets the theme loaded into the keyboard, so the saved default is read again. */
    public final void clearDownloadedTheme() {
        ime.loadThemeModel();
        themeInfo = ime.themeModel;
    }

    /** The insta font strip over the keys (the menu's cool font item). */
    public final void showInstaFonts() {
        if (layoutInstaFont != null) {
            layoutInstaFont.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The app-redirect overlay (TaskRunner 12 on layoutSeventeen) when remote config says this app
     * is no longer live, as MainScreenRunnable shows its redirect dialog in the app.
     */
    public final void checkAppUpdate(LatinIME latinIme) {
        if (RemoteConfigFetcher.instance == null) {
            RemoteConfigFetcher.instance = new RemoteConfigFetcher();
        }
        RCAppRedirectorModel redirector = RemoteConfigFetcher.instance.getRcAppRedirectorModel();
        if (!redirector.isApplicationLive()) {
            handler.post(new TaskRunner(this, redirector, latinIme, 12));
        }
    }

    /** The menu's Resize: the keys again, under the overlay (layoutSeventeen) with the drag surface (layoutNine) over them, as tall as they are. */
    public final void showResizeLayout() {
        hideAllPanels();
        mainKeyboard().layoutNine.getLayoutParams().height = getMainKeyboardView().getHeight();
        mainKeyboard().layoutNine.setVisibility(View.VISIBLE);
        mainKeyboard().layoutSeventeen.setVisibility(View.VISIBLE);
    }

    /** One-handed, the strip beside the keys on the saved side (ToolbarClickListener 19: left until the strip's switch saves right). */
    public final void updateOneHandedMode(boolean oneHanded) {
        isOneHanded = oneHanded;
        if (oneHanded) {
            new ToolbarClickListener(this, 19).onClick(null);
        } else {
            mainKeyboard().layoutFour.setVisibility(View.GONE);
            mainKeyboard().layoutFive.setVisibility(View.GONE);
        }
        refreshKeyboardLayout();
    }

    /**
     * Floating, the card takes the whole input view, its top bar drags it (TouchDispatcher 5) and it
     * goes to its saved place once laid out (GlobalLayoutHandler 4); docked, it goes back under the editor.
     */
    public final void updateFloatingMode(boolean fromMenu, boolean floating) {
        isFloating = floating;
        mainKeyboard().layoutSixteen.setOnTouchListener(floating ? new TouchDispatcher(this, 5) : null);
        inputRoot.getLayoutParams().height = floating ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (floating) {
            keyboardFrame().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 4));
        } else {
            themeCardView.setX(0);
            themeCardView.setY(0);
        }
        refreshKeyboardLayout();
    }

    /** A drag released at the bottom edge (TouchDispatcher 5) or the exit tap leaves floating mode. */
    public final void setFloatingMode(boolean fromDrag, boolean floating) {
        updateFloatingMode(fromDrag, floating);
    }

    /** The key view's size for the editor's input type, after the editor changed. */
    public final void setKeyboardSize(int inputType, int selectionStart) {
        refreshKeyboardLayout();
    }

    /** Opens the app's start screen with a banner's redirect (its internal/external value). */
    public final void handleRedirect(String redirect, String extra) {
        Intent intent = createSplashIntent();
        intent.putExtra("redirect", redirect);
        intent.putExtra("redirect_extra", extra);
        ime.startActivity(intent);
    }

    /** The editor's key layout, after the settings or the editor changed. */
    public final void loadKeyboardLayout(EditorInfo editorInfo, KeyboardSettings settings, int inputType, int selectionStart, boolean floating) {
        if (floating) {
            updateFloatingMode(false, true);
        }
        if (isOneHanded) {
            updateOneHandedMode(true);
        }
        isFloating = floating;
        EditorState state = new EditorState();
        state.editorInfo = editorInfo;
        state.fontSession = SubtypeManager.instance.subtypeState.currentSubtype();
        layoutSet = new ViewCache(new ContextThemeWrapper(ime, R.style.KeyboardView), state);
        ime.updateShiftState();
        setKeyboardSize(inputType, selectionStart);
    }

    /** Makes font the keyboard's insta font (saved as the fancy font) and redraws the keys after delay ms. */
    public final void selectInstaFont(ItemInstaFont font, boolean closePanel, long delay) {
        FontDataStore.saveFancyFontId(ime, font.get_id());
        if (fontAdapter != null) {
            fontAdapter.selectedFontId = expandedFontAdapter.selectedId = font.get_id();
            fontAdapter.notifyDataSetChanged();
            expandedFontAdapter.notifyDataSetChanged();
        }
        // The typed letters come from the font's letter map (FontListCallback's default kind), the default font types plain letters.
        AndroidContexts.customMappingEnabled = !FontDataStore.isDefaultFont(font, ime);
        codeOverrides.clear();
        if (AndroidContexts.customMappingEnabled) {
            CoroutineLauncher.launch(PurchaseSyncLauncher.backgroundScope, null, null, new FontDataLoader(font.getFontData(), new FontListCallback(this, 4), null), 3);
        }
        if (closePanel) {
            hideInstaFontPanel();
        }
        scheduleFontRefresh(Math.max(delay, 0L));
    }

    public final void updateSelectedFont(ItemInstaFont font, boolean closePanel, long delay) {
        selectInstaFont(font, closePanel, delay);
    }

    public final void applyFont(ItemInstaFont font, Boolean closePanel, long delay) {
        selectInstaFont(font, closePanel, delay);
    }

    public final void applyDefaultInstaFont() {
        selectInstaFont(FontDataStore.defaultFont(ime), true, 10L);
    }

    /** The saved font once the font list is loaded; null leaves the keys as they are. */
    public final void loadInstaFontData(ItemInstaFont font) {
        if (font != null) {
            scheduleFontRefresh(0L);
        }
    }

    public final void onFontMapUpdated() {
        codeOverrides.putAll(fontMap);
        scheduleFontRefresh(0L);
    }

    public final void scheduleFontRefresh(long delay) {
        handler.postDelayed(() -> getMainKeyboardView().invalidate(), delay);
    }

    /** Opens the expanded font list, or closes it when it is open. */
    public final void toggleInstaFontPanel() {
        if (layoutInstaFontExpandable != null && layoutInstaFontExpandable.getRoot().getVisibility() == View.VISIBLE) {
            hideInstaFontPanel();
        } else if (layoutInstaFontExpandable != null) {
            expandedFontAdapter.items = new ArrayList(fontAdapter.fonts.subList(1, fontAdapter.fonts.size()));
            expandedFontAdapter.notifyDataSetChanged();
            layoutInstaFontExpandable.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /** The toolbar's names for this controller's floating and open-panel state. */
    public final KeyboardPanelController floatingPanel = this;
    public final KeyboardPanelController panelState = this;

    public final boolean isFloating() {
        return isFloating;
    }

    public final void exitFloating() {
        setFloatingMode(true, false);
    }

    /** True while a panel covers the keys (menu, text editor, language, overlay or emoji panel). */
    public final boolean isPanelVisible() {
        View[] panels = {menuView, textEditorView, languageView, overlayView, getEmojiView()};
        for (View view : panels) {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public final void hidePanel() {
        hideAllPanels();
    }

    /** Before the menu or the sticker panel opens: the font list and any open panel close. */
    public final void refreshKeyboardVisibility() {
        hideInstaFontPanel();
        hideAllPanels();
    }

    /** Logs an action on the hourly banner ("close") with the banner's value. */
    public final void logFunctionalityEvent(String value, String action) {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("value", value);
        params.putString("action", action);
        com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger.componentFactory.getInstance().logFirebaseEvent(params, ime.getString(R.string.keyboard_24_hour_close));
    }

    /** Holds the keyboard view's binding; binding, value, mainBinding, content and root are the callers' names for it. */
    public static final class BindingRef {
        public ViewBinding binding;
        public ViewBinding value;
        public ViewBinding mainBinding;
        public ViewBinding content;
        public ViewBinding root;
        /** The keyboard view's context (the input method's). */
        public Context context;

        public void set(ViewBinding viewBinding) {
            binding = value = mainBinding = content = root = viewBinding;
            context = viewBinding.getRoot().getContext();
        }
    }

    /**
     * The text-edit panel's binding (ViewStubBinder's second ConfettiScreenBinding form) under the
     * names the menu uses, paired by what the menu and the toolbar listeners do with each view.
     */
    public static final class TextEditorViews {
        public final View editorRoot;
        public final View editorPanel;
        public final ImageView backButton;
        public final TextView titleText;
        public final ImageView cursorPad;
        public final TextView selectButton;
        public final View arrowUp;
        public final View arrowDown;
        public final View arrowLeft;
        public final View arrowRight;
        public final View homeIcon;
        public final View endIcon;
        public final View wordLeftIcon;
        public final View wordRightIcon;
        public final View copyIcon;
        public final View copiedIcon;
        public final View cutIcon;
        public final View pasteIcon;
        public final View deleteIcon;

        public TextEditorViews(ConfettiScreenBinding b) {
            editorRoot = b.rootView;
            editorPanel = b.rootView.findViewById(R.id.textEditorTop);
            backButton = b.logoView;
            titleText = b.layoutBlank;
            cursorPad = b.closeButton;
            selectButton = b.titleText;
            arrowUp = b.emptyLayout;
            arrowDown = b.contentLayout;
            arrowLeft = b.bodyLayout;
            arrowRight = b.headerLayout;
            homeIcon = b.counterText;
            endIcon = b.hintText;
            wordLeftIcon = b.captionText;
            wordRightIcon = b.footerText;
            copyIcon = b.dividerView;
            copiedIcon = b.konfettiView;
            cutIcon = b.listView;
            pasteIcon = b.secondListView;
            deleteIcon = b.valueText;
        }
    }

    /**
     * The language panel's binding (ViewStubBinder's first MainTabsBinding form) under the names
     * the menu uses: toolbar, tvAddMore, title, backBtn, imgKeyboardLanguage, imgArrowDown, imgAddMore.
     */
    public static final class LanguageViews {
        public final View rootLayout;
        public final View headerLayout;
        public final TextView languageNameText;
        public final TextView titleText;
        public final ImageView backButton;
        public final View settingsButton;
        public final View arrowIcon;
        public final View languageSwitcher;
        public final MainTabsBinding tabs;

        public LanguageViews(MainTabsBinding b) {
            tabs = b;
            rootLayout = b.rootLayout;
            headerLayout = b.pagerOrLayout;
            languageNameText = b.subtitleView;
            titleText = b.titleView;
            backButton = b.imageView;
            settingsButton = b.frameBottom;
            arrowIcon = b.frameTop;
            languageSwitcher = b.cardContainer;
        }
    }

    /**
     * The menu panel's binding (ViewStubBinder's ContinueLayoutBinding form 9) under the names the
     * toolbar uses, in the order bindMenu hands its views over.
     */
    public static final class MenuViews {
        public final View topBar;
        public final Object logoImage;
        public final Object iconView;
        public final Object backgroundImage;
        public final Object itemList;
        public final Object labelText;

        public MenuViews(ContinueLayoutBinding b) {
            topBar = (View) b.clContinue;
            logoImage = b.ivNoFound;
            iconView = b.buttonTitle;
            backgroundImage = b.tvContent;
            itemList = b.tvTitle;
            labelText = b.extraView;
        }
    }
}
