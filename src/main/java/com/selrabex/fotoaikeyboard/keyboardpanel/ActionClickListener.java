/*
 * Handles a click on one of several keyboard panel buttons by acting on a shared
 * KeyboardPanelController, with the action id given at construction choosing the branch. Ids 0 to
 * 3 drive a text-selection toolbar: move right, move left, toggle selection mode by holding or
 * releasing a left shift key event, and select all. Ids 4, 5 and all other values switch layouts
 * and panels. The selection branches read and write the controller's selectAllActive and
 * cursorAtEnd flags and the IME's cachedBoolean, which marks whether shift is held, so what a
 * press does depends on which of these buttons were pressed before.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick; ids 0 to 5 have their own cases, and every other value runs the
     * default branch.
     */
    public final int actionId;
    /**
     * Holds the IME, view bindings, colors and selection flags that every branch reads and
     * changes.
     */
    public final KeyboardPanelController controller;

    public ActionClickListener(KeyboardPanelController controller, int i) {
        this.actionId = i;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        int left;
        KeyboardPanelController panel;
        switch (this.actionId) {
            case 0:
                panel = this.controller;
                try {
                    // Each selection case first makes sure an input connection is available and
                    // does nothing while suggestions are shown; any exception ends the click
                    // without effect beyond what already ran.
                    panel.ensureInputConnection();
                    if (!panel.shouldShowSuggestions()) {
                        InputConnection connection = panel.latinIme.getActiveInputConnection();
                        // Asks for up to five characters after the cursor with flag 1; if any text
                        // is there the cursor can still move, so a right arrow key down and up is
                        // sent.
                        if (connection != null && panel.latinIme.getActiveInputConnection().getTextAfterCursor(5, 1).toString().length() > 0) {
                            panel.latinIme.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT);
                        } else if (panel.getSelectedTextLength() > 0) {
                            // With no text after the cursor but a selection, the start moves one
                            // place right, shrinking the selection from its left: start 3, end 8
                            // becomes 4, 8.
                            ExtractedText extractedText2 = panel.getExtractedText2();
                            panel.latinIme.getActiveInputConnection().setSelection(extractedText2.selectionStart + 1, extractedText2.selectionEnd);
                        }
                        AppCompatImageView footerText = (AppCompatImageView) panel.alertBinding.footerText;
                        // The footer button is active only while something is selected, and the
                        // divider and konfetti views swap so one of them shows.
                        ViewUtilsKt.setButtonActive(panel.getSelectedTextLength() > 0, panel.activeColor, panel.inactiveColor, footerText);
                        if (panel.getSelectedTextLength() > 0) {
                            ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.GONE);
                            ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.VISIBLE);
                            return;
                        } else {
                            ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.VISIBLE);
                            ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.GONE);
                            return;
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                panel = this.controller;
                try {
                    panel.ensureInputConnection();
                    if (!panel.shouldShowSuggestions()) {
                        // After select all, a left press trims the selection from its end instead
                        // of moving the cursor: 0..10 becomes 0..9. This branch skips the footer
                        // and divider refresh below.
                        if (panel.latinIme.getActiveInputConnection() != null && panel.selectAllActive && panel.getSelectedTextLength() > 0) {
                            ExtractedText extractedText = panel.getExtractedText2();
                            panel.latinIme.getActiveInputConnection().setSelection(extractedText.selectionStart, extractedText.selectionEnd - 1);
                        } else {
                            // Reads the text before the cursor through latinIme.inputConnection
                            // rather than getActiveInputConnection; any text there means the
                            // cursor or selection can move left.
                            if (panel.latinIme.getActiveInputConnection() != null && panel.latinIme.inputConnection.getTextBeforeCursor(5, 1).toString().length() > 0) {
                                // cursorAtEnd is set when selection mode starts with the selection
                                // end at the input's end; then the selection grows leftward by
                                // setting it directly instead of sending an arrow key.
                                if (panel.cursorAtEnd) {
                                    ExtractedText extractedText2 = panel.getExtractedText2();
                                    // With a reversed selection, where start is past end, the end
                                    // is the moving edge and drops by one: 8, 5 becomes 8, 4.
                                    // Otherwise the start drops: 5, 8 becomes 4, 8.
                                    if (extractedText2.selectionStart > extractedText2.selectionEnd) {
                                        panel.latinIme.getActiveInputConnection().setSelection(extractedText2.selectionStart, extractedText2.selectionEnd - 1);
                                    } else {
                                        panel.latinIme.getActiveInputConnection().setSelection(extractedText2.selectionStart - 1, extractedText2.selectionEnd);
                                    }
                                } else {
                                    // Sent as down then up
                                    panel.latinIme.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
                                    panel.latinIme.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
                                }
                            } else if (panel.getSelectedTextLength() > 0 && !panel.cursorAtEnd) {
                                // With no text before the cursor but a selection not begun at the
                                // end, the selection shrinks from its end: 0, 6 becomes 0, 5.
                                ExtractedText extractedText3 = panel.getExtractedText2();
                                panel.latinIme.getActiveInputConnection().setSelection(extractedText3.selectionStart, extractedText3.selectionEnd - 1);
                            }
                            AppCompatImageView footerText2 = (AppCompatImageView) panel.alertBinding.footerText;
                            // Same refresh as the right move, so both arrow buttons leave the
                            // toolbar matching the current selection length.
                            ViewUtilsKt.setButtonActive(panel.getSelectedTextLength() > 0, panel.activeColor, panel.inactiveColor, footerText2);
                            if (panel.getSelectedTextLength() > 0) {
                                ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.GONE);
                                ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.VISIBLE);
                            } else {
                                ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.VISIBLE);
                                ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                panel = this.controller;
                try {
                    panel.ensureInputConnection();
                    if (!panel.shouldShowSuggestions()) {
                        // cachedBoolean false means selection mode is off, so this press turns it
                        // on: four toolbar icons take the active tint, the title gets its selected
                        // look, and a shift key down is sent with no up, so later arrow keys
                        // extend the selection.
                        if (!panel.latinIme.cachedBoolean) {
                            AppCompatImageView[] appCompatImageViewArr = new AppCompatImageView[4];
                            appCompatImageViewArr[0] = (AppCompatImageView) panel.alertBinding.counterText;
                            appCompatImageViewArr[1] = (AppCompatImageView) panel.alertBinding.hintText;
                            appCompatImageViewArr[2] = (AppCompatImageView) panel.alertBinding.captionText;
                            appCompatImageViewArr[3] = (AppCompatImageView) panel.alertBinding.valueText;
                            ViewUtilsKt.tintViews(panel.activeColor, appCompatImageViewArr);
                            panel.alertBinding.titleText.setBackgroundDrawable(panel.selectedBackground);
                            panel.alertBinding.titleText.setTextColor(panel.selectedTextColor);
                            panel.latinIme.cachedBoolean = Boolean.TRUE;
                            panel.latinIme.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
                            // Records whether the selection end is at or past the input's length;
                            // the left move uses it to choose between setting the selection and
                            // sending arrow keys. Length 12 with end 12 gives true.
                            panel.cursorAtEnd = panel.getExtractedText2().selectionEnd >= panel.getInputLength();
                            return;
                        }
                        // Reached only when cachedBoolean is true, since the branch above returns,
                        // so this press turns selection mode off.
                        if (panel.latinIme.cachedBoolean) {
                            AppCompatImageView[] appCompatImageViewArr2 = new AppCompatImageView[5];
                            appCompatImageViewArr2[0] = (AppCompatImageView) panel.alertBinding.counterText;
                            appCompatImageViewArr2[1] = (AppCompatImageView) panel.alertBinding.hintText;
                            appCompatImageViewArr2[2] = (AppCompatImageView) panel.alertBinding.captionText;
                            appCompatImageViewArr2[3] = (AppCompatImageView) panel.alertBinding.valueText;
                            appCompatImageViewArr2[4] = (AppCompatImageView) panel.alertBinding.footerText;
                            // Five icons, footer included, go back to the inactive tint, one more
                            // than were tinted on entry.
                            ViewUtilsKt.tintViewsSimple(panel.inactiveColor, appCompatImageViewArr2);
                            panel.alertBinding.titleText.setBackgroundDrawable(panel.defaultBackground);
                            panel.alertBinding.titleText.setTextColor(panel.defaultTextColor);
                            ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.VISIBLE);
                            ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.GONE);
                            panel.latinIme.cachedBoolean = Boolean.FALSE;
                            // Releases the shift held since entry and clears meta states with mask
                            // 5, so later key events are not sent as shifted.
                            panel.latinIme.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
                            panel.latinIme.getActiveInputConnection().clearMetaKeyStates(5);
                            ExtractedText extractedText5 = panel.getExtractedText2();
                            InputConnection connection = panel.latinIme.getActiveInputConnection();
                            // Collapses the selection to its end, so a selection of 3..9 leaves
                            // the cursor at 9; both flags are then reset for the next round.
                            left = extractedText5.selectionEnd;
                            connection.setSelection(left, left);
                            panel.cursorAtEnd = false;
                            panel.selectAllActive = false;
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Unlike the other selection cases, a failure here prints its stack trace.
                    e.printStackTrace();
                    return;
                }
            case 3:
                panel = this.controller;
                try {
                    panel.ensureInputConnection();
                    if (!panel.shouldShowSuggestions() && panel.latinIme.getActiveInputConnection() != null) {
                        ExtractedText extractedText = panel.getExtractedText2();
                        // Selects the whole extracted text from 0 to its length and marks
                        // select-all, which the left move later trims from the end.
                        panel.latinIme.getActiveInputConnection().setSelection(0, extractedText.text.length());
                        panel.selectAllActive = true;
                        // Selection mode starts only if something was actually selected, with the
                        // same look and held shift as the toggle; cursorAtEnd is left as it was.
                        if (panel.getSelectedTextLength() > 0) {
                            ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.GONE);
                            ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.VISIBLE);
                            AppCompatImageView[] appCompatImageViewArr3 = new AppCompatImageView[5];
                            appCompatImageViewArr3[0] = (AppCompatImageView) panel.alertBinding.counterText;
                            appCompatImageViewArr3[1] = (AppCompatImageView) panel.alertBinding.hintText;
                            appCompatImageViewArr3[2] = (AppCompatImageView) panel.alertBinding.captionText;
                            appCompatImageViewArr3[3] = (AppCompatImageView) panel.alertBinding.valueText;
                            appCompatImageViewArr3[4] = (AppCompatImageView) panel.alertBinding.footerText;
                            ViewUtilsKt.tintViews(panel.activeColor, appCompatImageViewArr3);
                            panel.alertBinding.titleText.setBackgroundDrawable(panel.selectedBackground);
                            panel.alertBinding.titleText.setTextColor(panel.selectedTextColor);
                            panel.latinIme.cachedBoolean = Boolean.TRUE;
                            panel.latinIme.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
                            return;
                        }
                        // For an empty field, shows a prompt and leaves the toolbar inactive,
                        // while selectAllActive stays true.
                        Toast.makeText(panel.latinIme, R.string.enter_text_first, Toast.LENGTH_SHORT).show();
                        ViewUtilsKt.tintViewsSimple(panel.inactiveColor, (AppCompatImageView) panel.alertBinding.footerText);
                        ((AppCompatImageView) panel.alertBinding.dividerView).setVisibility(View.VISIBLE);
                        ((AppCompatImageView) panel.alertBinding.konfettiView).setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 4:
                // Shows layoutFive in place of layoutFour.
                panel = this.controller;
                ((MainKeyboardBinding) panel.bindingHolder.binding).layoutFour.setVisibility(View.GONE);
                ((MainKeyboardBinding) panel.bindingHolder.binding).layoutFive.setVisibility(View.VISIBLE);
                // Stores the right-side one-handed string under the direction key; the value comes
                // first, as in the reset call in the default branch.
                String directionKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_one_handed_direction, panel.latinIme);
                PreferenceStore.put(com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_one_handed_right, panel.latinIme), directionKey);
                return;
            case 5:
                panel = this.controller;
                // Closes the font panel and the other panels and reapplies keyboard colors before
                // hiding layoutSeventeen.
                panel.hideInstaFontPanel();
                panel.hideAllPanels();
                panel.updateKeyboardColors();
                ((MainKeyboardBinding) panel.bindingHolder.binding).layoutSeventeen.setVisibility(View.GONE);
                return;
            default:
                panel = this.controller;
                // For any other id, a visible panel is only hidden on the first press; a later
                // press leaves one-handed mode.
                if (panel.panelState.isPanelVisible()) {
                    panel.panelState.hidePanel();
                    return;
                }
                panel.hideInstaFontPanel();
                panel.hideAllPanels();
                ((MainKeyboardBinding) panel.bindingHolder.binding).layoutFour.setVisibility(View.GONE);
                ((MainKeyboardBinding) panel.bindingHolder.binding).layoutFive.setVisibility(View.GONE);
                // Turns one-handed mode off in both the stored preference and the static flag,
                // then rebuilds the keyboard layout.
                PreferenceStore.put(Boolean.FALSE, com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keyboard_one_handed, panel.latinIme));
                KeyboardPanelController.isOneHanded = false;
                panel.refreshKeyboardLayout();
                ((MainKeyboardBinding) panel.bindingHolder.binding).layoutSeventeen.getLayoutParams().width = panel.getThemeCardView().getWidth();
                return;
        }
    }
}
