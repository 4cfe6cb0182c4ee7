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
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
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

import androidx.viewbinding.ViewBinding;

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
    private final HashMap panelViews = new HashMap();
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
    public int panelHeight;
    public int lastHeight;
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
    public ConfettiScreenBinding layoutClipboard;
    public ConfettiScreenBinding alertBinding;
    public ConfettiScreenBinding confettiBinding;
    public TabItemBinding keyboardFrame;
    public ArrayList fontItems = new ArrayList();
    public HashMap fontMap = new HashMap();
    public ArrayList menuItems = new ArrayList();
    /** The game page that the menu's playzen item opens in the app; gamezone_url until one is set. */
    public String playzenUrl;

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
    }

    /** An int the app saved under key in its preferences (emoji_keyboard), or defaultValue. */
    public static int getIntPreference(int defaultValue, String key) {
        return instance.ime.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE).getInt(key, defaultValue);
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

    /** The keyboard view's parts (main_keyboard), found in inputRoot once it is made and kept, so a stub stays reachable after it inflates. */
    private View panelView(int id) {
        View view = (View) panelViews.get(id);
        if (view == null && inputRoot != null) {
            view = inputRoot.findViewById(id);
            if (view != null) {
                panelViews.put(id, view);
            }
        }
        return view;
    }

    /** Typed as the caller takes it (the key view and the emoji view are classes of the keyboard that this holder names only as views). */
    @SuppressWarnings("unchecked")
    public final <T extends View> T getMainKeyboardView() {
        return (T) panelView(R.id.myInputView);
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T getEmojiView() {
        return (T) panelView(R.id.inputView);
    }

    public final View getTopMenuLayout() {
        return panelView(R.id.topLayouts);
    }

    public final View getOverlayView() {
        return overlayView;
    }

    /** The GIF panel's stub (ViewStubBinder kind 3); this and the next three are stubs of main_keyboard that the binding's other names leave free. */
    public final ViewStub getSuggestionStub() {
        return (ViewStub) panelView(R.id.viewervv);
    }

    /** The sticker panel's place (the binding's stubThree). */
    public final View getStickerContainer() {
        return panelView(R.id.viewetrv);
    }

    /** The sticker search panel's stub (kind 4). */
    public final ViewStub getTertiaryStub() {
        return (ViewStub) panelView(R.id.viewerccv);
    }

    /** The GIF search panel's stub (kind 5). */
    public final ViewStub getAdvancedStub() {
        return (ViewStub) panelView(R.id.viewerrev);
    }

    /** The GIF search panel's stub under the search action's name. */
    public final ViewStub getSecondaryStub() {
        return getAdvancedStub();
    }

    /** The advanced kaomoji panel's stub (kind 6). */
    public final ViewStub getFloatingStub() {
        return (ViewStub) panelView(R.id.viewerccv2);
    }

    /** Lays the key view out again after a panel opened or closed over it. */
    public final void refreshKeyboardLayout() {
        View keyboardView = getMainKeyboardView();
        if (keyboardView != null) {
            keyboardView.requestLayout();
        }
    }

    /** Holds the keyboard view's binding; binding, value, mainBinding, content and root are the callers' names for it. */
    public static final class BindingRef {
        public ViewBinding binding;
        public ViewBinding value;
        public ViewBinding mainBinding;
        public ViewBinding content;
        public ViewBinding root;

        public void set(ViewBinding viewBinding) {
            binding = value = mainBinding = content = root = viewBinding;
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

        public LanguageViews(MainTabsBinding b) {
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
}
