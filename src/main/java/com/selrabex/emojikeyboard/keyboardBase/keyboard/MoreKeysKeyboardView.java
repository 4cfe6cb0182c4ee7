/*
 * Popup panel of extra keys that sits over the keyboard and follows one pointer at a time.
 * setKeyboard must run first, because the key detector needs the keyboard and showMoreKeys reads
 * its offset to place the container inside the parent's preview layout. Touches then pass from
 * onTouchEvent to detectKeyAt, which keeps at most one key pressed. On release, dispatchPointerUp
 * reports the chosen key to the listener given to showMoreKeys. currentKey and activePointerId
 * carry the state between these steps.
 */
package com.selrabex.emojikeyboard.keyboardBase.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.constants.KeyboardConstants;
import com.selrabex.fotoaikeyboard.geometry.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.keyboardpanel.ActionListener;
import com.selrabex.fotoaikeyboard.keyboardpanel.CenteredPosition;
import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyActionListener;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardLayout;
import com.selrabex.fotoaikeyboard.keyboardpanel.LayoutItem;
import com.selrabex.fotoaikeyboard.keyboardpanel.NearestTargetFinder;
import com.selrabex.fotoaikeyboard.keyboardpanel.PoolHolder;
import com.selrabex.fotoaikeyboard.keyboardview.PreviewLayout;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public class MoreKeysKeyboardView extends KeyboardKeyView implements PoolHolder {

    /**
     * Key under the tracked pointer and drawn as pressed; null while the pointer is over no key
     * and after each release.
     */
    public Key currentKey;
    public int activePointerId;
    public int touchOriginX;
    public int touchOriginY;
    public KeyActionListener keyActionListener;
    /**
     * Gets releaseListeners when the pointer slides off every key; it starts as the shared
     * PoolHolder.objectPool and each showMoreKeys call replaces it.
     */
    public ActionListener parentKeyboardView = PoolHolder.objectPool;

    public final NearestTargetFinder keyDetector;
    public final int[] locationInWindow = new int[2];

    public MoreKeysKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.moreKeysKeyboardViewStyle);
        context.obtainStyledAttributes(
                attrs, KeyboardConstants.ATTRS, R.attr.moreKeysKeyboardViewStyle, R.style.MoreKeysKeyboardView).recycle();
        keyDetector = new NearestTargetFinder(getResources().getDimension(R.dimen.config_more_keys_keyboard_slide_allowance));
    }

    private View getContainerView() {
        return (View) getParent();
    }

    /**
     * A release by the active pointer unpresses and redraws the key at the release point, then
     * reports it: code -4 sends the key's label to setLabel, -13 sends nothing, and any other code
     * goes to setItemEnabled with false. currentKey is cleared so the next touch starts fresh.
     */
    public final void dispatchPointerUp(int x, int y, int pointerId) {
        if (activePointerId != pointerId) return;
        final Key key = detectKeyAt(x, y);
        currentKey = key;
        if (key == null) return;
        key.pressed = false;
        invalidateKey(key);
        if (currentKey.code == -4) {
            keyActionListener.setLabel(currentKey.getLabel());
        } else if (currentKey.code != -13) {
            keyActionListener.setItemEnabled(currentKey.code, false);
        }
        currentKey = null;
    }

    /**
     * Moves the pressed state from currentKey to the key nearest (x, y) and redraws only when the
     * key changes; this method only reads currentKey, so callers must store the result themselves.
     */
    public final Key detectKeyAt(int x, int y) {
        final Key oldKey = currentKey;
        final Key newKey = keyDetector.findNearestKey(x, y);
        if (newKey == oldKey) return newKey;
        if (oldKey != null) { oldKey.pressed = false; invalidateKey(oldKey); invalidateKey(oldKey); }
        if (newKey != null) { newKey.pressed = true;  invalidateKey(newKey); invalidateKey(newKey); }
        return newKey;
    }

    public final boolean isShowing() {
        return getContainerView().getParent() != null;
    }

    public final void removeContainerView() {
        final View container = getContainerView();
        final ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) parent.removeView(container);
    }

    public final void showMoreKeys(MainKeyboardView mainKeyboardView, MainKeyboardView keyboardView,
            int x, int y, KeyActionListener listener) {
        parentKeyboardView = keyboardView;
        keyActionListener = listener;

        final View container = getContainerView();
        final int keyPreviewX = x - getDefaultCoordX() - container.getPaddingLeft() - getPaddingLeft();
        // The panel's bottom, less both bottom paddings, sits at the touch y; the container must
        // already be measured, since its measured height is used here.
        final int keyPreviewY = y - container.getMeasuredHeight()
                + container.getPaddingBottom() + getPaddingBottom();
        final int[] windowOffset = locationInWindow;
        mainKeyboardView.getLocationInWindow(windowOffset);
        // The left edge is held inside the main keyboard's width before the window offset is
        // added, e.g. width 1080, container 400 and keyPreviewX 900 give min(680, 900) = 680,
        // while a negative keyPreviewX gives 0.
        final int x2 = windowOffset[0] + Math.max(0, Math.min(
                mainKeyboardView.getMeasuredWidth() - container.getMeasuredWidth(), keyPreviewX));
        final int y2 = windowOffset[1] + keyPreviewY;
        container.setX(x2);
        container.setY(y2);

        touchOriginX = keyPreviewX + container.getPaddingLeft();
        touchOriginY = keyPreviewY + container.getPaddingTop();

        final int[] keyboardLocation = keyboardView.keyboardLocation;
        keyboardView.getLocationInWindow(keyboardLocation);
        final PreviewLayout pl = keyboardView.previewLayout;
        pl.setKeyboardViewGeometry(keyboardLocation);
        keyboardView.dismissMoreKeys();
        final ArrayList items = LayoutItem.items;
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            final LayoutItem item = (LayoutItem) items.get(i);
            item.applyState(item.state);
        }
        // A view can have only one parent, so the container is detached from any earlier one
        // before it goes into the preview layout.
        removeContainerView();
        pl.addView(getContainerView());
        keyboardView.moreKeysKeyboardView = this;
    }

    /**
     * The keyboard must be a CenteredPosition: another type throws ClassCastException, and a
     * missing keyboard throws NullPointerException.
     */
    public int getDefaultCoordX() {
        return ((CenteredPosition) getKeyboard()).mOffset;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final KeyboardLayout keyboard = getKeyboard();
        if (keyboard != null) {
            // Width is the keyboard's pageSize and height its maxWidth, each plus the matching
            // paddings; with no keyboard set, the default measuring is used.
            int measuredWidth = keyboard.pageSize + getPaddingLeft() + getPaddingRight();
            int measuredHeight = keyboard.maxWidth + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        final int action = motionEvent.getActionMasked();
        final int index = motionEvent.getActionIndex();
        final int x = (int) motionEvent.getX(index);
        final int y = (int) motionEvent.getY(index);

        switch (action) {
            // Both kinds of release take the same path, and dispatchPointerUp ignores every
            // pointer except the active one.
            case MotionEvent.ACTION_POINTER_UP :
                dispatchPointerUp(x, y, motionEvent.getPointerId(index));
                break;

            case MotionEvent.ACTION_UP :
                dispatchPointerUp(x, y, motionEvent.getPointerId(index));
                break;

            case MotionEvent.ACTION_MOVE :
                // Only the tracked pointer's position is read from a move.
                final int moveIndex = motionEvent.findPointerIndex(activePointerId);
                if (moveIndex < 0) break;
                // The only move that releases the parent's listeners is one that leaves all keys
                // after being on one; moving from key to key only shifts the highlight.
                final boolean hadKey = currentKey != null;
                final Key newKey = detectKeyAt((int) motionEvent.getX(moveIndex), (int) motionEvent.getY(moveIndex));
                currentKey = newKey;
                if (hadKey && newKey == null) {
                    // Just left the visible region of more keys panel.
                    parentKeyboardView.releaseListeners();
                }
                break;

            case MotionEvent.ACTION_DOWN :
            case MotionEvent.ACTION_POINTER_DOWN :
                // The newest pointer to go down takes over tracking, and its key is pressed at
                // once.
                activePointerId = motionEvent.getPointerId(index);
                currentKey = detectKeyAt(x, y);
                break;
        }
        return true;
    }

    @Override
    public void setKeyboard(KeyboardLayout keyboard) {
        super.setKeyboard(keyboard);
        // Negative padding as the detector's origin maps view coordinates into keyboard
        // coordinates, with the vertical correction added; the int cast truncates the float y
        // toward zero.
        int originX = -getPaddingLeft();
        float originY = -getPaddingTop() + getVerticalCorrection();
        KeyDetectorGeometry keyDetector = this.keyDetector;
        keyDetector.originX = originX;
        keyDetector.originY = (int)originY;
        keyDetector.keyboard = keyboard;
    }
}
