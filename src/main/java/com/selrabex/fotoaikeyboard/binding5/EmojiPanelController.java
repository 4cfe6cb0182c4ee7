/*
 * Runs the keyboard's emoji area. It swaps the main key view for the emoji view or the advanced
 * kamoji panel, restyles both from the current theme, sends key presses from those panels into the
 * editor, and commits image files as rich content. refreshKeyboardTheme is reached from
 * setEnabled, setInputEnabled and setTextBombMode. It rebuilds the emoji view when the IME asks
 * for it, hides the inflated panels, recomputes the tint fields and wires the bottom-bar buttons
 * to action codes. showKeyboardOnStartup switches back to the main keyboard. Each panel view field
 * stays null until its view is inflated, and the tints set by refreshKeyboardTheme are also read
 * by updateTabSelection and showAdvancedKamoji.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.ClipDescription;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OooO0oo;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.advancedkamoji.KamojiPageAdapter;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiCache;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emoji.kamoji.KamojiPanel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter;
import com.selrabex.fotoaikeyboard.adrenderer.AdRenderer;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import com.selrabex.fotoaikeyboard.appinit.DeferredCallback;
import com.selrabex.fotoaikeyboard.appstate.AndroidContexts;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.callerguide.CallerGuideDialog;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.ResultCallback;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiCategoryBar;
import com.selrabex.fotoaikeyboard.emojipanel.EmojiContainerView;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchView;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiTheme;
import com.selrabex.fotoaikeyboard.gallery.RepeatTouchListener;
import com.selrabex.fotoaikeyboard.inputcontent.ContentCommitter;
import com.selrabex.fotoaikeyboard.inputcontent.MimeTypeDefaults;
import com.selrabex.fotoaikeyboard.interaction.KaomojiLoadingCallback;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.keys.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.language.InputState;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.CodePointUtils;
import com.selrabex.fotoaikeyboard.themes.ThemeUtils;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import com.selrabex.fotoaikeyboard.util6.AndroidUtils;
import com.selrabex.fotoaikeyboard.util6.SettingsStore;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

public final class EmojiPanelController {
    public final LatinIME ime;
    /**
     * Holds the same service instance as ime, since the constructor assigns both from one
     * argument.
     */
    public final LatinIME latinIME;
    /**
     * Built once around the service; sendKeyEvent, handleKey and performEditorAction all send
     * their input through this object.
     */
    public final InputState inputState;
    /**
     * et_composing_text and callback are the same object, both set from the constructor's second
     * argument.
     */
    public final AdRenderer et_composing_text;
    /** The panels hand their own field to it (attachInput/onTextReady), so typed text goes there. */
    public final AdRenderer callback;
    /**
     * Posts to the main thread's looper, so the delayed delete task runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks in sendKeyEvent can find and cancel a delete task
     * that is still waiting.
     */
    public final TaskRunnable deleteRunnable = new TaskRunnable(this, 0);

    /**
     * These panel helpers and bindings are filled in as the panels are opened; showAdvancedKamoji
     * dereferences kamojiRapidFireBinding whenever advancedKamojiView exists, so that binding must
     * be set by then.
     */
    public EffectUpdateState effectState;
    public TabsPagerBinding emojiTabBinding;
    public TabsPagerBinding stickerTabBinding;
    public StickerPanelBinding gifTabBinding;
    public TabsPagerBinding kamojiTabBinding;
    public GifPanel candidateSearch;
    public EmojiPanelBinding textArtTabBinding;
    public TabsPagerBinding kamojiRapidFireBinding;
    public KamojiPanel kamojiPanel;
    public ArtMojiManager artemojiPanel;
    public AdvanceKamojiManager advancedKamojiView;
    /**
     * Replaced with a fresh dialog each time commitImage cannot commit an image directly and
     * gifShareEnabled is off.
     */
    public CallerGuideDialog imageSender;

    public final TreeSet sortedWords = new TreeSet<>();
    public final SettingsStore settingsStore = new SettingsStore();
    public View gifRoot = null;
    public View gifSearchRoot = null;
    /**
     * Written only by updateGifShare and read by commitImage to pick the fallback when the editor
     * rejects the image's MIME type.
     */
    public boolean gifShareEnabled = false;

    /**
     * Set on every refreshKeyboardTheme call. Until the first call the tints are 0 and the
     * drawable is null, so updateTabSelection should not run before that.
     */
    public Drawable selectedTabBackground;
    public int selectedTint, unselectedTint;
    public SearchPanelBinding primaryTabStyle;
    public SearchPanelBinding secondaryTabStyle;
    public EmojiSearchView panelBinding;
    /**
     * Each panel view stays null until its view is inflated, which is why every visibility change
     * below checks for null first.
     */
    public View emojiPanelView = null;
    public View kamojiPanelView = null;
    public View gifPanelView = null;
    public View textArtPanelView = null;
    public View advancedKamojiPanelView = null;
    public View rapidFirePanelView = null;
    public MultiTypeAdapter stickerAdapter = null;

    /**
     * Keeps the service and the text target. The tints and panel views are left empty until
     * refreshKeyboardTheme and the show methods run.
     */
    public EmojiPanelController(LatinIME ime, AdRenderer et_composing_text) {
        this.ime = ime;
        this.latinIME = ime;
        this.inputState = new InputState(ime);
        this.et_composing_text = et_composing_text;
        this.callback = et_composing_text;
    }

    /** Opens the emoji panel (refreshKeyboardTheme), e.g. before a tab of its bottom bar is clicked. */
    public final void setEnabled(boolean showAdvanced) {
        refreshKeyboardTheme(showAdvanced);
    }

    /**
     * Behaves the same as setEnabled: the flag only decides whether the advanced kamoji panel
     * opens after the refresh.
     */
    public final void setInputEnabled(boolean showAdvanced) {
        refreshKeyboardTheme(showAdvanced);
    }

    /** Closes the panels and brings back the main keyboard. */
    public final void reset() {
        // Does all its work through showKeyboardOnStartup, which leaves the panel views inflated
        // and only hides them.
        showKeyboardOnStartup();
    }

    /** The keyboard menu's text bomb opens the emoji panel on the advanced kamoji tab; its emoji item without it. */
    public final void setTextBombMode(boolean textBomb) {
        refreshKeyboardTheme(textBomb);
    }

    /** The media panels, null until their tab is first opened (sticker tab 7, GIF tab 8, kamoji tab 6). */
    public final EffectUpdateState getStickerPanel() {
        // These getters return the stored fields as they are, so callers get null until the
        // matching panel has been created.
        return effectState;
    }

    public final GifPanel getGifPanel() {
        return candidateSearch;
    }

    public final KamojiPanel getKaomojiPanel() {
        return kamojiPanel;
    }

    /** The views those tabs inflate. */
    public final View stickerLayout() {
        // Also returns the stored field directly, with no inflation, so a panel that was never
        // opened gives null.
        return rapidFirePanelView;
    }

    public final View gifLayout() {
        return kamojiPanelView;
    }

    public final View kaomojiLayout() {
        return textArtPanelView;
    }

    /**
     * Sends one virtual key press as a down/up pair through inputState, then updates the
     * suggestion state.
     */
    public final void sendKeyEvent(int keyCode, int metaState) {
        // The uptime clock is the time base that KeyEvent timestamps use.
        long now = SystemClock.uptimeMillis();
        // The down event and the up event share the same downTime, as a
        // single key press requires. Only the up event gets a fresh eventTime.
        inputState.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, metaState, KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        inputState.sendKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0, metaState, KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        // After each key, and only when suggestions are on and the word helper exists, the IME's
        // current word is removed from the user-saved words.
        if (ime.suggestionEnabled && ime.wordManipulation != null) {
            ime.wordManipulation.removeUserSavedWord(ime.currentWord);
        }
        // delete key: refresh after a short delay instead of at once
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Cancelling before reposting keeps at most one delete task waiting. Repeated deletes
            // 30 ms apart keep pushing it back, so it runs once, 100 ms after the last delete.
            mainHandler.removeCallbacks(deleteRunnable);
            mainHandler.postDelayed(deleteRunnable, 100L);
            return;
        }
        // Any key other than delete restarts the suggestion timer at once; the delete path
        // returned above, so it skips this call.
        ime.restartSuggestionTimer();
    }

    /**
     * First clears all six bottom-bar buttons to the unselected background and tint, then
     * highlights the single button that matches selectedId.
     */
    public final void updateTabSelection(int selectedId) {
        LatinIME ctx = ime;
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageOne.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageOne.setColorFilter(unselectedTint);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSix.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSix.setColorFilter(unselectedTint);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwo.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwo.setColorFilter(unselectedTint);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwelve.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwelve.setColorFilter(unselectedTint);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSeven.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSeven.setColorFilter(unselectedTint);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageFive.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageFive.setColorFilter(unselectedTint);

        // Ids 1 to 6 map to imageOne, imageSix, imageTwo, imageTwelve, imageSeven and imageFive,
        // the order in which refreshKeyboardTheme loads the emoji, sticker, gif, kamoji, text-art
        // and rapid-fire icons. Any other id leaves every button unselected. These ids differ from
        // the click action codes: imageFive is id 6 here but click code 1.
        if (selectedId == 1) {
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageOne.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageOne.setColorFilter(selectedTint);
        } else if (selectedId == 2) {
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSix.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSix.setColorFilter(selectedTint);
        } else if (selectedId == 3) {
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwo.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwo.setColorFilter(selectedTint);
        } else if (selectedId == 4) {
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwelve.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwelve.setColorFilter(selectedTint);
        } else if (selectedId == 5) {
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSeven.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSeven.setColorFilter(selectedTint);
        } else if (selectedId == 6) {
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageFive.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageFive.setColorFilter(selectedTint);
        }
    }

    /**
     * Restyles the emoji panel and shows it in place of the main keyboard. Steps that compute
     * colours come before the steps that use them, and the optional advanced kamoji switch comes
     * last so it can override the visibility set here.
     */
    public final void refreshKeyboardTheme(boolean showAdvanced) {
        LatinIME ctx = ime;
        // The emoji view is rebuilt only when the IME has set keyboardLoaded. Clearing the flag
        // first means later refreshes reuse the built panel.
        if (ctx.keyboardLoaded) {
            ctx.keyboardLoaded = false;
            ctx.keyboardManager.getEmojiView().removeAllViews();
            ctx.keyboardManager.getEmojiView().buildPanel(ctx);
        }
        // Hides every panel that has been inflated; the emoji view itself is made visible further
        // down.
        if (gifPanelView != null) gifPanelView.setVisibility(View.GONE);
        if (textArtPanelView != null) textArtPanelView.setVisibility(View.GONE);
        if (advancedKamojiPanelView != null) advancedKamojiPanelView.setVisibility(View.GONE);
        if (kamojiPanelView != null) kamojiPanelView.setVisibility(View.GONE);
        if (rapidFirePanelView != null) rapidFirePanelView.setVisibility(View.GONE);

        // Both tints must be parsed before updateTabSelection(1) below, which applies them to the
        // six buttons.
        selectedTint = ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getSelected_item_tint());
        unselectedTint = ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getUnselected_item_tint());
        // SRC_IN keeps the shape of the rounded drawable and fills it with the theme's primary
        // colour. It stays null-safe if the resource fails to load.
        selectedTabBackground = ContextCompat.getDrawable(ctx, R.drawable.rounded_white);
        if (selectedTabBackground != null) {
            selectedTabBackground.setColorFilter(ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getPrimary_color()), PorterDuff.Mode.SRC_IN);
        }

        // Colours the action strip and its two action icons, then loads the six tab icons that
        // updateTabSelection later highlights by position.
        KeyboardPanelController km = ctx.keyboardManager;
        ((MainKeyboardBinding) km.bindingHolder.binding).layoutThirteen.setBackgroundColor(ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getSecondary_color()));
        ((MainKeyboardBinding) km.bindingHolder.binding).imageThirteen.getDrawable().setColorFilter(unselectedTint, PorterDuff.Mode.SRC_IN);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageEleven.getDrawable().setColorFilter(unselectedTint, PorterDuff.Mode.SRC_IN);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageOne.setImageResource(R.drawable.ic_emoji);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageSix.setImageResource(R.drawable.ic_sticker);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageTwo.setImageResource(R.drawable.ic_gif);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageTwelve.setImageResource(R.drawable.ic_kamoji);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageSeven.setImageResource(R.drawable.ic_text_art);
        ((MainKeyboardBinding) km.bindingHolder.binding).imageFive.setImageResource(R.drawable.ic_kamoji_rapid_fire);
        // Every refresh starts with the emoji tab (imageOne) highlighted.
        updateTabSelection(1);

        // EmojiDataSource.theme is a static object, so these writes change the colours for every
        // view that reads it. When themeInfo is null they are skipped and the previous values
        // remain.
        KeyboardPanelController panel = ctx.keyboardManager;
        EmojiTheme source;
        if (panel.themeInfo != null) {
            // For a DIY theme, the top menu and the emoji theme use a bitmap loaded from the theme
            // path plus convenient_bg. Otherwise the top menu gets a solid colour and the emoji
            // theme's bitmap is cleared.
            if (ThemeUtils.equalsResource(
                    panel.latinIme, R.string.diy_theme_type,
                    panel.themeInfo.getTheme_type())) {
                panel.getTopMenuLayout().setBackground(ResourceUtils.loadBitmapDrawable(panel.latinIme,
                        panel.themeInfo.getTheme_path() + panel.themeInfo.getKeyboar_background_data().getConvenient_bg()));
                // The bitmap and background colour here come from latinIme.themeModel, while the
                // remaining colours below come from panel.themeInfo.
                EmojiDataSource.theme.backgroundDrawable = ResourceUtils.loadBitmapDrawable(panel.latinIme, panel.latinIme.themeModel.getTheme_path() + panel.latinIme.themeModel.getKeyboar_background_data().getConvenient_bg());
                source = EmojiDataSource.theme;
                source.backgroundColor = ResourceUtils.parseColor(panel.latinIme.themeModel.getKeyboard_color_data().getBackground_color());
            } else {
                panel.getTopMenuLayout().setBackgroundColor(ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getBackground_color()));
                source = EmojiDataSource.theme;
                source.backgroundColor = ResourceUtils.parseColor(panel.latinIme.themeModel.getKeyboard_color_data().getBackground_color());
                EmojiDataSource.theme.backgroundDrawable = null;
                source = EmojiDataSource.theme;
            }
            // The rest of the palette maps theme colour keys onto emoji theme slots: primary for
            // the tab highlight, the two tints for icons, footer and text, and the secondary
            // colours for bars.
            source.primaryColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getPrimary_color());
            EmojiDataSource.theme.selectedIconColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getSelected_item_tint());
            EmojiDataSource.theme.iconColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
            EmojiDataSource.theme.secondaryColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getSecondary_color());
            EmojiDataSource.theme.secondaryVariantColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getSecondary_varient());
            ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getBackground_color());
            EmojiDataSource.theme.footerColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getSecondary_color());
            EmojiDataSource.theme.footerIconColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
            ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
            EmojiDataSource.theme.searchIconColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
            EmojiDataSource.theme.textColor = ResourceUtils.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        }

        AXSingleEmojiView emojiView = ctx.keyboardManager.getEmojiView();
        // Gives the category bar a fresh tab background whose tabBg layer takes the primary
        // colour, then redraws each icon, marking the one at pageIndex as selected.
        EmojiCategoryBar cat = emojiView.categoryBar;
        cat.selectedBackground = (LayerDrawable) ContextCompat.getDrawable(cat.getContext(), R.drawable.tab_background);
        if (cat.selectedBackground != null) {
            ((GradientDrawable) cat.selectedBackground.findDrawableByLayerId(R.id.tabBg)).setColor(EmojiDataSource.theme.primaryColor);
        }
        for (int i = 0; i < cat.iconViews.size(); i++) {
            // Pairs pages.get(i) with iconViews.get(i), so pages must hold at least as many
            // entries as iconViews.
            cat.updateTabIcon((EmojiContainerView) cat.pages.get(i), (AppCompatImageView) cat.iconViews.get(i), i == cat.pageIndex);
        }
        // The search header exists only once the panel builder has made it.
        if (emojiView.searchHeader != null) {
            ((ConstraintLayout) emojiView.searchHeader.searchBar).getBackground().setTint(emojiView.theme.secondaryVariantColor);
            ((AppCompatTextView) emojiView.searchHeader.searchTitle).setTextColor(emojiView.theme.textColor);
            ((AppCompatTextView) emojiView.searchHeader.searchHint).setTextColor(emojiView.theme.textColor);
            ((AppCompatImageView) emojiView.searchHeader.searchIcon).setColorFilter(emojiView.theme.textColor);
            ((AppCompatImageView) emojiView.searchHeader.backButton).getBackground().setTint(emojiView.theme.secondaryVariantColor);
            ((AppCompatImageView) emojiView.searchHeader.backButton).getDrawable().setTint(emojiView.theme.textColor);
            emojiView.searchHeader.headerView.setBackgroundColor(0);
            ((ConstraintLayout) emojiView.searchHeader.footerLayout).setBackgroundColor(emojiView.theme.secondaryColor);
        }
        // The grid background is made transparent (colour 0), and the adapter is notified so
        // existing cells redraw with the new theme.
        emojiView.emojiGrid.setBackgroundColor(0);
        ((EmojiGridAdapter) emojiView.emojiGrid.getAdapter()).notifyDataSetChanged();

        // Swaps the main key view for the top menu and emoji view.
        ctx.keyboardManager.getMainKeyboardView().setVisibility(View.GONE);
        ctx.keyboardManager.getTopMenuLayout().setVisibility(View.VISIBLE);
        ctx.keyboardManager.getEmojiView().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = ctx.keyboardManager.getEmojiView().getLayoutParams();
        // The emoji view takes the space of the keys. When floating, it is the card height minus
        // layoutFifteen, for example 900 − 120 = 780 px; otherwise it is the main keyboard view's
        // height. getHeight reports the last laid-out size, so the GONE change above has not reset
        // it yet.
        if (KeyboardPanelController.isFloating) {
            params.height = ctx.keyboardManager.getThemeCardView().getHeight() - ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).layoutFifteen.getHeight();
        } else {
            params.height = ctx.keyboardManager.getMainKeyboardView().getHeight();
        }
        params.width = ctx.keyboardManager.getMainKeyboardView().getWidth();
        ctx.keyboardManager.getEmojiView().setLayoutParams(params);
        // The emoji view commits through the IME's active connection, and search events come back
        // through a holder bound to this controller.
        ctx.keyboardManager.getEmojiView().setInputConnection(ctx.getActiveInputConnection());
        ctx.keyboardManager.getEmojiView().setEmojiSearchListener(new ControllerHolder(this));

        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSix.setOnClickListener(new BottomBarClickListener(this, 7));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwo.setOnClickListener(new BottomBarClickListener(this, 8));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageTwelve.setOnClickListener(new BottomBarClickListener(this, 6));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageSeven.setOnClickListener(new BottomBarClickListener(this, 9));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageFive.setOnClickListener(new BottomBarClickListener(this, 1));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageOne.setOnClickListener(new BottomBarClickListener(this, 0));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageThirteen.setOnClickListener(new BottomBarClickListener(this, 2));
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).imageEleven.setOnTouchListener(new RepeatTouchListener(500, 50, new BottomBarClickListener(this, 4)));

        // Runs last, because showAdvancedKamoji hides the emoji view that was just shown and shows
        // its own panel.
        if (showAdvanced) showAdvancedKamoji();
    }

    /**
     * Turns a panel key into editor input. Digits become real key events; other codes become
     * committed text, optionally replaced by an override string.
     */
    public final void handleKey(KeyDetectorGeometry key) {
        int keyCode = key.code;
        // '0'..'9' map to KEYCODE_0..KEYCODE_9
        if (keyCode >= '0' && keyCode <= '9') {
            // Character '0' is 48 and 48 − 41 = 7, which is KEYCODE_0. Likewise '5' (53) gives 12,
            // which is KEYCODE_5.
            sendKeyEvent(keyCode - 41, 0);
            return;
        }
        LatinIME ctx = ime;
        // Overrides are checked only when enterSendsAction or customMappingEnabled is on. A code
        // that is missing from the map, or a null map, falls through to committing the code point
        // itself.
        if (ctx.enterSendsAction || AndroidContexts.customMappingEnabled) {
            HashMap overlays = ctx.keyboardManager.codeOverrides;
            if (overlays != null && overlays.containsKey(keyCode)) {
                String binding = (String) ctx.keyboardManager.codeOverrides.get(keyCode);
                inputState.commitText(binding);
                return;
            }
        }
        inputState.commitText(CodePointUtils.codePointToString(keyCode));
    }

    /**
     * Shows the advanced kamoji panel in place of the emoji view. It inflates and creates the
     * manager on first use, then restyles it and either shows cached data or starts a load.
     */
    public final void showAdvancedKamoji() {
        // Highlights imageFive, the rapid-fire button, which is id 6 in updateTabSelection.
        updateTabSelection(6);
        LatinIME ctx = ime;
        // Sizes the stub to 1.5 times the main keyboard height, truncated by the int cast. For
        // example, 601 px gives 901.
        ctx.keyboardManager.getFloatingStub().getLayoutParams().height = (int) (ctx.keyboardManager.getMainKeyboardView().getHeight() * 1.5);
        ctx.keyboardManager.getFloatingStub().getLayoutParams().width = ctx.keyboardManager.getMainKeyboardView().getWidth();

        // A ViewStub leaves its parent once it is inflated, so this block runs only on the first
        // call. Later calls reuse advancedKamojiView and advancedKamojiPanelView.
        if (ctx.keyboardManager.getFloatingStub().getParent() != null) {
            ctx.keyboardManager.getFloatingStub().setOnInflateListener(new ViewStubBinder(this, 6));
            advancedKamojiPanelView = ctx.keyboardManager.getFloatingStub().inflate();
            advancedKamojiView = new AdvanceKamojiManager(ctx, kamojiRapidFireBinding, ctx.lifecycleRegistry,
                    new GifSearchAction(this, 3), new AnalyticsHandler(7));
            KaomojiLoadingCallback loadingCallback = new KaomojiLoadingCallback(advancedKamojiView, 1);
            AdvanceKamojiCache cache = advancedKamojiView.viewModel;
            // Starts the first background load of the kamoji cache as soon as the manager exists,
            // passing false where the later load passes true.
            PurchaseSyncLauncher.launchSync(new TaskDispatcher(cache, 17), new ResultCallback(1, loadingCallback, false));
        }

        // Re-applied on every open so a theme change since the last open takes effect. The
        // manager's fields columnCount and layoutType receive the secondary colour, and
        // adapterMode receives the unselected tint.
        if (advancedKamojiView != null) {
            kamojiRapidFireBinding.actionIcon.getBackground().setTint(ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getSecondary_varient()));
            kamojiRapidFireBinding.actionIcon.getDrawable().setTint(unselectedTint);
            advancedKamojiView.columnCount = ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getSecondary_color());
            advancedKamojiView.tabColor = ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getPrimary_color());
            AdvanceKamojiManager manager = advancedKamojiView;
            manager.selectedTextColor = selectedTint;
            manager.unselectedTextColor = unselectedTint;
            manager.layoutType = ResourceUtils.parseColor(ctx.themeModel.getKeyboard_color_data().getSecondary_color());
            manager.adapterMode = unselectedTint;
            TabsPagerBinding binding = manager.binding;
            // columnCount becomes the root background, tabColor fills the tab indicator, and
            // adapterMode and layoutType become the page adapter's title and tint colours.
            binding.rootLayout.setBackgroundColor(manager.columnCount);
            GradientDrawable indicator = manager.getTabBgDrawable();
            if (indicator != null) {
                indicator.setColor(manager.tabColor);
            }
            KamojiPageAdapter adapter = manager.getPagerAdapter();
            if (adapter != null) {
                adapter.titleColor = manager.adapterMode;
                adapter.tintColor = manager.layoutType;
                adapter.notifyDataSetChanged();
            }
            // A ColorStateList uses the first state set that matches. The empty set matches every
            // state, so it must stay last to act as the unselected default.
            ColorStateList tabColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, new int[0]},
                    new int[]{manager.selectedTextColor, manager.unselectedTextColor});
            TabLayout tabLayout = binding.tabLayout;
            int tabCount = tabLayout.getTabCount();
            // Tabs without a view, or without a tvTabName or ivTabIcon child, are skipped; the
            // others get their text and icon recoloured.
            for (int i = 0; i <= tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.view != null) {
                    TextView tabName = (AppCompatTextView) tab.view.findViewById(R.id.tvTabName);
                    if (tabName != null) {
                        tabName.setTextColor(tabColors);
                    }
                }
                if (tab != null && tab.view != null) {
                    ImageView tabIcon = (AppCompatImageView) tab.view.findViewById(R.id.ivTabIcon);
                    if (tabIcon != null) {
                        tabIcon.setImageTintList(tabColors);
                    }
                }
            }
        }

        // Only the advanced kamoji panel stays visible. The emoji view, recycler, other panels and
        // rapid-fire panel are hidden.
        ctx.keyboardManager.getEmojiView().setVisibility(View.GONE);
        if (ctx.keyboardManager.getRecyclerView().getVisibility() == View.VISIBLE) {
            ctx.keyboardManager.getRecyclerView().setVisibility(View.GONE);
        }
        if (kamojiPanelView != null) kamojiPanelView.setVisibility(View.GONE);
        if (gifPanelView != null) gifPanelView.setVisibility(View.GONE);
        if (textArtPanelView != null) textArtPanelView.setVisibility(View.GONE);
        if (advancedKamojiPanelView != null) advancedKamojiPanelView.setVisibility(View.VISIBLE);
        if (rapidFirePanelView != null) rapidFirePanelView.setVisibility(View.GONE);

        AdvanceKamojiManager manager = advancedKamojiView;
        // The connection is refreshed on each open, so kamojis are committed to the editor that is
        // current now rather than to the one from the first open.
        manager.inputConnection = ctx.getCurrentInputConnection();
        TabsPagerBinding binding = manager.binding;
        // The loading view is shown and the pager hidden until there is data to display.
        ViewUtils.show(binding.loadingView);
        ViewPager2 viewPager = binding.viewPager;
        ViewUtils.hide(viewPager);
        ArrayList kamojis = manager.viewModel.cachedResponses;
        // load the kamojis first if none are cached yet
        if ((kamojis == null ? new ArrayList<>() : kamojis).isEmpty()) {
            KaomojiLoadingCallback loadingCallback = new KaomojiLoadingCallback(manager, 1);
            AdvanceKamojiCache cache = manager.viewModel;
            PurchaseSyncLauncher.launchSync(new TaskDispatcher(cache, 17), new ResultCallback(1, loadingCallback, true));
        } else {
            ViewUtils.hide(binding.loadingView);
            ViewUtils.show(viewPager);
            manager.setDataView();
        }
    }

    /**
     * Brings back the main keyboard and layoutThree. It hides the top menu and the emoji, kamoji,
     * GIF, text-art and advanced-kamoji panels.
     */
    public final void showKeyboardOnStartup() {
        // The preference step runs before the views are switched back to the main keyboard.
        LatinIME ctx = ime;
        AndroidUtils.applyPreference(R.string.keyboard_on_startup, ctx);
        ((MainKeyboardBinding) ctx.keyboardManager.bindingHolder.binding).layoutThree.setVisibility(View.VISIBLE);
        ctx.keyboardManager.getMainKeyboardView().setVisibility(View.VISIBLE);
        // The recycler is hidden only if it is showing; other states are left as they are.
        if (ctx.keyboardManager.getRecyclerView().getVisibility() == View.VISIBLE) {
            ctx.keyboardManager.getRecyclerView().setVisibility(View.GONE);
        }
        if (kamojiPanelView != null) kamojiPanelView.setVisibility(View.GONE);
        if (gifPanelView != null) gifPanelView.setVisibility(View.GONE);
        if (textArtPanelView != null) textArtPanelView.setVisibility(View.GONE);
        if (advancedKamojiPanelView != null) advancedKamojiPanelView.setVisibility(View.GONE);
        ctx.keyboardManager.getEmojiView().setVisibility(View.GONE);
        ctx.keyboardManager.getTopMenuLayout().setVisibility(View.GONE);
    }

    /**
     * Sends an image file to the editor as rich content when the editor accepts its MIME type.
     * Otherwise it shares the file as GIF content or opens a dialog, depending on gifShareEnabled.
     */
    public final void commitImage(File imageFile, View view) {
        LatinIME ctx = ime;
        EditorInfo editorInfo = ctx.getEditorInfo();
        String pkg = editorInfo != null ? editorInfo.packageName : null;
        String targetMime;
        // Picks a special sticker MIME type when the editor's package name matches a fixed package
        // string, with no case folding (false flag); every other editor, or a missing EditorInfo,
        // gets image/png.
        if (editorInfo != null && pkg != null && StringUtils.matches(pkg, "com.whatsapp", false)) {
            targetMime = "image/webp.wasticker";
        } else {
            targetMime = "image/png";
        }

        EditorInfo editorInfo2 = ctx.getEditorInfo();
        InputConnection ic = ctx.getActiveInputConnection();
        boolean supportedMime = false;
        if (editorInfo2 != null && ic != null && editorInfo2.packageName != null) {
            String[] supported = editorInfo2.contentMimeTypes;
            if (supported == null) supported = MimeTypeDefaults.DEFAULT_MIME_TYPES;
            for (String s : supported) {
                if (ClipDescription.compareMimeTypes(targetMime, s)) {
                    supportedMime = true;
                    break;
                }
            }
        }

        // the target field cannot take this image type: share it another way
        if (!supportedMime) {
            // When the type is not accepted, GIF-capable editors get the file as a FileProvider
            // URI through commitGifImage; the others get a themed dialog holding the file and
            // view.
            if (gifShareEnabled) {
                Uri uri = FileProvider.getUriForFile(ctx,
                        "emoji.keyboard.fonts.stickers.gif.keyboard.moji.provider", imageFile);
                CommonKt.commitGifImage(ctx, uri);
            } else {
                // Any exception while building or showing the dialog is caught, so the method
                // returns without committing anything.
                try {
                    imageSender = new CallerGuideDialog(ctx);
                    boolean isDiy = ctx.themeModel.getTheme_type().equalsIgnoreCase(
                            ctx.getResources().getString(R.string.diy_theme_type));
                    imageSender.showDialog(isDiy,
                            ctx.themeModel.getKeyboard_color_data().getSecondary_color(),
                            ctx.themeModel.getKeyboard_color_data().getUnselected_item_tint(),
                            imageFile, view);
                } catch (Exception e) { }
            }
            return;
        }

        // A null file commits nothing, even when the type is supported.
        if (imageFile != null) {
            // The begin and end batch calls wrap the commit so the editor handles it as one edit.
            ctx.getActiveInputConnection().beginBatchEdit();
            InputConnection ic2 = ctx.getActiveInputConnection();
            ctx.getCurrentInputEditorInfo();
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            Uri imageUri = FileProvider.getUriForFile(ctx,
                    "emoji.keyboard.fonts.stickers.gif.keyboard.moji.provider", imageFile);
            Log.w("TAG", "doCommitContent: " + targetMime + "file:-" + imageFile);
            ClipDescription clipDesc = new ClipDescription(
                    ctx.getResources().getString(R.string.app_name), new String[]{targetMime});
            InputContentInfo info = new InputContentInfo(imageUri, clipDesc, null);
            // Flag 1 is the value of the platform's INPUT_CONTENT_GRANT_READ_URI_PERMISSION, which
            // asks that the receiving app be allowed to read the content URI.
            ContentCommitter.commitContent(ic2, info, 1, null);
            ctx.getActiveInputConnection().endBatchEdit();
        }
    }

    /** A new editor: GIFs are committed as GIF content (commitGifImage) where it takes image/gif. */
    public final void updateGifShare(EditorInfo editorInfo) {
        // A null EditorInfo or null contentMimeTypes falls back to
        // MimeTypeDefaults.DEFAULT_MIME_TYPES.
        String[] supported = editorInfo != null && editorInfo.contentMimeTypes != null ? editorInfo.contentMimeTypes : MimeTypeDefaults.DEFAULT_MIME_TYPES;
        gifShareEnabled = false;
        for (String type : supported) {
            gifShareEnabled |= ClipDescription.compareMimeTypes("image/gif", type);
        }
    }

    /**
     * Sends an editor action, such as send or search, to the field.
     */
    public final void performEditorAction(int actionId) {
        // Re-reads the connection before every action, since the focused editor may have changed
        // since inputState last stored it; with no connection the action is dropped.
        inputState.inputConnection = inputState.service.getCurrentInputConnection();
        if (inputState.hasInputConnection()) {
            inputState.inputConnection.performEditorAction(actionId);
        }
    }

}
