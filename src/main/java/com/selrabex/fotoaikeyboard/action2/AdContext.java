package com.selrabex.fotoaikeyboard.action2;

import android.content.Context;
import android.view.MotionEvent;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.detector.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.keyboardpanel.PointerTracker;
import com.selrabex.fotoaikeyboard.language.InputSubtype;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * One class for several kinds: 16 is the keyboard's list of enabled subtypes and the selected one
 * (saved as "locale:mode" entries joined by ';'); 17 the touch state of a panel that cannot tell
 * pointers apart; 4 and 6 an error report with its message; the event sender's reply (sender,
 * callback and retries left); and the repository's data source and dispatcher.
 */
public final class AdContext {
    public final int kind;
    public String message;
    public Object subtypes;
    public int selectedIndex;
    public Object ime;
    public int pointerCount;
    public Object lastCoordinates;
    public Key lastKey;
    public Object sender;
    public Object callback;
    public int retryCount;
    public Object dataSource;
    public Object dispatcher;

    /** Kind 16: the selected subtype; null while the list is empty. */
    public final InputSubtype getValue() {
        java.util.List list = (java.util.List) subtypes;
        return list == null || selectedIndex >= list.size() ? null : (InputSubtype) list.get(selectedIndex);
    }

    public AdContext(int kind, char unused) {
        this.kind = kind;
    }

    public AdContext(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    public AdContext(Object sender, Object callback, int retryCount) {
        this.kind = 0;
        this.sender = sender;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    /** Hands the tracker one emulated event of the panel that cannot tell pointers apart. */
    public static void sendTouchEvent(int action, float x, float y, long downTime, long eventTime, PointerTracker tracker, KeyDetectorGeometry keyDetector) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        tracker.processMotionEvent(event, keyDetector);
        event.recycle();
    }

    public InputSubtype currentSubtype() {
        return (InputSubtype) ((ArrayList) subtypes).get(selectedIndex);
    }

    /** Moves the selected subtype to the front, so the list keeps the order of use, and saves it. */
    public void refreshSelection() {
        ArrayList list = (ArrayList) subtypes;
        list.add(0, list.remove(selectedIndex));
        selectedIndex = 0;
        persist();
    }

    public void persist() {
        StringBuilder value = new StringBuilder();
        for (Object item : (ArrayList) subtypes) {
            InputSubtype subtype = (InputSubtype) item;
            if (value.length() > 0) {
                value.append(';');
            }
            value.append(subtype.locale).append(':').append(subtype.mode);
        }
        Context context = AppConfig.instance != null ? AppConfig.instance.context : null;
        if (context != null) {
            context.getSharedPreferences("emoji_keyboard", Context.MODE_PRIVATE).edit().putString(context.getString(R.string.pref_key_enabled_subtypes), value.toString()).apply();
        }
    }
}
