/*
 * Dispatches a tap on a keyboard panel view to one action, chosen by the integer fixed when the
 * listener is built. The actions show or hide panel layouts, open the top menu, voice input,
 * stickers, themes, the paywall or the main screen, and edit the focused field through the IME's
 * InputConnection (copy, cut, paste, delete and cursor up or down). Every branch works on state
 * held by the KeyboardPanelController passed in: its view bindings, colors, the selectionPending
 * flag, the IME's cachedBoolean and the static isOneHanded flag. Copy, cut and paste release
 * shift, clear meta states, run the editor action, reset the selection toolbar icons and collapse
 * the selection to its start. Text-editing errors are caught and shown as a toast or ignored.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.menu.MenuAdapter;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.util6.AndroidUtils;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

/**
 * Routes a tap to one of the keyboard panel actions, chosen by actionId when the listener is
 * built. Values 0 to 28 each have their own branch, and any other value falls to the default
 * branch, which deletes text. All state lives in the owning KeyboardPanelController, so one
 * instance per view is enough. Kinds 3 and 5 are in ToolbarFontResetListener.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; it is set once in the constructor and never changes, so each
     * view needs its own listener for its own action.
     */
    public final int actionId;
    /**
     * Controller whose views, colors and flags every branch reads and writes; the listener keeps
     * no other state.
     */
    public final KeyboardPanelController owner;

    /**
     * The int argument becomes actionId; case 7 uses this constructor itself to wire the menu's
     * icon to action 17.
     */
    public ToolbarClickListener(KeyboardPanelController controller, int i) {
        this.actionId = i;
        this.owner = controller;
    }

    /**
     * Copies the selected text to the clipboard and returns the selection toolbar to idle. The
     * first try block only validates and reports problems by toast. The second does the copy, and
     * any exception there is ignored without a message.
     */
    private final void copySelection(View view) {
        KeyboardPanelController controller = this.owner;
        try {
            // Run before any InputConnection read, so the checks below see the current connection.
            controller.ensureInputConnection();
            // When suggestions are to be shown, the copy is skipped without any toast.
            if (controller.shouldShowSuggestions()) {
                return;
            }
            // A null connection means no editor to copy from, so the user gets the generic retry
            // message.
            if (controller.ime.getActiveInputConnection() == null) {
                Toast.makeText(controller.ime, controller.ime.getString(R.string.something_went_wrong_Please_Try_Again_Later), Toast.LENGTH_SHORT).show();
                return;
            }
            // A zero-length selection, for example cursor at 7 with start 7 and end 7, shows the
            // select-text-first toast instead of copying nothing.
            if (controller.getSelectedTextLength() <= 0) {
                Toast.makeText(controller.ime, R.string.select_text_first, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            Toast.makeText(controller.ime, controller.ime.getString(R.string.something_went_wrong_Please_Try_Again_Later), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Cleared here and again after the icon reset, as the cut and paste branches do.
            controller.ime.cachedBoolean = Boolean.FALSE;
            // Release the shift key held while selecting text
            controller.ime.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
            // Mask 5 is META_SHIFT_ON (1) plus META_SYM_ON (4), so any shift or sym state left
            // from selecting is dropped before the editor copies.
            controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
            // Asks the editor itself to copy its current selection to the system clipboard.
            controller.ime.getActiveInputConnection().performContextMenuAction(android.R.id.copy);
            Toast.makeText(controller.ime, R.string.text_copied, Toast.LENGTH_SHORT).show();
            // Re-tints the clipboard icon from hasClipboardText, which the copy has just changed.
            ViewUtilsKt.tintIcon(controller.hasClipboardText(), controller.activeColor, controller.inactiveColor, (AppCompatImageView) controller.alertBinding.secondListView);
            // listView and dividerView share one state, taken from whether extracted text exists.
            ViewUtilsKt.tintIcons(controller.hasExtractedText(), controller.activeColor, controller.inactiveColor, new AppCompatImageView[]{
                    (AppCompatImageView) controller.alertBinding.listView,
                    (AppCompatImageView) controller.alertBinding.dividerView});
            // Ends selection mode; moveCursorUp and moveCursorDown both read this flag.
            controller.selectionPending = false;
            // Forces all five selection-related icons to the inactive color, since no selection is
            // active after the copy.
            ViewUtilsKt.tintViewsSimple(controller.inactiveColor, new AppCompatImageView[]{
                    (AppCompatImageView) controller.alertBinding.footerText,
                    (AppCompatImageView) controller.alertBinding.counterText,
                    (AppCompatImageView) controller.alertBinding.hintText,
                    (AppCompatImageView) controller.alertBinding.captionText,
                    (AppCompatImageView) controller.alertBinding.valueText});
            ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.VISIBLE);
            ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.GONE);
            // Restores the title to its default background and text color.
            controller.alertBinding.titleText.setBackgroundDrawable(controller.defaultBackground);
            controller.alertBinding.titleText.setTextColor(controller.defaultTextColor);
            controller.ime.cachedBoolean = Boolean.FALSE;
            controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
            // Collapses the selection to its start, for example a selection of 4 to 9 becomes a
            // cursor at 4. A null extracted text throws here and is swallowed by the catch.
            ExtractedText extractedText = controller.getExtractedText2();
            InputConnection activeInputConnection = controller.ime.getActiveInputConnection();
            int selectionStart = extractedText.selectionStart;
            activeInputConnection.setSelection(selectionStart, selectionStart);
        } catch (Exception e) {
        }
    }

    /**
     * Moves the cursor up, or leaves selection mode. While selectionPending is set and text is
     * selected, it jumps to offset 0 and simulates a title tap. Otherwise it sends DPAD_UP, but
     * only if there is a selection or the cursor is past offset 0.
     */
    private final void moveCursorUp(View view) {
        KeyboardPanelController controller = this.owner;
        try {
            controller.ensureInputConnection();
            if (!controller.shouldShowSuggestions()) {
                // All three conditions are needed. Without a pending selection, the tap is an
                // ordinary cursor move handled by the next branch.
                if (controller.ime.getActiveInputConnection() != null && controller.selectionPending && controller.getSelectedTextLength() > 0) {
                    // Setting 0,0 drops the selection and puts the cursor at the very start of the
                    // field.
                    controller.ime.getActiveInputConnection().setSelection(0, 0);
                    controller.selectionPending = false;
                    // Runs whatever listener titleText has, as if the user had tapped it.
                    controller.alertBinding.titleText.performClick();
                } else if (controller.getSelectedTextLength() > 0 || controller.getExtractedText2().selectionStart > 0) {
                    controller.ime.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP);
                    // The selection is measured again after the key event, so the footer icon
                    // reflects the new state, not the one before the move.
                    ViewUtilsKt.tintIcon(controller.getSelectedTextLength() > 0, controller.activeColor, controller.inactiveColor, (AppCompatImageView) controller.alertBinding.footerText);
                    // dividerView and konfettiView are mutually exclusive: konfetti shows while
                    // text is selected and the divider shows otherwise.
                    if (controller.getSelectedTextLength() > 0) {
                        ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.GONE);
                        ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.VISIBLE);
                    } else {
                        ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.VISIBLE);
                        ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves the cursor down unless it already sits at the very end of the text with nothing
     * selected. The selection icons refresh either way. A null connection throws and is silently
     * caught.
     */
    private final void moveCursorDown(View view) {
        KeyboardPanelController controller = this.owner;
        try {
            controller.ensureInputConnection();
            if (!controller.shouldShowSuggestions()) {
                // Not null-checked, unlike moveCursorUp; a null connection ends the method through
                // the catch.
                InputConnection connection = controller.ime.getActiveInputConnection();
                // Nothing to do when the cursor already sits at the end of the text
                if (connection.getTextAfterCursor(5, 1).toString().length() == 0 && controller.getSelectedTextLength() <= 0) {
                    // Checks both ends against the full length. For text of length 12, a cursor at
                    // 12..12 returns early, while 11..12 does not.
                    ExtractedText extractedText = controller.getExtractedText2();
                    if (extractedText.selectionStart == controller.getTextLength() && extractedText.selectionEnd == controller.getTextLength()) {
                        return;
                    }
                }
                // While selection mode is pending, no key is sent, but the icons below still
                // refresh.
                if (!controller.selectionPending) {
                    controller.ime.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN);
                }
                // Same post-move icon refresh as moveCursorUp: footerText is tinted from the
                // current selection length.
                ViewUtilsKt.tintIcon(controller.getSelectedTextLength() > 0, controller.activeColor, controller.inactiveColor, (AppCompatImageView) controller.alertBinding.footerText);
                if (controller.getSelectedTextLength() > 0) {
                    ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.GONE);
                    ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.VISIBLE);
                    ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each actionId maps to one case. Values 3, 5, negatives and anything above 28 fall to the
     * default branch, which deletes text.
     */
    @Override
    public final void onClick(View view) {
        KeyboardPanelController controller = this.owner;
        // Shared by the cases that log Firebase events with a null first argument.
        ComponentFactory factory = AnalyticsLogger.componentFactory;
        switch (this.actionId) {
            // Switches to the left one-handed layout by showing layoutFour and hiding layoutFive.
            case 0:
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding.layoutFour.setVisibility(View.VISIBLE);
                MainKeyboardBinding mainKeyboardBinding2 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding2.layoutFive.setVisibility(View.GONE);
                String v2 = ResourceUtils.getString(R.string.pref_key_one_handed_direction, controller.ime);
                String string = ResourceUtils.getString(R.string.pref_key_one_handed_left, controller.ime);
                // The left value is stored under the direction key; case 19 reads the same key
                // back when it restores the one-handed layout.
                PreferenceStore.put(string, v2);
                return;
            // Hides every font and feature panel, reapplies keyboard colors and hides
            // layoutSeventeen.
            case 1:
                controller.hideInstaFontPanel();
                controller.hideAllPanels();
                controller.updateKeyboardColors();
                MainKeyboardBinding mainKeyboardBinding3 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding3.layoutSeventeen.setVisibility(View.GONE);
                return;
            // Hides layoutTwo first, then opens the paywall with the cool-font string passed to
            // openPaywall.
            case 2:
                ((MainKeyboardBinding) controller.viewBinding.binding).layoutTwo.setVisibility(View.GONE);
                controller.openPaywall(controller.ime.getString(R.string.kb_cool_font));
                return;
            case 4:
                // The controller decides whether the insta-font panel opens or closes.
                controller.toggleInstaFontPanel();
                return;
            case 6:
                // overlayView may not exist yet, hence the null check before hiding it.
                View overlayView = controller.overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                controller.hideInstaFontPanel();
                return;
            // Opens the top menu in place of the toolbar and themes it.
            case 7:
                // Records the preference, then logs the same event to Firebase.
                AndroidUtils.applyPreference(R.string.keyboard_menu_click, controller.ime);
                factory.getInstance().logFirebaseEvent(null, controller.ime.getString(R.string.kb_top_menu));
                controller.refreshKeyboardVisibility();
                MainKeyboardBinding mainKeyboardBinding4 = (MainKeyboardBinding) controller.viewBinding.binding;
                // A ViewStub has a parent only until it is inflated, so this inflates the menu
                // once and keeps it in menuView; later taps reuse it.
                if (mainKeyboardBinding4.stubNine.getParent() != null) {
                    MainKeyboardBinding mainKeyboardBinding5 = (MainKeyboardBinding) controller.viewBinding.binding;
                    mainKeyboardBinding5.stubNine.setOnInflateListener(new ViewStubBinder(controller, 2));
                    controller.menuView = mainKeyboardBinding5.stubNine.inflate();
                }
                MainKeyboardBinding mainKeyboardBinding6 = (MainKeyboardBinding) controller.viewBinding.binding;
                ViewGroup.LayoutParams layoutParams = mainKeyboardBinding6.stubNine.getLayoutParams();
                ((ShapeableImageView) controller.themePanel.logoImage).setVisibility(View.GONE);
                // The menu takes layoutThree's height and the main keyboard's width. The height is
                // read before layoutThree is hidden a few lines below.
                layoutParams.height = mainKeyboardBinding6.layoutThree.getHeight();
                layoutParams.width = controller.getMainKeyboardView().getWidth();
                mainKeyboardBinding6.stubNine.setLayoutParams(layoutParams);
                mainKeyboardBinding6.layoutThree.setVisibility(View.GONE);
                View view3 = controller.menuView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                    // Theme styling runs only when the IME has a theme model; the values come from
                    // controller.themeInfo.
                    if (controller.ime.themeModel != null) {
                        // Non-DIY themes and DIY themes with a main top-bar background both get
                        // the convenient top-bar background. Only a DIY theme whose main
                        // background is empty gets the plain black_alpha color.
                        if (!controller.themeInfo.getTheme_type().equals(controller.ime.getResources().getString(R.string.diy_theme_type))) {
                            ViewUtilsKt.showConvenientBackground(controller.ime, (ConstraintLayout) controller.themePanel.topBar, controller.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg_type(), controller.themeInfo.getTheme_path(), controller.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg());
                        } else if (controller.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg().equals("")) {
                            ((ConstraintLayout) controller.themePanel.topBar).setBackgroundColor(controller.ime.getResources().getColor(R.color.black_alpha));
                        } else {
                            ViewUtilsKt.showConvenientBackground(controller.ime, (ConstraintLayout) controller.themePanel.topBar, controller.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg_type(), controller.themeInfo.getTheme_path(), controller.themeInfo.getKeyboard_topbar_data().getConvienent_topbar_bg());
                        }
                        // The panel's background image always comes from the theme's convenient
                        // background fields.
                        ViewUtilsKt.showConvenientBackground(controller.ime, (AppCompatImageView) controller.themePanel.backgroundImage, controller.themeInfo.getKeyboar_background_data().getConvenient_bg_type(), controller.themeInfo.getTheme_path(), controller.themeInfo.getKeyboar_background_data().getConvenient_bg());
                        ThemeInfoModel themeModel = controller.ime.themeModel;
                        // DIY themes get an icon and label color of -1, which is opaque white
                        // (0xFFFFFFFF). Other themes use their parsed unselected-item tint.
                        if (themeModel != null && themeModel.getTheme_type().equals(controller.ime.getResources().getString(R.string.diy_theme_type))) {
                            ((AppCompatImageView) controller.themePanel.iconView).setColorFilter(-1);
                            ((AppCompatTextView) controller.themePanel.labelText).setTextColor(-1);
                        } else {
                            ((AppCompatImageView) controller.themePanel.iconView).setColorFilter(ResourceUtils.parseColor(controller.themeInfo.getKeyboard_color_data().getUnselected_item_tint()));
                            ((AppCompatTextView) controller.themePanel.labelText).setTextColor(ResourceUtils.parseColor(controller.themeInfo.getKeyboard_color_data().getUnselected_item_tint()));
                        }
                    }
                }
                ((AppCompatImageView) controller.themePanel.iconView).setOnClickListener(new ToolbarClickListener(controller, 17));
                // A new MenuAdapter is built on every open, using the current theme's secondary
                // and unselected colors and a ButtonStateCallback on the controller.
                String secondaryColor = controller.themeInfo.getKeyboard_color_data().getSecondary_color();
                MenuAdapter menuAdapter = new MenuAdapter(controller.ime, controller.menuItems, secondaryColor, controller.themeInfo.getKeyboard_color_data().getUnselected_item_tint(), new ButtonStateCallback(controller));
                ((RecyclerView) controller.themePanel.itemList).setNestedScrollingEnabled(false);
                ((RecyclerView) controller.themePanel.itemList).setAdapter(menuAdapter);
                return;
            // Starts voice input through the IME's VoiceInputTrigger.
            case 8:
                AndroidUtils.applyPreference(R.string.kb_top_voice, controller.ime);
                factory.getInstance().logFirebaseEvent(null, controller.ime.getString(R.string.kb_top_voice));
                try {
                    VoiceInputTrigger player = controller.ime.keyboardState;
                    // Without a trigger or its event relay, recognition cannot start, so the user
                    // sees a toast instead.
                    if (player == null || player.eventRelay == null) {
                        ToastHelper.showMessage(controller.ime, controller.ime.getString(R.string.something_went_wrong));
                    } else {
                        player.startListening();
                    }
                } catch (Exception e) {
                    // Recognition errors are only logged; the keyboard state is left as it was.
                    Log.e("TAG", "allClick: Voice Recognition Error: " + e);
                }
                return;
            // Opens stickers by turning off key input and setting stickerRequested before the
            // sticker button tap is simulated.
            case 9:
                AndroidUtils.applyPreference(R.string.event_key_kb_top_sticker, controller.ime);
                factory.getInstance().logFirebaseEvent(null, controller.ime.getString(R.string.event_key_kb_top_sticker));
                controller.refreshKeyboardVisibility();
                controller.ime.keyboardInputController.setInputEnabled(false);
                controller.stickerRequested = true;
                MainKeyboardBinding mainKeyboardBinding7 = (MainKeyboardBinding) controller.viewBinding.binding;
                // The sticker view opens by simulating a tap on imageSix, not by calling it
                // directly.
                mainKeyboardBinding7.imageSix.performClick();
                return;
            // Logs the theme event, then lets the controller open the themes screen.
            case 10:
                AndroidUtils.applyPreference(R.string.kb_top_theme, controller.ime);
                factory.getInstance().logFirebaseEvent(null, controller.ime.getString(R.string.kb_top_theme));
                controller.openThemesScreen();
                return;
            // Logs through EventLogger instead of the Firebase factory, then shows the suggestion
            // panel.
            case 11:
                AndroidUtils.applyPreference(R.string.kb_top_cool_font, controller.ime);
                EventLogger.logEvent(controller.ime, R.string.kb_top_cool_font, null);
                controller.showSuggestionPanel();
                return;
            // Cases 12, 13, 15 and 16 all refresh the theme asynchronously. Only case 13, the
            // try-a-different-theme button, passes true.
            case 12:
                factory.getInstance().logFirebaseEvent(null, "kb_dlog_daily_paid_close");
                controller.refreshThemeAsync(false);
                return;
            case 13:
                factory.getInstance().logFirebaseEvent(null, "kb_dlog_daily_paid_try_dif_theme");
                controller.refreshThemeAsync(true);
                return;
            // Only hides layoutSeventeen; case 1 does the same after also closing panels.
            case 14:
                MainKeyboardBinding mainKeyboardBinding8 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding8.layoutSeventeen.setVisibility(View.GONE);
                return;
            case 15:
                factory.getInstance().logFirebaseEvent(null, "kb_dlog_app_purchase_close");
                controller.refreshThemeAsync(false);
                return;
            // Renew: refreshes the theme, then opens PaywallActivity from the keyboard.
            case 16:
                factory.getInstance().logFirebaseEvent(null, "kb_dlog_app_purchase_renew");
                controller.refreshThemeAsync(false);
                String paidThemeOpenFrom = controller.activity.getString(R.string.daily_paid_theme_renew);
                new Bundle().putString(controller.ime.getString(R.string.app_purchase), controller.ime.getString(R.string.tag_renew));
                // The extras mark that the app needs reloading, that the keyboard opened it, and
                // the daily-paid-renew source; the keys are resource strings.
                Intent intent4 = new Intent(controller.activity, PaywallActivity.class);
                String needToReloadApp = controller.activity.getString(R.string.needToReloadApp);
                intent4.putExtra(needToReloadApp, true);
                String openFromKeyboard = controller.activity.getString(R.string.key_from_keyboard);
                intent4.putExtra(openFromKeyboard, true);
                String openFrom = controller.activity.getString(R.string.open_from);
                intent4.putExtra(openFrom, paidThemeOpenFrom);
                // NEW_TASK is required because the activity is started from the input method
                // service, not from an activity context.
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LatinIME ime2 = controller.ime;
                // A slide animation is built from the controller's activity and passed as start
                // options.
                Bundle bundle = RemoteConfigUtils.makeSlideAnimation(controller.activity).options.toBundle();
                ime2.startActivity(intent4, bundle);
                return;
            // Leaves the menu: shows the toolbar (layoutThree) and hides menuView. Case 7 attaches
            // this action to the menu icon.
            case 17:
                AndroidUtils.applyPreference(R.string.keyboard_on_startup, controller.ime);
                MainKeyboardBinding mainKeyboardBinding9 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding9.layoutThree.setVisibility(View.VISIBLE);
                View view8 = controller.menuView;
                if (view8 != null) {
                    view8.setVisibility(View.GONE);
                }
                return;
            // Hides layoutSeventeen, then opens the main screen with the update-available extra
            // set to true.
            case 18:
                ((MainKeyboardBinding) controller.viewBinding.binding).layoutSeventeen.setVisibility(View.GONE);
                Intent intent10 = new Intent(controller.ime, MainScreenActivity.class);
                String updateAvailableKey = controller.ime.getResources().getString(R.string.isUpDateAvailable);
                intent10.putExtra(updateAvailableKey, true);
                // FLAG_ACTIVITY_NEW_TASK is required for starting an activity from the service
                // context.
                intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                controller.ime.startActivity(intent10);
                return;
            // Closes layoutNine and restores the one-handed layout saved under the direction
            // preference.
            case 19:
                LinkedHashMap preferenceCache = PreferenceStore.cache;
                String v5 = ResourceUtils.getString(R.string.pref_key_one_handed_direction, controller.ime);
                // Reads the direction key with the left value as its default, so with nothing
                // saved the left layout (layoutFour) shows.
                String string2 = (String) PreferenceStore.getCached(ResourceUtils.getString(R.string.pref_key_one_handed_left, controller.ime), v5);
                if (string2.equals(ResourceUtils.getString(R.string.pref_key_one_handed_left, controller.ime))) {
                    MainKeyboardBinding mainKeyboardBinding11 = (MainKeyboardBinding) controller.viewBinding.binding;
                    mainKeyboardBinding11.layoutFour.setVisibility(View.VISIBLE);
                } else if (KeyboardPanelController.isOneHanded) {
                    String v7 = ResourceUtils.getString(R.string.pref_key_one_handed_direction, controller.ime);
                    String string3 = (String) PreferenceStore.getCached(ResourceUtils.getString(R.string.pref_key_one_handed_right, controller.ime), v7);
                    if (string3.equals(ResourceUtils.getString(R.string.pref_key_one_handed_right, controller.ime))) {
                        MainKeyboardBinding mainKeyboardBinding12 = (MainKeyboardBinding) controller.viewBinding.binding;
                        mainKeyboardBinding12.layoutFive.setVisibility(View.VISIBLE);
                    }
                }
                MainKeyboardBinding mainKeyboardBinding13 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding13.layoutNine.setVisibility(View.GONE);
                // The update check runs only in one-handed mode, after layoutNine is hidden.
                if (KeyboardPanelController.isOneHanded) {
                    controller.checkAppUpdate(controller.ime);
                }
                return;
            // Cases 20 and 21 do the same thing: close stubThirteen and bring back the keyboard
            // and toolbar.
            case 20:
                MainKeyboardBinding mainKeyboardBinding14 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding14.stubThirteen.setVisibility(View.GONE);
                MainKeyboardBinding mainKeyboardBinding15 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding15.keyboardView.setVisibility(View.VISIBLE);
                MainKeyboardBinding mainKeyboardBinding16 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding16.layoutThree.setVisibility(View.VISIBLE);
                return;
            case 21:
                MainKeyboardBinding mainKeyboardBinding17 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding17.stubThirteen.setVisibility(View.GONE);
                MainKeyboardBinding mainKeyboardBinding18 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding18.keyboardView.setVisibility(View.VISIBLE);
                MainKeyboardBinding mainKeyboardBinding19 = (MainKeyboardBinding) controller.viewBinding.binding;
                mainKeyboardBinding19.layoutThree.setVisibility(View.VISIBLE);
                return;
            // Cut follows the same checks as copySelection. Inner failures are only printed, outer
            // failures show the retry toast.
            case 22:
                try {
                    controller.ensureInputConnection();
                    if (!controller.shouldShowSuggestions()) {
                        if (controller.ime.getActiveInputConnection() != null) {
                            if (controller.getSelectedTextLength() > 0) {
                                try {
                                    controller.ime.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
                                    controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
                                    // The editor removes the selection and puts it on the
                                    // clipboard, so both the clipboard and extracted-text icons
                                    // are re-tinted next.
                                    controller.ime.getActiveInputConnection().performContextMenuAction(android.R.id.cut);
                                    ViewUtilsKt.tintIcons(controller.hasExtractedText(), controller.activeColor, controller.inactiveColor, new AppCompatImageView[]{
                                            (AppCompatImageView) controller.alertBinding.listView,
                                            (AppCompatImageView) controller.alertBinding.dividerView});
                                    ViewUtilsKt.tintIcon(controller.hasClipboardText(), controller.activeColor, controller.inactiveColor, (AppCompatImageView) controller.alertBinding.secondListView);
                                    controller.selectionPending = false;
                                    ViewUtilsKt.tintViewsSimple(controller.inactiveColor, new AppCompatImageView[]{
                                            (AppCompatImageView) controller.alertBinding.footerText,
                                            (AppCompatImageView) controller.alertBinding.counterText,
                                            (AppCompatImageView) controller.alertBinding.hintText,
                                            (AppCompatImageView) controller.alertBinding.captionText,
                                            (AppCompatImageView) controller.alertBinding.valueText});
                                    ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.VISIBLE);
                                    ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.GONE);
                                    controller.alertBinding.titleText.setBackgroundDrawable(controller.defaultBackground);
                                    controller.alertBinding.titleText.setTextColor(controller.defaultTextColor);
                                    controller.ime.cachedBoolean = Boolean.FALSE;
                                    controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
                                    ExtractedText extractedText2 = controller.getExtractedText2();
                                    InputConnection activeInputConnection2 = controller.ime.getActiveInputConnection();
                                    // Collapses to the selection start, which after a cut is where
                                    // the removed text was.
                                    int i24 = extractedText2.selectionStart;
                                    activeInputConnection2.setSelection(i24, i24);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                            } else {
                                // Nothing is selected, so there is nothing to cut.
                                Toast.makeText(controller.ime, R.string.select_text_first, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(controller.ime, controller.ime.getString(R.string.something_went_wrong_Please_Try_Again_Later), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(controller.ime, controller.ime.getString(R.string.something_went_wrong_Please_Try_Again_Later), Toast.LENGTH_SHORT).show();
                }
                return;
            // Paste does not check shouldShowSuggestions, unlike copy and cut.
            case 23:
                try {
                    // The clipboard icon is refreshed even when the clipboard is empty and nothing
                    // is pasted.
                    ViewUtilsKt.tintIcon(controller.hasClipboardText(), controller.activeColor, controller.inactiveColor, (AppCompatImageView) controller.alertBinding.secondListView);
                    if (!controller.hasClipboardText()) {
                        Toast.makeText(controller.ime, controller.ime.getString(R.string.no_text_found_in_clipboard), Toast.LENGTH_SHORT).show();
                    } else {
                        controller.ensureInputConnection();
                        controller.ime.cachedBoolean = Boolean.FALSE;
                        controller.ime.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
                        controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
                        // The editor inserts the clipboard content, replacing any selection.
                        controller.ime.getActiveInputConnection().performContextMenuAction(android.R.id.paste);
                        // The selection is measured after pasting, which normally leaves none, so
                        // konfetti is hidden.
                        ViewUtilsKt.tintIcon(controller.getSelectedTextLength() > 0, controller.activeColor, controller.inactiveColor, (AppCompatImageView) controller.alertBinding.footerText);
                        if (controller.getSelectedTextLength() > 0) {
                            ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.GONE);
                            ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.VISIBLE);
                        } else {
                            ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.VISIBLE);
                            ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.GONE);
                        }
                        ViewUtilsKt.tintIcons(controller.hasExtractedText(), controller.activeColor, controller.inactiveColor, new AppCompatImageView[]{
                                (AppCompatImageView) controller.alertBinding.listView,
                                (AppCompatImageView) controller.alertBinding.dividerView});
                        ViewUtilsKt.tintViewsSimple(controller.inactiveColor, new AppCompatImageView[]{
                                (AppCompatImageView) controller.alertBinding.footerText,
                                (AppCompatImageView) controller.alertBinding.counterText,
                                (AppCompatImageView) controller.alertBinding.hintText,
                                (AppCompatImageView) controller.alertBinding.captionText,
                                (AppCompatImageView) controller.alertBinding.valueText});
                        controller.alertBinding.titleText.setBackgroundDrawable(controller.defaultBackground);
                        controller.alertBinding.titleText.setTextColor(controller.defaultTextColor);
                        controller.ime.cachedBoolean = Boolean.FALSE;
                        controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
                        ExtractedText extractedText4 = controller.getExtractedText2();
                        InputConnection activeInputConnection4 = controller.ime.getActiveInputConnection();
                        int i36 = extractedText4.selectionStart;
                        activeInputConnection4.setSelection(i36, i36);
                        // Selection mode ends last, after the cursor has been collapsed.
                        controller.selectionPending = false;
                    }
                } catch (Exception e) {
                    Toast.makeText(controller.ime, controller.ime.getString(R.string.something_went_wrong_Please_Try_Again_Later), Toast.LENGTH_SHORT).show();
                }
                return;
            // Leaves floating mode if active; otherwise turns one-handed mode off.
            case 24:
                if (controller.floatingPanel.isFloating()) {
                    controller.floatingPanel.exitFloating();
                } else {
                    controller.hideInstaFontPanel();
                    controller.hideAllPanels();
                    MainKeyboardBinding mainKeyboardBinding20 = (MainKeyboardBinding) controller.viewBinding.binding;
                    mainKeyboardBinding20.layoutFour.setVisibility(View.GONE);
                    MainKeyboardBinding mainKeyboardBinding21 = (MainKeyboardBinding) controller.viewBinding.binding;
                    mainKeyboardBinding21.layoutFive.setVisibility(View.GONE);
                    String string4 = ResourceUtils.getString(R.string.pref_key_keyboard_one_handed, controller.ime);
                    // Saves false under the one-handed preference and clears the static flag, so
                    // case 19 stops restoring a side layout.
                    PreferenceStore.put(Boolean.FALSE, string4);
                    KeyboardPanelController.isOneHanded = false;
                    controller.refreshKeyboardLayout();
                    MainKeyboardBinding mainKeyboardBinding23 = (MainKeyboardBinding) controller.viewBinding.binding;
                    // Copies the theme card's current width into layoutSeventeen's layout params.
                    ViewGroup.LayoutParams layoutParams2 = mainKeyboardBinding23.layoutSeventeen.getLayoutParams();
                    layoutParams2.width = controller.getThemeCardView().getWidth();
                }
                return;
            case 25:
                copySelection(view);
                return;
            case 26:
                // textEditorView may be null before it is created.
                View pendingView = controller.textEditorView;
                if (pendingView != null) {
                    pendingView.setVisibility(View.GONE);
                }
                // Resets the input controller and drops the selection listener, so no callback
                // from the closed editor still runs.
                controller.ime.keyboardInputController.reset();
                controller.ime.selectionListener = null;
                return;
            case 27:
                moveCursorUp(view);
                return;
            case 28:
                moveCursorDown(view);
                return;
            // Also reached for actionIds 3 and 5 and any unlisted value.
            default:
                // Delete the selected text, or the character before the cursor
                try {
                    controller.ensureInputConnection();
                    if (!controller.shouldShowSuggestions()) {
                        // With a selection, DEL removes the whole selected range after shift
                        // is released, and the selection views return to their idle state. Without
                        // a selection, it removes the character before the cursor.
                        if (controller.getSelectedTextLength() > 0) {
                            // Shift is released and meta states cleared before DEL, so the key is
                            // not sent with shift or sym still on.
                            controller.ime.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
                            controller.ime.getActiveInputConnection().clearMetaKeyStates(5);
                            controller.ime.sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
                            ((AppCompatImageView) controller.alertBinding.dividerView).setVisibility(View.VISIBLE);
                            ((AppCompatImageView) controller.alertBinding.konfettiView).setVisibility(View.GONE);
                            // Same idle reset as copy and cut, though footerText is listed last
                            // here.
                            ViewUtilsKt.tintViewsSimple(controller.inactiveColor, new AppCompatImageView[]{
                                    (AppCompatImageView) controller.alertBinding.counterText,
                                    (AppCompatImageView) controller.alertBinding.hintText,
                                    (AppCompatImageView) controller.alertBinding.captionText,
                                    (AppCompatImageView) controller.alertBinding.valueText,
                                    (AppCompatImageView) controller.alertBinding.footerText});
                            controller.alertBinding.titleText.setBackgroundDrawable(controller.defaultBackground);
                            controller.alertBinding.titleText.setTextColor(controller.defaultTextColor);
                            controller.ime.cachedBoolean = Boolean.FALSE;
                        } else {
                            // No selection: one DEL removes one character before the cursor, for
                            // example "abc|" becomes "ab|".
                            controller.ime.sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
                        }
                        // Runs in both paths, but only when suggestions are not shown: a
                        // FloatingKeyboardTask with code 8 is posted on inputRoot to run 100 ms
                        // later.
                        controller.inputRoot.postDelayed(new FloatingKeyboardTask(controller, 8), 100L);
                    }
                } catch (Exception e) {
                }
                return;
        }
    }
}
