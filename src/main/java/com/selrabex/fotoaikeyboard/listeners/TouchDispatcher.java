/*
 * Touch listener whose behavior is chosen by mode, with target cast to the type that mode expects.
 * Mode 0 handles taps on a FadeView, modes 1, 3 and 4 dismiss a dialog, and mode 2 forwards the
 * event to a callback. Mode 5 drags the floating keyboard card and leaves floating mode when the
 * card is released at its lowest position. Any other mode delegates to GestureHandler, and a
 * target that does not match its mode throws ClassCastException on the first touch.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.graphics.Insets;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.login.WaitDialog;
import com.selrabex.emojikeyboard.keyboardBase.latin.InputView;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callerguide.CallerGuideDialog;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.gestures.GestureHandler;
import com.selrabex.fotoaikeyboard.keyboardpanel.DragState;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.permissiondialog.OverlayDialog;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.menuhelpers.FloatingKeyboardHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                // tapArmed stays cleared unless the previous tap was at most 300 ms ago
                FadeView fadeView = (FadeView) obj;
                // Only ACTION_UP is acted on, and false is always returned so the view's own
                // touch handling still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A negative gap, caused by the clock moving backwards, falls outside the
                    // window. For example, with lastTouchTime 1000, a tap at 1250 gives 250, so
                    // tapArmed keeps its earlier value, while a tap at 1400 gives 400 and clears
                    // it.
                    long currentTimeMillis = System.currentTimeMillis() - fadeView.lastTouchTime;
                    if (!(0 <= currentTimeMillis && currentTimeMillis <= 300)) {
                        fadeView.tapArmed = false;
                    }
                    // handleTap runs with tapArmed showing whether this tap closely followed the
                    // last one. tapArmed is then set and the time stored, so the next tap is
                    // measured from this one.
                    fadeView.handleTap();
                    fadeView.tapArmed = true;
                    fadeView.lastTouchTime = System.currentTimeMillis();
                    return false;
                }
                return false;
            case 1:
                // The dialog is dismissed on any action, including ACTION_DOWN, and false leaves
                // the event unconsumed.
                OverlayDialog dialog = (OverlayDialog) obj;
                dialog.dismiss();
                return false;
            case 2:
                Function1 callback = (Function1) obj;
                // The callback alone decides whether the event is consumed, and it must return a
                // non-null Boolean to be unboxed.
                return ((Boolean) callback.invoke(motionEvent)).booleanValue();
            case 3:
                WaitDialog dialog2 = (WaitDialog) obj;
                dialog2.dismiss();
                return false;
            case 4:
                CallerGuideDialog dialog3 = (CallerGuideDialog) obj;
                dialog3.dismiss();
                return false;
            case 5:
                // Drags the floating keyboard; when the gesture is not handled (e.g. released
                // docked at the bottom edge), floating mode is switched off.
                KeyboardPanelController controller = (KeyboardPanelController) obj;
                DragState dragState = controller.dragState;
                TabItemBinding mainKeyboardFrame = controller.keyboardFrame;
                Insets mInputInsets = controller.latinIme.systemBarInsets;
                // The action is not masked, so only 0 (DOWN), 1 (UP) and 2 (MOVE) are matched.
                // CANCEL and pointer actions give handled = false, which leaves floating mode
                // below.
                int action = motionEvent.getAction();
                View cardRoot = ((MainKeyboardBinding) mainKeyboardFrame.iconImage).cardRoot;
                boolean handled;
                if (action != 0) {
                    InputView inputView = (InputView) mainKeyboardFrame.rootGroup;
                    if (action == 1) {
                        int[] location = new int[2];
                        cardRoot.getLocationInWindow(location);
                        int i = dragState.currentY;
                        // This is the lowest Y the card may take. For example, an input view of
                        // 1200, a card of 700 and an inset of 48 give 452.
                        int height = (inputView.getHeight() - cardRoot.getHeight()) - dragState.bottomInset;
                        LatinIME latinIME = dragState.ime;
                        // A card released exactly at that limit stores half the input view height
                        // as the top position instead of its own location, so 1200 stores 600.
                        if (i == height) {
                            String string = ContextCompat.getString(latinIME, R.string.pref_key_floating_top);
                            int height2 = inputView.getHeight() / 2;
                            LinkedHashMap linkedHashMap = PreferenceStore.cache;
                            PreferenceStore.put(height2, string);
                        } else if (AppUtils.isPortrait(latinIME)) {
                            String string2 = ContextCompat.getString(latinIME, R.string.pref_key_floating_top);
                            int top = location[1];
                            LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
                            PreferenceStore.put(top, string2);
                            String string3 = ContextCompat.getString(latinIME, R.string.pref_key_floating_start);
                            PreferenceStore.put(location[0], string3);
                        } else {
                            String string4 = ContextCompat.getString(latinIME, R.string.pref_key_floating_land_top);
                            int landTop = location[1];
                            LinkedHashMap linkedHashMap3 = PreferenceStore.cache;
                            PreferenceStore.put(landTop, string4);
                            String string5 = ContextCompat.getString(latinIME, R.string.pref_key_floating_land_start);
                            PreferenceStore.put(location[0], string5);
                        }
                        // This is false only when the card was released at the bottom limit, which
                        // starts the switch out of floating mode below.
                        handled = dragState.currentY != (inputView.getHeight() - cardRoot.getHeight()) - dragState.bottomInset;
                    } else if (action == 2) {
                        // The new position is the card's start position plus the finger's raw
                        // displacement, for example startX 100, rawStartX 300 and rawX 340 give
                        // 140. Raw coordinates are used because the card moves under the finger,
                        // which would shift view-relative ones.
                        dragState.currentX = dragState.startX + ((int) (motionEvent.getRawX() - dragState.rawStartX));
                        dragState.currentY = dragState.startY - ((int) (dragState.rawStartY - motionEvent.getRawY()));
                        // Both axes are clamped so the card stays inside the input view and above
                        // the bottom inset. If the card is wider than the view, the inner min goes
                        // negative and X ends at 0.
                        dragState.currentX = Math.max(0, Math.min(inputView.getWidth() - cardRoot.getWidth(), dragState.currentX));
                        dragState.currentY = Math.max(0, Math.min((inputView.getHeight() - cardRoot.getHeight()) - dragState.bottomInset, dragState.currentY));
                        cardRoot.setX(dragState.currentX);
                        cardRoot.setY(dragState.currentY);
                        View view2 = mainKeyboardFrame.indicatorView;
                        // The indicator is shown only while the card sits at the bottom limit, the
                        // spot where releasing turns floating off.
                        if (dragState.currentY == (inputView.getHeight() - cardRoot.getHeight()) - dragState.bottomInset) {
                            ViewUtils.showIndicator(view2);
                        } else {
                            ViewUtils.hideIndicator(view2);
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else {
                    // DOWN records the bottom inset, which is read only on Android 11 and later
                    // when insets exist and is 0 otherwise. It also records the card's start
                    // position and the raw finger start that MOVE measures from.
                    dragState.bottomInset = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && mInputInsets != null) ? mInputInsets.bottom : 0;
                    dragState.startX = (int) cardRoot.getX();
                    dragState.startY = (int) cardRoot.getY();
                    dragState.rawStartX = motionEvent.getRawX();
                    dragState.rawStartY = motionEvent.getRawY();
                    // DOWN returns true so that the MOVE and UP events of this gesture keep
                    // arriving.
                    handled = true;
                }
                TabItemBinding keyboardFrame = controller.keyboardFrame;
                ConstraintLayout constraintLayout2 = ((MainKeyboardBinding) keyboardFrame.iconImage).layoutEighteen;
                Insets mInputInsets2 = controller.latinIme.systemBarInsets;
                View view4 = keyboardFrame.indicatorView;
                // This runs after every event in this mode and receives whether the event was
                // handled.
                FloatingKeyboardHelper.applyFloating(constraintLayout2, view4.getContext(), mInputInsets2, handled);
                // Leaving floating mode clears the static flag, stores false in the floating
                // preference and then rearranges which panels are visible.
                if (!handled) {
                    KeyboardPanelController.isFloating = false;
                    String string6 = ResourceUtils.getString(R.string.pref_key_keyboard_floating, controller.latinIme);
                    PreferenceStore.put(Boolean.FALSE, string6);
                    controller.setFloatingMode(true, handled);
                    View view5 = controller.keyboardFrame.indicatorView;
                    view5.setVisibility(View.GONE);
                    // A visibility of 0 is View.VISIBLE, and the keyboard view is hidden only when
                    // it is currently shown.
                    if (controller.latinIme.keyboardManager.getKeyboardView().getVisibility() == 0) {
                        controller.latinIme.keyboardManager.getKeyboardView().setVisibility(View.GONE);
                    }
                    // The secondary and tertiary views can be null, so they are hidden only when
                    // set.
                    View view6 = controller.secondaryView;
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    }
                    if (controller.getTopMenuLayout().getVisibility() == 0) {
                        controller.getTopMenuLayout().setVisibility(View.GONE);
                    }
                    View view7 = controller.tertiaryView;
                    if (view7 != null) {
                        view7.setVisibility(View.GONE);
                    }
                    ((MainKeyboardBinding) controller.keyboardFrame.iconImage).stubFive.setVisibility(View.GONE);
                    ((MainKeyboardBinding) controller.keyboardFrame.iconImage).stubThirteen.setVisibility(View.GONE);
                    ((MainKeyboardBinding) controller.keyboardFrame.iconImage).layoutThree.setVisibility(View.VISIBLE);
                    if (controller.getMainKeyboardView().getVisibility() != 0) {
                        controller.getMainKeyboardView().setVisibility(View.VISIBLE);
                    }
                    // The main keyboard view is made visible again if it was not, and the font
                    // panel is closed last.
                    controller.hideInstaFontPanel();
                }
                return handled;
            default:
                // Every unlisted mode, not only one value, ends up here.
                return GestureHandler.handleTouch((GestureHandler) obj, view, motionEvent);
        }
    }
}
