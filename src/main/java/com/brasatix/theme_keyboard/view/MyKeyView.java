/*
 * Draws a themed soft keyboard on top of KeyboardView and handles its previews, long presses and
 * swipe trail. Constructor and setters load nine-patch key backgrounds and icon drawables, and
 * loadKeyColors turns preferences into colours, paints and per-density offsets. onDraw then paints
 * every key's background, icon, label and corner hint, and records where the typable keys sit.
 * onTouchEvent matches a single finger's moves against those recorded positions to build
 * typedBuffer and a short list of Path segments, which onDraw strokes as a widening trail. On
 * release it publishes the word through Utils. Preview and character popups, the layout number,
 * shift state and long-press flag all live in static Utils and LatineIME fields, which this view
 * reads on every draw and touch.
 */
package com.brasatix.theme_keyboard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasatix.theme_keyboard.c.AvoidXfermode;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.model.FancyFont;
import com.brasatix.theme_keyboard.ph.ThemePreviewView;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MyKeyView extends KeyboardView {

    /**
     * Only index 0 is read. The constructor uses it as the starting popupBackground that both
     * preview TextViews get as their background.
     */
    public static int[] fallbackDrawableIds = {R.drawable.key_preview_background};

    /**
     * Posts longPressRunnable 250 ms after a long press on the space key (code 32) in onLongPress.
     */
    public final Handler longPressHandler = new Handler();
    /**
     * Rectangle around the latest swipe segment. setTouchBounds resets it on each move, and
     * expandTouchBounds then grows it to cover that event's historical points.
     */
    public final RectF touchBounds = new RectF();
    /**
     * Copies the static Utils.swipeTypingEnabled once, at construction. After that it becomes true
     * while one finger moves over typable keys and false on multi-touch or when a swipe ends
     * without qualifying. onTouchEvent only publishes a swiped word when it is true.
     */
    public boolean swiping = Utils.swipeTypingEnabled;
    /**
     * Pointer count of the latest touch event. onDraw reads it so the trail is drawn only while
     * exactly one finger is down.
     */
    public int pointerCount = 1;
    /**
     * Gates both the drawn trail and whether a finished swipe marks Utils.swipeWordReady.
     * loadKeyColors resets it from Utils.swipeTypingEnabled (layouts 0 to 2 only). Both drawable
     * setters reset it from the SWIPE_TYPING preference, which defaults to false.
     */
    public boolean enableSwipeTyping = swiping;

    /**
     * Corner hints for a 33-key keyboard, indexed by the running digitsCount in onDraw. The n-th
     * key that reaches the label branch gets entry n. Keys past the 26th get no hint.
     */
    public String[] mainKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "@", "#", "$", "&", "*",
            "-", "+", "(", ")", "!", "\"", "'", ":", ";", "/", "?"};
    /**
     * Corner hints for a 43-key keyboard. The leading empty strings draw nothing on the first
     * keys, and the tail repeats the symbol run that mainKeys holds from "@" onwards.
     */
    public String[] symKeys = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "@", "#", "$", "&", "*", "-", "+", "(", ")", "!", "\"", "'", ":", ";", "/", "?"};
    /**
     * Both lists are reassigned from getKeyboard().getKeys() at the start of every onDraw and stay
     * null before the first draw. onLongPress reads keysList only for its size, to choose between
     * the 33-key and 43-key paths.
     */
    public List<Keyboard.Key> keysList = null;
    /**
     * The list that onTouchEvent and showPreviewForCode walk. Before the first draw it is null,
     * and the resulting exception is caught by each method's outer try.
     */
    public List<Keyboard.Key> keys = null;
    public int keyWidth = 0;
    public int keyHeight = 0;

    /**
     * Per-key colour overrides filled by loadKeyColors from string preferences. alphaColor comes
     * from DELETE_KEY_COLOR, smeColor from ENTER_KEY_COLOR, digitColor from PERIOD_KEY_COLOR and
     * paintColor from SPACE_KEY_COLOR. equalSmeColor comes from COMMA_KEY_COLOR, equalToColor from
     * MODE_KEY_COLOR and digitTextColor from SHIFT_KEY_COLOR. The initial -1 is the ARGB int
     * 0xFFFFFFFF.
     */
    public int alphaColor = -1;
    public int smeColor = -1;
    public int digitColor = -1;
    public int paintColor = -1;
    public int equalSmeColor = -1;
    public int equalToColor = -1;
    public int digitTextColor = -1;
    public int sysTextColor = -1;
    /**
     * Base text colour for labels and icons. onDraw and both drawable setters overwrite it with
     * Utils.keyTextColor, and loadKeyColors sets it from the "textColorCode" preference.
     */
    public int defaultTextColor = -1;
    /**
     * Set from the "hintColorCode" preference (default 0) in the drawable setters. The preview
     * TextViews read the same preference directly.
     */
    public int hintTextColor = -1;

    /**
     * Trail segments in drawing order. onTouchEvent removes the oldest entry whenever more than 15
     * are held before adding, so the list never exceeds 16. drawSwipePreview skips index 0.
     */
    public ArrayList<Path> mPaths = new ArrayList<>();
    /**
     * Set per screen density in loadKeyColors and subtracted from the left and top edges of icon
     * bounds in onDraw. A positive value stretches an icon up and left past its key, and a
     * negative one pulls that edge inwards. densityYOffset is added to the touch-effect y
     * position.
     */
    public int keyXOffset = 0;
    public int densityYOffset = 0;
    public int keyBaseOffset = 0;
    /**
     * charPaint draws the space-key language name, the corner hints and the "Space" text.
     * labelPaint draws ordinary key labels. fancyPaint draws the extra "abc" or "F" glyph on the
     * comma key in fancy-font mode.
     */
    public Paint charPaint = new Paint();
    public Typeface cachedTypeface = null;
    public Paint labelPaint = new Paint();
    public Paint fancyPaint = new Paint();
    /**
     * Window position of this view plus popupOffsetX/Y. It is computed on the first preview
     * placement and reused for every later one, in both updateSwipePreviewPosition and
     * updateSwipePopupPosition.
     */
    public int[] popupOrigin = null;
    public int popupYOffset = 0;
    /**
     * Width and height of the last typable key seen in onDraw. onTouchEvent uses this single size
     * as the hit box for every entry in keyX/keyY.
     */
    public int swipeKeyWidth = 0;
    public int swipeKeyHeight = 0;
    /**
     * Labels of the keys a single finger has crossed during the current swipe, in order, with a
     * key skipped when the buffer already ends with its label. It is cleared on ACTION_UP.
     */
    public String typedBuffer = "";
    /**
     * Runs the static notifyLongPress when longPressHandler fires after a space long press.
     */
    public Runnable longPressRunnable = () -> notifyLongPress();
    /**
     * Scales the trail stroke widths. The constructor picks 0.25, 0.5 or 1.0 from
     * Utils.screenDensity.
     */
    public float swipeScale = 1.0F;
    public Context context;

    public int lastKeyY;
    /**
     * popupX/popupY hold the last computed preview location, before the extra 8 px drop applied on
     * show. showMultiCharPopup reuses them as its own location, so it opens wherever the last
     * preview was placed, or at 0,0 if none has been.
     */
    public int screenYPos;
    public int popupOffsetX;
    public int popupOffsetY;
    public int popupX;
    public int popupY;
    /**
     * Stored only by showPreviewForCode. Every commitPopupChoice handler commits text through
     * whichever connection was stored last.
     */
    public InputConnection inputConnection;
    public LayoutInflater layoutInflater;
    public LayoutInflater layoutInflater2;
    public ThemePreviewView touchEffect;
    public float swipeWidth;
    /**
     * Start point of the next trail segment. ACTION_DOWN sets it, and each single-pointer move
     * advances it to the current point, so consecutive Path objects join end to end.
     */
    public float touchDownX;
    public float touchDownY;
    public Paint swipePaint;
    public Path mPath;
    /**
     * Inflated once by setupPrimaryPreview and setupSecondaryPreview and reused on later calls.
     * Those calls only restyle them.
     */
    public TextView primaryPreview;
    public TextView secondaryPreview;
    /**
     * Left and top of each typable key, filled in onDraw in key-list order and read back in
     * onTouchEvent by a running index. Both arrays hold up to 126 keys.
     */
    public int[] keyX;
    public int[] keyY;
    /**
     * Trail stroke widths in pixels, read from dimension resources in the constructor and used by
     * drawSwipePreview.
     */
    public int strokeSmallWidth;
    public int strokeStepWidth;
    public int strokeStartWidth;
    public int strokeMaxWidth;

    /**
     * Background set on both preview TextViews. The drawable setters replace it unconditionally.
     */
    public Drawable popupBackground;
    public NinePatchDrawable punctuationBackground;
    public NinePatchDrawable punctuationPressedBackground;
    public NinePatchDrawable defaultPressedBackground;
    public NinePatchDrawable defaultBackground;
    public NinePatchDrawable spaceBackground;
    public NinePatchDrawable spacePressedBackground;
    /**
     * The constructor never loads backspaceBackground; only the two setters assign it. The pressed
     * variant is loaded from the special-key resource.
     */
    public NinePatchDrawable backspaceBackground;
    public NinePatchDrawable backspacePressedBackground;
    public NinePatchDrawable enterBackground;
    public NinePatchDrawable enterPressedBackground;
    /**
     * Both shift drawables start from the same shift_icon resource. shiftActiveBackground is drawn
     * for code -978903 and for code -1 while LatineIME.isShifted is true.
     */
    public NinePatchDrawable shiftKeyBackground;
    public NinePatchDrawable shiftActiveBackground;
    /**
     * Icon drawables drawn over key backgrounds in onDraw. keyT1Background is drawn for codes -5
     * and -2264, keyS1Background for -4, keyY1Background for -2258, keyW1Background for -2255,
     * keyV1Background for -2253 and keyX1Background for -2251. keyU1Background is only tinted.
     */
    public NinePatchDrawable keyU1Background;
    public NinePatchDrawable keyT1Background;
    public NinePatchDrawable keyS1Background;
    public NinePatchDrawable keyV1Background;
    public NinePatchDrawable keyW1Background;
    public NinePatchDrawable keyX1Background;
    public NinePatchDrawable keyY1Background;
    /**
     * Theme-only drawables, assigned only by setFullKeyDrawables. onDraw lazily loads the theme
     * enter pair when both are null.
     */
    public NinePatchDrawable symbolModeBackground;
    public NinePatchDrawable symbolModePressedBackground;
    public NinePatchDrawable commaBackground;
    public NinePatchDrawable commaPressedBackground;
    public NinePatchDrawable themeEnterBackground;
    public NinePatchDrawable themeEnterPressedBackground;

    // Per-letter theme backgrounds
    public NinePatchDrawable keyABackground;
    /**
     * A non-null keyABackground/keyAPressedBackground pair, together with the KEY_THEME
     * preference, switches onDraw to per-letter backgrounds. onDraw nulls this pair whenever it
     * draws a key with the theme preference off.
     */
    public NinePatchDrawable keyAPressedBackground;
    public NinePatchDrawable keyBBackground;
    public NinePatchDrawable keyBPressedBackground;
    public NinePatchDrawable keyCBackground;
    public NinePatchDrawable keyCPressedBackground;
    public NinePatchDrawable keyDBackground;
    public NinePatchDrawable keyDPressedBackground;
    public NinePatchDrawable keyEBackground;
    public NinePatchDrawable keyEPressedBackground;
    public NinePatchDrawable keyFBackground;
    public NinePatchDrawable keyFPressedBackground;
    public NinePatchDrawable keyGBackground;
    public NinePatchDrawable keyGPressedBackground;
    public NinePatchDrawable keyHBackground;
    public NinePatchDrawable keyHPressedBackground;
    public NinePatchDrawable keyIBackground;
    public NinePatchDrawable keyIPressedBackground;
    public NinePatchDrawable keyJBackground;
    public NinePatchDrawable keyJPressedBackground;
    public NinePatchDrawable keyKBackground;
    public NinePatchDrawable keyKPressedBackground;
    public NinePatchDrawable keyLBackground;
    public NinePatchDrawable keyLPressedBackground;
    public NinePatchDrawable keyMBackground;
    public NinePatchDrawable keyMPressedBackground;
    public NinePatchDrawable keyNBackground;
    public NinePatchDrawable keyNPressedBackground;
    public NinePatchDrawable keyOBackground;
    public NinePatchDrawable keyOPressedBackground;
    public NinePatchDrawable keyPBackground;
    public NinePatchDrawable keyPPressedBackground;
    public NinePatchDrawable keyQBackground;
    public NinePatchDrawable keyQPressedBackground;
    public NinePatchDrawable keyRBackground;
    public NinePatchDrawable keyRPressedBackground;
    public NinePatchDrawable keySBackground;
    public NinePatchDrawable keySPressedBackground;
    public NinePatchDrawable keyTBackground;
    public NinePatchDrawable keyTPressedBackground;
    public NinePatchDrawable keyUBackground;
    public NinePatchDrawable keyUPressedBackground;
    public NinePatchDrawable keyVBackground;
    public NinePatchDrawable keyVPressedBackground;
    public NinePatchDrawable keyWBackground;
    public NinePatchDrawable keyWPressedBackground;
    public NinePatchDrawable keyXBackground;
    public NinePatchDrawable keyXPressedBackground;
    public NinePatchDrawable keyYBackground;
    public NinePatchDrawable keyYPressedBackground;
    public NinePatchDrawable keyZBackground;
    public NinePatchDrawable keyZPressedBackground;

    /**
     * context is stored before loadKeyColors runs, because that method reads preferences through
     * it. Each drawable is loaded in its own try, so a missing resource, a drawable that is not a
     * NinePatchDrawable (ClassCastException) or an OutOfMemoryError leaves only that field null.
     * The remaining loads still run.
     */
    public MyKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadKeyColors();
        initPaints();
        // Capacity for onDraw's typable-key positions. A keyboard with more than 126 typable keys
        // would overrun these arrays.
        keyX = new int[126];
        keyY = new int[126];

        try {
            punctuationBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.punctuation_key);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            punctuationPressedBackground = (NinePatchDrawable) context.getResources().getDrawable(
                    R.drawable.punctuation_key_pressed);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            defaultPressedBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.key_pressed);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            defaultBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.key_normal);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            spaceBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.space_key);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            spacePressedBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.space_key_pressed);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            backspacePressedBackground = (NinePatchDrawable) context.getResources().getDrawable(
                    R.drawable.special_key_pressed);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            enterBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.enter_key);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            enterPressedBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.enter_key_pressed);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            popupBackground = getResources().getDrawable(fallbackDrawableIds[0]);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            shiftKeyBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.shift_icon);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            shiftActiveBackground = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.shift_icon);
            Rect padding = new Rect();
            shiftActiveBackground.getPadding(padding);
            // Logs the shift icon's content size, its intrinsic size minus nine-patch padding. For
            // example, a 100x80 image with padding 10 on every side logs 80 and 60.
            Log.w("msg", "contentWidth== " + (shiftActiveBackground.getIntrinsicWidth() - padding.left - padding.right)
                    + "contentHeight== " + (shiftActiveBackground.getIntrinsicHeight() - padding.top - padding.bottom));
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyU1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.space_icon);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyT1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.delete_icon);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyS1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.enter_icon);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyV1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.key_icon2253);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyW1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.key_icon2255);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyX1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.key_icon2251);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            keyY1Background = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.key_icon2258);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            // Runs after popupBackground is loaded so both previews get it as their background. A
            // failure in the first setup skips the second.
            setupPrimaryPreview();
            setupSecondaryPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Maps density to trail scale: below 330 gives 0.25, from 330 to 489 gives 0.5, and 490 or
        // more gives 1.0. For example, 320 gives 0.25, 480 gives 0.5 and 640 gives 1.0.
        int density = Utils.screenDensity;
        if (density < 330) {
            swipeScale = 0.25F;
        } else if (density < 490) {
            swipeScale = 0.5F;
        } else {
            swipeScale = 1.0F;
        }
        // getDimension returns pixels as a float, truncated here to int.
        strokeSmallWidth = (int) context.getResources().getDimension(R.dimen.swipe_stroke_small);
        strokeStepWidth = (int) context.getResources().getDimension(R.dimen.swipe_stroke_step);
        strokeStartWidth = (int) context.getResources().getDimension(R.dimen.swipe_stroke_start);
        strokeMaxWidth = (int) context.getResources().getDimension(R.dimen.swipe_stroke_max);
    }

    /**
     * Fires the listener stored in Utils.longPressListener with true. A listener of another type
     * fails the cast, and the ClassCastException is caught and printed.
     */
    public static void notifyLongPress() {
        try {
            LongPressListener listener = (LongPressListener) Utils.longPressListener;
            if (listener != null) {
                listener.onLongPressChanged(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses Utils.charPopup, the multi-character popup, if it is showing. Any exception,
     * including a popup that was never created, is ignored.
     */
    public void hidePreviewPopup() {
        try {
            if (Utils.charPopup.isShowing()) {
                Utils.charPopup.dismiss();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Grows touchBounds to include the point. The else-if is enough because setTouchBounds always
     * leaves left <= right and top <= bottom. For example, bounds (10,10)-(50,50) and point (60,5)
     * give right 60 and top 5.
     */
    public final void expandTouchBounds(float newTouchX, float newTouchY) {
        if (newTouchX < touchBounds.left) {
            touchBounds.left = newTouchX;
        } else if (newTouchX > touchBounds.right) {
            touchBounds.right = newTouchX;
        }
        if (newTouchY < touchBounds.top) {
            touchBounds.top = newTouchY;
        } else if (newTouchY > touchBounds.bottom) {
            touchBounds.bottom = newTouchY;
        }
    }

    /**
     * Looks only at codes[0]. It returns false for the listed codes and true for everything else,
     * including letters, digits and any code not in the list.
     */
    public final boolean isTypableKey(Keyboard.Key key) {
        int code = key.codes[0];
        return code != -2830 && !(code == -9789020 || code == -2831 || code == -5000 || code == -3500
                || code == -6002 || code == -6003 || code == -1762 || code == -1763 || code == -1764
                || code == -1765 || code == 978907 || code == -97890 || code == -9789001 || code == -972550
                || code == -978903 || code == -99255 || code == -97255 || code == -978901 || code == -978902);
    }

    /**
     * Membership test on Utils.currentLayout. It gates the corner hints in onDraw and the popup
     * handling of 33-key and 43-key keyboards in onLongPress.
     */
    public final boolean isTextLayout() {
        int layout = Utils.currentLayout;
        return layout == 0 || layout == 1 || layout == 2 || layout == 5 || layout == 6 || layout == 7 || layout == 9
                || layout == 11 || layout == 13 || layout == 15 || layout == 18 || layout == 19 || layout == 20
                || layout == 22 || layout == 24 || layout == 25 || layout == 28 || layout == 29 || layout == 30
                || layout == 33 || layout == 43 || layout == 34 || layout == 36 || layout == 41 || layout == 42
                || layout == 45;
    }

    /**
     * Sends key feedback for the key that opened the popup, not for the committed character, and
     * only when both flags are set. It then closes the multi-character popup.
     */
    public final void commitKeyAndHide(Keyboard.Key key) {
        if (Utils.keyFeedbackEnabled && LatineIME.feedbackActive) {
            ((LatineIME) LatineIME.instance).performKeyFeedback(key.codes[0], false, null, false);
        }
        hidePreviewPopup();
    }

    /**
     * Each empty preference string falls back to defaultTextColor. That field is read before it is
     * reloaded further down, so the fallbacks take its value from the field initialiser or an
     * earlier call. A malformed colour string makes Color.parseColor throw
     * IllegalArgumentException, which this method does not catch.
     */
    public void loadKeyColors() {
        if (PrefsHelper.getString(context, PrefKeys.DELETE_KEY_COLOR).equals("")) {
            alphaColor = defaultTextColor;
        } else {
            alphaColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.DELETE_KEY_COLOR));
        }
        if (PrefsHelper.getString(context, PrefKeys.ENTER_KEY_COLOR).equals("")) {
            smeColor = defaultTextColor;
        } else {
            smeColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.ENTER_KEY_COLOR));
        }
        if (PrefsHelper.getString(context, PrefKeys.PERIOD_KEY_COLOR).equals("")) {
            digitColor = defaultTextColor;
        } else {
            digitColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.PERIOD_KEY_COLOR));
        }
        if (PrefsHelper.getString(context, PrefKeys.SPACE_KEY_COLOR).equals("")) {
            paintColor = defaultTextColor;
        } else {
            paintColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.SPACE_KEY_COLOR));
        }
        if (PrefsHelper.getString(context, PrefKeys.COMMA_KEY_COLOR).equals("")) {
            equalSmeColor = defaultTextColor;
        } else {
            equalSmeColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.COMMA_KEY_COLOR));
        }
        if (PrefsHelper.getString(context, PrefKeys.MODE_KEY_COLOR).equals("")) {
            equalToColor = defaultTextColor;
        } else {
            equalToColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.MODE_KEY_COLOR));
        }
        if (PrefsHelper.getString(context, PrefKeys.SHIFT_KEY_COLOR).equals("")) {
            digitTextColor = defaultTextColor;
        } else {
            digitTextColor = Color.parseColor(PrefsHelper.getString(context, PrefKeys.SHIFT_KEY_COLOR));
        }
        // Only exact densityDpi values match these branches. A device at 400 dpi falls to the last
        // branch, where only 640 sets offsets. The screen-size check then runs for any dpi not
        // matched earlier.
        int dpi = getResources().getDisplayMetrics().densityDpi;
        if (dpi == 120 || dpi == 160 || dpi == 240) {
            keyXOffset = 0;
            keyBaseOffset = 0;
        } else if (dpi == 320) {
            keyBaseOffset = 0;
            if (!LatineIME.isTablet) {
                keyXOffset = Utils.dpToPxInt(getContext(), 1);
            } else {
                keyXOffset = Utils.dpToPxInt(getContext(), 2);
            }
        } else if (dpi == 420) {
            keyBaseOffset = 0;
            if (!LatineIME.isTablet) {
                keyXOffset = -Utils.dpToPxInt(getContext(), 2);
            } else {
                keyXOffset = -Utils.dpToPxInt(getContext(), 4);
            }
        } else if (dpi == 440) {
            keyBaseOffset = 0;
            densityYOffset = 120;
            if (!LatineIME.isTablet) {
                keyXOffset = -Utils.dpToPxInt(getContext(), 1);
            } else {
                keyXOffset = -Utils.dpToPxInt(getContext(), 12);
            }
        } else if (dpi == 480) {
            // For example, a 480 dpi phone gets keyBaseOffset and keyXOffset of 2 dp in pixels and
            // a touch-effect y shift of 120 px.
            densityYOffset = 120;
            if (!LatineIME.isTablet) {
                keyBaseOffset = Utils.dpToPxInt(getContext(), 2);
                keyXOffset = Utils.dpToPxInt(getContext(), 2);
            } else {
                keyBaseOffset = Utils.dpToPxInt(getContext(), 15);
                keyXOffset = Utils.dpToPxInt(getContext(), 25);
            }
        } else {
            if (dpi == 640) {
                densityYOffset = 160;
                if (!LatineIME.isTablet) {
                    keyBaseOffset = Utils.dpToPxInt(getContext(), 15);
                    keyXOffset = Utils.dpToPxInt(getContext(), 15);
                } else {
                    keyBaseOffset = Utils.dpToPxInt(getContext(), 20);
                    keyXOffset = Utils.dpToPxInt(getContext(), 30);
                }
            }
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            // Applies when the screen is wider than 1000 and taller than 1900 pixels and the
            // layout is case-sensitive. It overrides any keyXOffset just set for 640 dpi. For
            // example, a 1080x2340 screen at 400 dpi gets -10 dp.
            if (screenWidth > 1000 && screenHeight > 1900 && Utils.isCaseSensitiveLayout()) {
                keyXOffset = -Utils.dpToPxInt(getContext(), 10);
            }
        }
        // Controls whether onLongPress shows the single-character and multi-character popups.
        Utils.previewEnabled = PrefsHelper.getBoolean(context, "prevEnable", true);
        defaultTextColor = PrefsHelper.getInt(context, "textColorCode", -1);
        // The shadow layer is only added here when the preference is on. This method does not
        // remove it.
        if (PrefsHelper.getBoolean(context, "text_shadow_main", false)) {
            labelPaint.setShadowLayer(PrefsHelper.getInt(context, "text_shadow_value", 0), 2.0F, 2.0F,
                    getResources().getColor(R.color.text_shadow));
        }
        String currentFont = PrefsHelper.getStringOrDefault(context, PrefKeys.FONT_PATH, "");
        try {
            Typeface defaultTypeface = AppConstants.defaultTypeface;
            // A custom font file is used unless the path contains "Default", is empty or is the
            // literal "null". An unreadable file makes createFromFile throw, and the catch falls
            // back to Typeface.DEFAULT on both paints. cachedTypeface is assigned only on success.
            if (!currentFont.contains("Default") && !currentFont.equals("") && !currentFont.equals("null")) {
                cachedTypeface = Typeface.createFromFile(new File(currentFont));
                charPaint.setTypeface(cachedTypeface);
                labelPaint.setTypeface(cachedTypeface);
            } else {
                charPaint.setTypeface(defaultTypeface);
                labelPaint.setTypeface(defaultTypeface);
            }
        } catch (Exception e) {
            charPaint.setTypeface(Typeface.DEFAULT);
            labelPaint.setTypeface(Typeface.DEFAULT);
        }
        fancyPaint.setTextAlign(Paint.Align.CENTER);
        // Fancy glyphs are 15 px larger than the label text size. They take the comma colour when
        // COMMA_KEY_COLOR is set.
        fancyPaint.setTextSize(getResources().getDimension(R.dimen.key_label_text_size) + 15.0F);
        fancyPaint.setAntiAlias(true);
        if (!PrefsHelper.getString(context, PrefKeys.COMMA_KEY_COLOR).equals("")) {
            fancyPaint.setColor(equalSmeColor);
        } else {
            fancyPaint.setColor(defaultTextColor);
        }
        fancyPaint.setStrokeWidth(1.0F);
        fancyPaint.setStyle(Paint.Style.FILL);
        // Loads the bundled asset on every call, outside the try above.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fancyfont.ttf");
        fancyPaint.setTypeface(typeface);

        charPaint.setTextAlign(Paint.Align.CENTER);
        // Adds half of Utils.keyTextSize to the base key text size. onDraw repeats this after
        // reloading keyTextSize from the "keypadtextSize" preference.
        charPaint.setTextSize(getResources().getDimension(R.dimen.key_text_size) + Utils.keyTextSize / 2);
        charPaint.setAntiAlias(true);
        charPaint.setColor(defaultTextColor);
        charPaint.setStrokeWidth(1.0F);
        charPaint.setStyle(Paint.Style.FILL);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(defaultTextColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);

        // Swipe typing is kept only for layouts 0, 1 and 2. Every other layout also clears the
        // global swipe flags, so a word pending from an earlier layout is not reported.
        int layout = Utils.currentLayout;
        if (layout != 0 && layout != 1 && layout != 2) {
            Utils.swipeWordReady = false;
            Utils.swipeInProgress = false;
            enableSwipeTyping = false;
        } else {
            enableSwipeTyping = Utils.swipeTypingEnabled;
        }
        // Requests a redraw so the new paints and offsets take effect.
        this.invalidate();
    }

    /**
     * Layouts whose long press always opens the character popup from popupCharacters, even for a
     * single character.
     */
    public final boolean isSymbolLayout() {
        int layout = Utils.currentLayout;
        return layout == 3 || layout == 8 || layout == 10 || layout == 12 || layout == 26 || layout == 27
                || layout == 31 || layout == 35 || layout == 38;
    }

    /**
     * Chooses the label branch in drawKeyLabel and the typeface used by the previews. Secondary
     * layouts get the custom font; others get bold default.
     */
    public final boolean isSecondaryLayout() {
        int layout = Utils.currentLayout;
        return layout == 0 || layout == 1 || layout == 2 || layout == 5 || layout == 6 || layout == 7 || layout == 8
                || layout == 9 || layout == 10 || layout == 11 || layout == 12 || layout == 18 || layout == 19
                || layout == 20 || layout == 24 || layout == 25 || layout == 26 || layout == 28 || layout == 29
                || layout == 30 || layout == 33 || layout == 43 || layout == 34 || layout == 35 || layout == 36
                || layout == 42 || layout == 47 || layout == 48;
    }

    /**
     * Called 100 ms after ACTION_UP by a posted runnable.
     */
    public final void dismissSecondaryPopup() {
        hideSecondaryPopup();
    }

    /**
     * Called 500 ms after ACTION_UP by a posted runnable.
     */
    public final void hidePopupAfterDelay() {
        hidePreviewPopup();
    }

    /**
     * Commits the tapped popup button's text with newCursorPosition 1, which leaves the cursor
     * after it, then sends feedback and closes the popup. All twenty commitPopupChoice methods
     * behave the same, so their numbering does not affect the result.
     */
    public final void commitPopupChoice1(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        if (Utils.keyFeedbackEnabled && LatineIME.feedbackActive) {
            ((LatineIME) LatineIME.instance).performKeyFeedback(key.codes[0], false, null, false);
        }
        hidePreviewPopup();
    }

    /**
     * Same steps as commitPopupChoice1, with the feedback and dismissal done through
     * commitKeyAndHide.
     */
    public final void commitPopupChoice2(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice3(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice4(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice5(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice6(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice7(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice8(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice9(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice10(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice11(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice12(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    /**
     * Inlines the same feedback check and dismissal as commitKeyAndHide.
     */
    public final void commitPopupChoice13(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        if (Utils.keyFeedbackEnabled && LatineIME.feedbackActive) {
            ((LatineIME) LatineIME.instance).performKeyFeedback(key.codes[0], false, null, false);
        }
        hidePreviewPopup();
    }

    public final void commitPopupChoice14(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice15(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice16(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice17(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice18(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice19(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    public final void commitPopupChoice20(Button btn, Keyboard.Key key, View v) {
        inputConnection.commitText("" + btn.getText(), 1);
        commitKeyAndHide(key);
    }

    /**
     * Stores the connection that the popup buttons commit through. For any code not in the
     * excluded list, it shows the label preview over each key whose codes[0] matches. Several
     * matching keys reposition the same popup, so the last one wins.
     */
    public void showPreviewForCode(int code, InputConnection inputConnection) {
        this.inputConnection = inputConnection;
        if (code != -1 && code != -5 && code != -978903 && code != -4 && code != 32 && code != -2830 && code != -2831
                && code != -6002 && code != -6003 && code != -1762 && code != -1763 && code != -1764
                && code != -1765 && code != -97890 && code != -9789001 && code != -972550 && code != -978901
                && code != -978902 && code != -9789020 && code != -99255 && code != -97255 && code != -2250
                && code != -2251 && code != -2252 && code != -2264 && code != -2253 && code != -2254
                && code != -2255 && code != -2256 && code != -2257 && code != -2258 && code != -2259
                && code != -2260 && code != -2261 && code != -2262 && code != -2263) {
            try {
                for (Keyboard.Key key : keys) {
                    if (key.codes[0] == code) {
                        try {
                            showKeyLabelPopup(key, code);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets touchBounds to span the segment start and the current point. For example, start
     * (100,200) and current (80,250) give left 80, right 100, top 200 and bottom 250.
     */
    public final void setTouchBounds(float defaultX, float defaultY) {
        touchBounds.left = Math.min(touchDownX, defaultX);
        touchBounds.right = Math.max(touchDownX, defaultX);
        touchBounds.top = Math.min(touchDownY, defaultY);
        touchBounds.bottom = Math.max(touchDownY, defaultY);
    }

    // Sets both drawables to the key bounds and draws the one matching the pressed state
    private void drawKeyState(Drawable normal, Drawable pressed, Keyboard.Key key, Canvas canvas) {
        // Both drawables get this key's bounds, so whichever state is drawn next lands on the
        // right key.
        normal.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        pressed.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        if (key.pressed) {
            pressed.draw(canvas);
        } else {
            normal.draw(canvas);
        }
    }

    /**
     * Reads the KEY_THEME preference string on every call and treats only "true" as on. onDraw
     * calls this several times per key per frame.
     */
    private boolean isKeyThemeEnabled() {
        return PrefsHelper.getStringOrDefault(context, PrefKeys.KEY_THEME, "").equals("true");
    }

    /**
     * Matches the label case-insensitively against single letters and draws that letter's normal
     * or pressed pair. A letter whose pair is incomplete draws nothing. For example, label "E"
     * with both E drawables set draws keyEPressedBackground while the key is pressed. onDraw calls
     * this only when the theme is on, the A pair is present and the key has no icon.
     */
    public final void drawKeyByLabel(Keyboard.Key key, Canvas canvas) {
        if (key.label.equals("e") || key.label.equals("E")) {
            if (keyEBackground != null && keyEPressedBackground != null) {
                drawKeyState(keyEBackground, keyEPressedBackground, key, canvas);
            }
        } else if (key.label.equals("q") || key.label.equals("Q")) {
            if (keyQBackground != null && keyQPressedBackground != null) {
                drawKeyState(keyQBackground, keyQPressedBackground, key, canvas);
            }
        } else if (key.label.equals("w") || key.label.equals("W")) {
            if (keyWBackground != null && keyWPressedBackground != null) {
                drawKeyState(keyWBackground, keyWPressedBackground, key, canvas);
            }
        } else if (key.label.equals("r") || key.label.equals("R")) {
            if (keyRBackground != null && keyRPressedBackground != null) {
                drawKeyState(keyRBackground, keyRPressedBackground, key, canvas);
            }
        } else if (key.label.equals("t") || key.label.equals("T")) {
            if (keyTBackground != null && keyTPressedBackground != null) {
                drawKeyState(keyTBackground, keyTPressedBackground, key, canvas);
            }
        } else if (key.label.equals("y") || key.label.equals("Y")) {
            if (keyYBackground != null && keyYPressedBackground != null) {
                drawKeyState(keyYBackground, keyYPressedBackground, key, canvas);
            }
        } else if (key.label.equals("u") || key.label.equals("U")) {
            if (keyUBackground != null && keyUPressedBackground != null) {
                drawKeyState(keyUBackground, keyUPressedBackground, key, canvas);
            }
        } else if (key.label.equals("i") || key.label.equals("I")) {
            if (keyIBackground != null && keyIPressedBackground != null) {
                drawKeyState(keyIBackground, keyIPressedBackground, key, canvas);
            }
        } else if (key.label.equals("o") || key.label.equals("O")) {
            if (keyOBackground != null && keyOPressedBackground != null) {
                drawKeyState(keyOBackground, keyOPressedBackground, key, canvas);
            }
        } else if (key.label.equals("p") || key.label.equals("P")) {
            if (keyPBackground != null && keyPPressedBackground != null) {
                drawKeyState(keyPBackground, keyPPressedBackground, key, canvas);
            }
        } else if (key.label.equals("a") || key.label.equals("A")) {
            if (keyABackground != null && keyAPressedBackground != null) {
                drawKeyState(keyABackground, keyAPressedBackground, key, canvas);
            }
        } else if (key.label.equals("s") || key.label.equals("S")) {
            if (keySBackground != null && keySPressedBackground != null) {
                drawKeyState(keySBackground, keySPressedBackground, key, canvas);
            }
        } else if (key.label.equals("d") || key.label.equals("D")) {
            if (keyDBackground != null && keyDPressedBackground != null) {
                drawKeyState(keyDBackground, keyDPressedBackground, key, canvas);
            }
        } else if (key.label.equals("f") || key.label.equals("F")) {
            if (keyFBackground != null && keyFPressedBackground != null) {
                drawKeyState(keyFBackground, keyFPressedBackground, key, canvas);
            }
        } else if (key.label.equals("g") || key.label.equals("G")) {
            if (keyGBackground != null && keyGPressedBackground != null) {
                drawKeyState(keyGBackground, keyGPressedBackground, key, canvas);
            }
        } else if (key.label.equals("h") || key.label.equals("H")) {
            if (keyHBackground != null && keyHPressedBackground != null) {
                drawKeyState(keyHBackground, keyHPressedBackground, key, canvas);
            }
        } else if (key.label.equals("j") || key.label.equals("J")) {
            if (keyJBackground != null && keyJPressedBackground != null) {
                drawKeyState(keyJBackground, keyJPressedBackground, key, canvas);
            }
        } else if (key.label.equals("k") || key.label.equals("K")) {
            if (keyKBackground != null && keyKPressedBackground != null) {
                drawKeyState(keyKBackground, keyKPressedBackground, key, canvas);
            }
        } else if (key.label.equals("l") || key.label.equals("L")) {
            if (keyLBackground != null && keyLPressedBackground != null) {
                drawKeyState(keyLBackground, keyLPressedBackground, key, canvas);
            }
        } else if (key.label.equals("z") || key.label.equals("Z")) {
            if (keyZBackground != null && keyZPressedBackground != null) {
                drawKeyState(keyZBackground, keyZPressedBackground, key, canvas);
            }
        } else if (key.label.equals("x") || key.label.equals("X")) {
            if (keyXBackground != null && keyXPressedBackground != null) {
                drawKeyState(keyXBackground, keyXPressedBackground, key, canvas);
            }
        } else if (key.label.equals("p") || key.label.equals("P")) {
            if (keyPBackground != null && keyPPressedBackground != null) {
                drawKeyState(keyPBackground, keyPPressedBackground, key, canvas);
            }
        } else if (key.label.equals("c") || key.label.equals("C")) {
            if (keyCBackground != null && keyCPressedBackground != null) {
                drawKeyState(keyCBackground, keyCPressedBackground, key, canvas);
            }
        } else if (key.label.equals("v") || key.label.equals("V")) {
            if (keyVBackground != null && keyVPressedBackground != null) {
                drawKeyState(keyVBackground, keyVPressedBackground, key, canvas);
            }
        } else if (key.label.equals("b") || key.label.equals("B")) {
            if (keyBBackground != null && keyBPressedBackground != null) {
                drawKeyState(keyBBackground, keyBPressedBackground, key, canvas);
            }
        } else if (key.label.equals("n") || key.label.equals("N")) {
            if (keyNBackground != null && keyNPressedBackground != null) {
                drawKeyState(keyNBackground, keyNPressedBackground, key, canvas);
            }
        } else if (key.label.equals("m") || key.label.equals("M")) {
            if (keyMBackground != null && keyMPressedBackground != null) {
                drawKeyState(keyMBackground, keyMPressedBackground, key, canvas);
            }
        } else if (key.label.toString().equals(",")) {
            if (commaBackground != null && commaPressedBackground != null) {
                drawKeyState(commaBackground, commaPressedBackground, key, canvas);
            }
        } else if (!key.label.toString().equals(".") && !key.label.toString().equals("\u2026")
                && !key.label.toString().equals(".com")) {
            if (defaultPressedBackground != null && defaultBackground != null) {
                drawKeyState(defaultBackground, defaultPressedBackground, key, canvas);
            }
        } else {
            if (punctuationBackground != null && punctuationPressedBackground != null) {
                drawKeyState(punctuationBackground, punctuationPressedBackground, key, canvas);
            }
        }
    }

    /**
     * The twenty key drawables are replaced only when every argument is non-null. Otherwise the
     * existing ones stay. popupBackground is assigned afterwards regardless, and colours, tints
     * and previews are refreshed either way. Per-letter, comma, symbol-mode and theme-enter fields
     * are left untouched.
     */
    public void setCoreKeyDrawables(NinePatchDrawable keyPressedBackground, NinePatchDrawable keyBackground,
            NinePatchDrawable keyU1Background, NinePatchDrawable shiftKeyBackground,
            NinePatchDrawable shiftActiveBackground, NinePatchDrawable keyT1Background,
            NinePatchDrawable keyS1Background, Drawable popupBackground, NinePatchDrawable keyV1Background,
            NinePatchDrawable keyW1Background, NinePatchDrawable keyX1Background, NinePatchDrawable keyY1Background,
            NinePatchDrawable spacePressedBackground, NinePatchDrawable spaceBackground,
            NinePatchDrawable backspacePressedBackground, NinePatchDrawable backspaceBackground,
            NinePatchDrawable enterPressedBackground, NinePatchDrawable enterBackground,
            NinePatchDrawable punctuationBackground, NinePatchDrawable punctuationPressedBackground) {
        if (keyPressedBackground != null && keyBackground != null && keyU1Background != null
                && shiftKeyBackground != null && shiftActiveBackground != null && keyT1Background != null
                && keyS1Background != null && popupBackground != null && keyV1Background != null
                && keyW1Background != null && keyX1Background != null && keyY1Background != null
                && spacePressedBackground != null && spaceBackground != null && backspacePressedBackground != null
                && backspaceBackground != null && enterPressedBackground != null && enterBackground != null
                && punctuationBackground != null && punctuationPressedBackground != null) {
            this.punctuationBackground = punctuationBackground;
            this.punctuationPressedBackground = punctuationPressedBackground;
            this.defaultPressedBackground = keyPressedBackground;
            this.defaultBackground = keyBackground;
            this.spaceBackground = spaceBackground;
            this.spacePressedBackground = spacePressedBackground;
            this.backspaceBackground = backspaceBackground;
            this.backspacePressedBackground = backspacePressedBackground;
            this.enterBackground = enterBackground;
            this.enterPressedBackground = enterPressedBackground;
            this.keyT1Background = keyT1Background;
            this.keyS1Background = keyS1Background;
            this.shiftKeyBackground = shiftKeyBackground;
            this.shiftActiveBackground = shiftActiveBackground;
            this.keyU1Background = keyU1Background;
            this.keyV1Background = keyV1Background;
            this.keyW1Background = keyW1Background;
            this.keyX1Background = keyX1Background;
            this.keyY1Background = keyY1Background;
        }
        // Overrides the swipe setting loadKeyColors made, using the SWIPE_TYPING preference with a
        // default of false.
        enableSwipeTyping = PrefsHelper.getBoolean(context, PrefKeys.SWIPE_TYPING, false);
        defaultTextColor = Utils.keyTextColor;
        hintTextColor = PrefsHelper.getInt(context, "hintColorCode", 0);
        this.popupBackground = popupBackground;
        labelPaint.setColor(Utils.keyTextColor);
        charPaint.setColor(Utils.keyTextColor);
        // Exceptions are swallowed, so an icon tinted before the failing one keeps its new filter
        // while later ones keep their previous filter.
        try {
            tintKeyIcons();
        } catch (Exception e) {
        }
        // Rebuilding the previews applies the new popupBackground and hint colour to the shared
        // popups.
        setupPrimaryPreview();
        setupSecondaryPreview();
        this.invalidate();
    }

    // Applies the configured (or default) text colour to the icon drawables
    private void tintKeyIcons() {
        // SRC_IN keeps each icon's shape and alpha but replaces its colours with the filter
        // colour. Each icon takes its own colour when that preference is non-empty, using the
        // values loadKeyColors loaded last, and defaultTextColor otherwise.
        if (!PrefsHelper.getString(context, PrefKeys.DELETE_KEY_COLOR).equals("")) {
            keyT1Background.setColorFilter(new PorterDuffColorFilter(alphaColor, PorterDuff.Mode.SRC_IN));
        } else {
            keyT1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        }
        if (!PrefsHelper.getString(context, PrefKeys.ENTER_KEY_COLOR).equals("")) {
            keyS1Background.setColorFilter(new PorterDuffColorFilter(smeColor, PorterDuff.Mode.SRC_IN));
        } else {
            keyS1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        }
        if (!PrefsHelper.getString(context, PrefKeys.SPACE_KEY_COLOR).equals("")) {
            keyU1Background.setColorFilter(new PorterDuffColorFilter(paintColor, PorterDuff.Mode.SRC_IN));
        } else {
            keyU1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        }
        if (!PrefsHelper.getString(context, PrefKeys.SHIFT_KEY_COLOR).equals("")) {
            shiftActiveBackground.setColorFilter(new PorterDuffColorFilter(digitTextColor, PorterDuff.Mode.SRC_IN));
            shiftKeyBackground.setColorFilter(new PorterDuffColorFilter(digitTextColor, PorterDuff.Mode.SRC_IN));
        } else {
            shiftActiveBackground.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
            shiftKeyBackground.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        }
        // These four icons have no preference of their own and always follow defaultTextColor.
        keyV1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        keyW1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        keyX1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
        keyY1Background.setColorFilter(new PorterDuffColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Assigns every field as given, nulls included, with no all-or-nothing check. Passing a
     * non-null A pair enables per-letter theme drawing in onDraw while KEY_THEME is "true". It
     * ends with the same colour, tint and preview refresh as setCoreKeyDrawables, but prints tint
     * failures.
     */
    public void setFullKeyDrawables(NinePatchDrawable keyPressedBackground, NinePatchDrawable keyBackground,
            NinePatchDrawable keyU1Background, NinePatchDrawable shiftKeyBackground,
            NinePatchDrawable shiftActiveBackground, NinePatchDrawable keyT1Background,
            NinePatchDrawable keyS1Background, Drawable popupBackground, NinePatchDrawable keyV1Background,
            NinePatchDrawable keyW1Background, NinePatchDrawable keyX1Background, NinePatchDrawable keyY1Background,
            NinePatchDrawable spacePressedBackground, NinePatchDrawable spaceBackground,
            NinePatchDrawable backspacePressedBackground, NinePatchDrawable backspaceBackground,
            NinePatchDrawable enterPressedBackground, NinePatchDrawable enterBackground,
            NinePatchDrawable symbolModeBackground, NinePatchDrawable symbolModePressedBackground,
            NinePatchDrawable commaBackground, NinePatchDrawable commaPressedBackground,
            NinePatchDrawable themeEnterBackground, NinePatchDrawable themeEnterPressedBackground,
            NinePatchDrawable punctuationBackground, NinePatchDrawable punctuationPressedBackground,
            NinePatchDrawable keyABackground, NinePatchDrawable keyAPressedBackground,
            NinePatchDrawable keyBBackground, NinePatchDrawable keyBPressedBackground,
            NinePatchDrawable keyCBackground, NinePatchDrawable keyCPressedBackground,
            NinePatchDrawable keyDBackground, NinePatchDrawable keyDPressedBackground,
            NinePatchDrawable keyEBackground, NinePatchDrawable keyEPressedBackground,
            NinePatchDrawable keyFBackground, NinePatchDrawable keyFPressedBackground,
            NinePatchDrawable keyGBackground, NinePatchDrawable keyGPressedBackground,
            NinePatchDrawable keyHBackground, NinePatchDrawable keyHPressedBackground,
            NinePatchDrawable keyIBackground, NinePatchDrawable keyIPressedBackground,
            NinePatchDrawable keyJBackground, NinePatchDrawable keyJPressedBackground,
            NinePatchDrawable keyKBackground, NinePatchDrawable keyKPressedBackground,
            NinePatchDrawable keyLBackground, NinePatchDrawable keyLPressedBackground,
            NinePatchDrawable keyMBackground, NinePatchDrawable keyMPressedBackground,
            NinePatchDrawable keyNBackground, NinePatchDrawable keyNPressedBackground,
            NinePatchDrawable keyOBackground, NinePatchDrawable keyOPressedBackground,
            NinePatchDrawable keyPBackground, NinePatchDrawable keyPPressedBackground,
            NinePatchDrawable keyQBackground, NinePatchDrawable keyQPressedBackground,
            NinePatchDrawable keyRBackground, NinePatchDrawable keyRPressedBackground,
            NinePatchDrawable keySBackground, NinePatchDrawable keySPressedBackground,
            NinePatchDrawable keyTBackground, NinePatchDrawable keyTPressedBackground,
            NinePatchDrawable keyUBackground, NinePatchDrawable keyUPressedBackground,
            NinePatchDrawable keyVBackground, NinePatchDrawable keyVPressedBackground,
            NinePatchDrawable keyWBackground, NinePatchDrawable keyWPressedBackground,
            NinePatchDrawable keyXBackground, NinePatchDrawable keyXPressedBackground,
            NinePatchDrawable keyYBackground, NinePatchDrawable keyYPressedBackground,
            NinePatchDrawable keyZBackground, NinePatchDrawable keyZPressedBackground) {
        this.punctuationBackground = punctuationBackground;
        this.punctuationPressedBackground = punctuationPressedBackground;
        this.defaultPressedBackground = keyPressedBackground;
        this.defaultBackground = keyBackground;
        this.spaceBackground = spaceBackground;
        this.spacePressedBackground = spacePressedBackground;
        this.backspaceBackground = backspaceBackground;
        this.backspacePressedBackground = backspacePressedBackground;
        this.enterBackground = enterBackground;
        this.symbolModeBackground = symbolModeBackground;
        this.symbolModePressedBackground = symbolModePressedBackground;
        this.commaBackground = commaBackground;
        this.commaPressedBackground = commaPressedBackground;
        this.themeEnterBackground = themeEnterBackground;
        this.themeEnterPressedBackground = themeEnterPressedBackground;
        this.enterPressedBackground = enterPressedBackground;
        this.keyT1Background = keyT1Background;
        this.keyS1Background = keyS1Background;
        this.shiftKeyBackground = shiftKeyBackground;
        this.shiftActiveBackground = shiftActiveBackground;
        this.keyU1Background = keyU1Background;
        this.keyV1Background = keyV1Background;
        this.keyW1Background = keyW1Background;
        this.keyX1Background = keyX1Background;
        this.keyY1Background = keyY1Background;
        this.keyABackground = keyABackground;
        this.keyAPressedBackground = keyAPressedBackground;
        this.keyBBackground = keyBBackground;
        this.keyBPressedBackground = keyBPressedBackground;
        this.keyCBackground = keyCBackground;
        this.keyCPressedBackground = keyCPressedBackground;
        this.keyDBackground = keyDBackground;
        this.keyDPressedBackground = keyDPressedBackground;
        this.keyEBackground = keyEBackground;
        this.keyEPressedBackground = keyEPressedBackground;
        this.keyFBackground = keyFBackground;
        this.keyFPressedBackground = keyFPressedBackground;
        this.keyGBackground = keyGBackground;
        this.keyGPressedBackground = keyGPressedBackground;
        this.keyHBackground = keyHBackground;
        this.keyHPressedBackground = keyHPressedBackground;
        this.keyIBackground = keyIBackground;
        this.keyIPressedBackground = keyIPressedBackground;
        this.keyJBackground = keyJBackground;
        this.keyJPressedBackground = keyJPressedBackground;
        this.keyKBackground = keyKBackground;
        this.keyKPressedBackground = keyKPressedBackground;
        this.keyLBackground = keyLBackground;
        this.keyLPressedBackground = keyLPressedBackground;
        this.keyMBackground = keyMBackground;
        this.keyMPressedBackground = keyMPressedBackground;
        this.keyNBackground = keyNBackground;
        this.keyNPressedBackground = keyNPressedBackground;
        this.keyOBackground = keyOBackground;
        this.keyOPressedBackground = keyOPressedBackground;
        this.keyPBackground = keyPBackground;
        this.keyPPressedBackground = keyPPressedBackground;
        this.keyQBackground = keyQBackground;
        this.keyQPressedBackground = keyQPressedBackground;
        this.keyRBackground = keyRBackground;
        this.keyRPressedBackground = keyRPressedBackground;
        this.keySBackground = keySBackground;
        this.keySPressedBackground = keySPressedBackground;
        this.keyTBackground = keyTBackground;
        this.keyTPressedBackground = keyTPressedBackground;
        this.keyUBackground = keyUBackground;
        this.keyUPressedBackground = keyUPressedBackground;
        this.keyVBackground = keyVBackground;
        this.keyVPressedBackground = keyVPressedBackground;
        this.keyWBackground = keyWBackground;
        this.keyWPressedBackground = keyWPressedBackground;
        this.keyXBackground = keyXBackground;
        this.keyXPressedBackground = keyXPressedBackground;
        this.keyYBackground = keyYBackground;
        this.keyYPressedBackground = keyYPressedBackground;
        this.keyZBackground = keyZBackground;
        this.keyZPressedBackground = keyZPressedBackground;
        enableSwipeTyping = PrefsHelper.getBoolean(context, PrefKeys.SWIPE_TYPING, false);
        defaultTextColor = Utils.keyTextColor;
        hintTextColor = PrefsHelper.getInt(context, "hintColorCode", 0);
        this.popupBackground = popupBackground;
        labelPaint.setColor(Utils.keyTextColor);
        charPaint.setColor(Utils.keyTextColor);
        try {
            tintKeyIcons();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupPrimaryPreview();
        setupSecondaryPreview();
        this.invalidate();
    }

    /**
     * The popups are static on Utils, so they are created once and reused by every instance. Each
     * call restyles them. Clipping is enabled only from API level 29 (Q). The popup's own
     * background is cleared so only the TextView's background shows, and the popup is made
     * untouchable so touches reach the keyboard.
     */
    public void setupPrimaryPreview() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        boolean clippingEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        try {
            // Utils.charPopup is also created here because showMultiCharPopup and hidePreviewPopup
            // use it without a null check of their own.
            if (Utils.primaryPreviewPopup == null) {
                Utils.primaryPreviewPopup = new PopupWindow(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Utils.charPopup == null) {
                Utils.charPopup = new PopupWindow(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (primaryPreview == null) {
            primaryPreview = (TextView) layoutInflater.inflate(R.layout.key_preview, null, false);
        }
        primaryPreview.setTextColor(PrefsHelper.getInt(context, "hintColorCode", 0));
        primaryPreview.setBackground(popupBackground);
        // Any non-zero padding mode pushes the preview text down by 8 dp.
        if (Utils.previewPaddingMode != 0) {
            primaryPreview.setPadding(0, Utils.dpToPx(context, 8.0F), 0, 0);
        }
        try {
            Utils.primaryPreviewPopup.setContentView(primaryPreview);
            Utils.primaryPreviewPopup.setBackgroundDrawable(null);
            Utils.charPopup.setBackgroundDrawable(null);
            Utils.primaryPreviewPopup.setClippingEnabled(clippingEnabled);
            Utils.primaryPreviewPopup.setTouchable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Utils.altPreviewAnimation) {
                Utils.primaryPreviewPopup.setAnimationStyle(R.style.preview_animation_alt);
            } else {
                Utils.primaryPreviewPopup.setAnimationStyle(R.style.preview_animation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as setupPrimaryPreview but for Utils.secondaryPreviewPopup. It does not create or touch
     * charPopup.
     */
    public void setupSecondaryPreview() {
        layoutInflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        boolean clippingEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        try {
            if (Utils.secondaryPreviewPopup == null) {
                Utils.secondaryPreviewPopup = new PopupWindow(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (secondaryPreview == null) {
            secondaryPreview = (TextView) layoutInflater2.inflate(R.layout.key_preview_secondary, null, false);
        }
        secondaryPreview.setTextColor(PrefsHelper.getInt(context, "hintColorCode", 0));
        secondaryPreview.setBackground(popupBackground);
        if (Utils.previewPaddingMode != 0) {
            secondaryPreview.setPadding(0, Utils.dpToPx(context, 8.0F), 0, 0);
        }
        try {
            Utils.secondaryPreviewPopup.setContentView(secondaryPreview);
            Utils.secondaryPreviewPopup.setBackgroundDrawable(null);
            Utils.secondaryPreviewPopup.setClippingEnabled(clippingEnabled);
            Utils.secondaryPreviewPopup.setTouchable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Utils.altPreviewAnimation) {
                Utils.secondaryPreviewPopup.setAnimationStyle(R.style.preview_animation_alt);
            } else {
                Utils.secondaryPreviewPopup.setAnimationStyle(R.style.preview_animation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initPaints() {
        // Round joins and caps keep the short Path segments looking continuous where they meet.
        swipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        swipePaint.setAntiAlias(true);
        swipePaint.setDither(true);
        swipePaint.setStyle(Paint.Style.STROKE);
        swipePaint.setStrokeJoin(Paint.Join.ROUND);
        swipePaint.setStrokeCap(Paint.Cap.ROUND);
        swipePaint.setStrokeMiter(50.0F);
        int swipeColor = Utils.swipeColor;
        // A swipeColor of -1 is treated as unset, and the built-in colour is used instead. The
        // same colour, with tolerance 220 and Mode.AVOID, is passed to the AvoidXfermode.
        if (swipeColor != -1) {
            swipePaint.setColor(swipeColor);
            swipePaint.setXfermode(new AvoidXfermode(Utils.swipeColor, 220, AvoidXfermode.Mode.AVOID));
        } else {
            swipePaint.setColor(-14521120);
            swipePaint.setXfermode(new AvoidXfermode(-14521120, 220, AvoidXfermode.Mode.AVOID));
        }
    }

    /**
     * Places the primary preview above the key, widened by extraWidth and centred on it. For
     * example, key x=100, y=300, width 90, height 120 with extraWidth 10 and extraHeight 0 gives a
     * popup 100 by 120 at x=95, y=180 within the view. The cached window origin is then added. The
     * popup is shown 8 px lower than the stored popupY.
     */
    public final void updateSwipePreviewPosition(TextView panel, Keyboard.Key key, int extraHeight, int extraWidth) {
        if (key == null) {
            return;
        }
        // The measured size is not read by the placement math below; width and height come from
        // the key.
        panel.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = key.width;
        int popupWidth = extraWidth + width;
        int popupHeight = key.height + extraHeight;
        int realX = key.x - (popupWidth - width) / 2;
        int realY = key.y - popupHeight + popupYOffset;
        if (popupOrigin == null) {
            popupOrigin = new int[2];
            getLocationInWindow(popupOrigin);
            popupOrigin[0] += popupOffsetX;
            popupOrigin[1] += popupOffsetY;
            int[] windowOffset = new int[2];
            getLocationOnScreen(windowOffset);
            screenYPos = windowOffset[1];
        }
        realX += popupOrigin[0];
        realY += popupOrigin[1];
        popupX = realX;
        popupY = realY;
        try {
            // A preview that is already showing is moved and resized in place. Only a newly shown
            // one schedules the 400 ms auto-hide, so rapid updates keep the first timer.
            if (Utils.primaryPreviewPopup.isShowing()) {
                Utils.primaryPreviewPopup.update(realX, realY + 8, popupWidth, popupHeight);
            } else {
                Utils.primaryPreviewPopup.setWidth(popupWidth);
                Utils.primaryPreviewPopup.setHeight(popupHeight);
                Utils.primaryPreviewPopup.showAtLocation(this, 0, realX, realY + 8);
                try {
                    // The no-argument Handler binds to the calling thread's Looper, here the UI
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hidePrimaryPopup();
                        }
                    }, 400L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The framework draws first, then this method paints every key's background, icon and text
        // over it.
        super.onDraw(canvas);
        // Text colour and size are reread every frame, so preference changes show on the next
        // invalidate.
        defaultTextColor = Utils.keyTextColor;
        sysTextColor = -1;
        Utils.keyTextSize = PrefsHelper.getInt(context, "keypadtextSize", 14);
        charPaint.setTextSize(getResources().getDimension(R.dimen.key_text_size) + Utils.keyTextSize / 2);
        charPaint.setAntiAlias(true);
        charPaint.setColor(defaultTextColor);
        charPaint.setStrokeWidth(1.0F);
        charPaint.setStyle(Paint.Style.FILL);
        keys = null;
        keys = getKeyboard().getKeys();
        keysList = getKeyboard().getKeys();
        // digitsCount advances for every key that reaches the label branch, whether or not a hint
        // is drawn, so hint n lands on the n-th such key. keyCount indexes keyX/keyY for typable
        // keys only.
        int digitsCount = 0;
        int keyCount = 0;
        for (Keyboard.Key key : keys) {
            // While no per-letter theme is present, the default drawables are bounded to each key
            // here. The theme-off path further down calls draw() on them directly without setting
            // bounds.
            if (defaultPressedBackground != null && defaultBackground != null && keyABackground == null
                    && keyAPressedBackground == null) {
                defaultPressedBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                defaultBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            }
            int code = key.codes[0];

            // Key background
            if (code == -978903) {
                try {
                    if (enterBackground != null) {
                        drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                    }
                } catch (Exception ignored) {
                }
            } else if (code == -6003) {
                if (isKeyThemeEnabled()) {
                    if (keyABackground != null && keyAPressedBackground != null) {
                        if (symbolModeBackground != null) {
                            if (symbolModeBackground != null && symbolModePressedBackground != null) {
                                drawKeyState(symbolModeBackground, symbolModePressedBackground, key, canvas);
                            } else {
                                symbolModeBackground = (NinePatchDrawable) ContextCompat.getDrawable(context,
                                        R.drawable.special_key);
                                symbolModePressedBackground = (NinePatchDrawable) ContextCompat.getDrawable(context,
                                        R.drawable.special_key_pressed);
                            }
                        }
                    }
                } else {
                    // Nulling the A pair whenever the theme preference is off keeps per-letter
                    // drawing disabled after the preference is switched back on, until
                    // setFullKeyDrawables supplies the pair again.
                    keyABackground = null;
                    keyAPressedBackground = null;
                    drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                }
            } else if (code == -2264) {
                backspaceBackground.setTint(-16776961);
                drawKeyState(backspaceBackground, backspacePressedBackground, key, canvas);
            } else if (code == -2258) {
                if (isKeyThemeEnabled()) {
                    if (keyABackground != null && keyAPressedBackground != null) {
                        drawKeyState(symbolModeBackground, symbolModePressedBackground, key, canvas);
                    }
                } else {
                    keyABackground = null;
                    keyAPressedBackground = null;
                    try {
                        if (enterBackground != null) {
                            drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (code == -2255 || code == -2253 || code == -2251 || code == -2831 || code == -2) {
                if (isKeyThemeEnabled()) {
                    if (keyABackground != null && keyAPressedBackground != null) {
                        drawKeyState(symbolModeBackground, symbolModePressedBackground, key, canvas);
                    }
                } else {
                    keyABackground = null;
                    keyAPressedBackground = null;
                    drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                }
            } else if (code == -1763 || code == -1) {
                try {
                    if (enterBackground != null) {
                        drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == 32) {
                try {
                    Paint paint = new Paint();
                    paint.setTextSize(30.0F);
                    paint.setAntiAlias(true);
                    paint.setColor(defaultTextColor);
                    paint.setStrokeWidth(1.0F);
                    paint.setStyle(Paint.Style.FILL);
                    drawKeyState(spaceBackground, spacePressedBackground, key, canvas);
                    // charPaint keeps this colour for the rest of the frame, so hints drawn on
                    // later keys use it too.
                    if (!PrefsHelper.getString(context, PrefKeys.SPACE_KEY_COLOR).equals("")) {
                        charPaint.setColor(paintColor);
                    } else {
                        charPaint.setColor(defaultTextColor);
                    }
                    // Both branches read LANGUAGE_NAME. The mode only changes the fallback used
                    // when that preference is unset: "English (UK)" normally, a single space when
                    // the mode is "1".
                    if (!PrefsHelper.getString(context, PrefKeys.SPACE_LABEL_MODE).equals("1")) {
                        canvas.drawText(PrefsHelper.getStringOrDefault(context, PrefKeys.LANGUAGE_NAME, "English (UK)"),
                                key.width / 2 + key.x, key.height / 2 + key.y + 10, charPaint);
                    } else {
                        canvas.drawText(PrefsHelper.getStringOrDefault(context, PrefKeys.LANGUAGE_NAME, " "),
                                key.width / 2 + key.x, key.height / 2 + key.y + 10, charPaint);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code == -2830) {
                if (isKeyThemeEnabled()) {
                    if (keyABackground != null && keyAPressedBackground != null) {
                        if (symbolModeBackground != null) {
                            drawKeyState(symbolModeBackground, symbolModePressedBackground, key, canvas);
                        }
                    }
                } else {
                    keyABackground = null;
                    keyAPressedBackground = null;
                    drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                }
            } else if (code == -5) {
                try {
                    drawKeyState(backspaceBackground, backspacePressedBackground, key, canvas);
                } catch (Exception ignored) {
                }
            } else if (code == -4) {
                // With the theme on and no theme enter pair, both fields are loaded lazily from
                // the same special-key-pressed resource, so normal and pressed look alike.
                if (isKeyThemeEnabled()) {
                    if (keyABackground != null && keyAPressedBackground != null) {
                        if (themeEnterPressedBackground == null && themeEnterBackground == null) {
                            themeEnterPressedBackground = (NinePatchDrawable) ContextCompat.getDrawable(context,
                                    R.drawable.special_key_pressed);
                            themeEnterBackground = (NinePatchDrawable) ContextCompat.getDrawable(context,
                                    R.drawable.special_key_pressed);
                        }
                        drawKeyState(themeEnterBackground, themeEnterPressedBackground, key, canvas);
                    }
                } else {
                    keyABackground = null;
                    keyAPressedBackground = null;
                    drawKeyState(enterBackground, enterPressedBackground, key, canvas);
                }
            } else {
                // Theme on: only icon-less keys get a per-letter background, and only while the A
                // pair exists. Theme off: icon-less keys other than the punctuation labels get the
                // default pair, whose bounds were set for this key above.
                if (isKeyThemeEnabled()) {
                    if (keyABackground != null && keyAPressedBackground != null && key.icon == null) {
                        drawKeyByLabel(key, canvas);
                    }
                } else {
                    keyABackground = null;
                    keyAPressedBackground = null;
                    if (key.icon == null && !key.label.toString().equals(".") && !key.label.toString().equals(",")
                            && !key.label.toString().equals("\u2026") && !key.label.toString().equals(".com")) {
                        if (defaultBackground != null && defaultPressedBackground != null) {
                            if (key.pressed) {
                                defaultPressedBackground.draw(canvas);
                            } else {
                                defaultBackground.draw(canvas);
                            }
                        }
                    }
                }
                // For a key without a label, the default background is drawn at this key's rect
                // once for each code-432 key in the layout. If none exists, nothing is drawn here.
                if (key.label == null) {
                    for (Keyboard.Key otherKey : keys) {
                        if (otherKey.codes[0] == 432) {
                            if (defaultPressedBackground != null && defaultBackground != null) {
                                defaultPressedBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                defaultBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                                if (defaultBackground != null && defaultPressedBackground != null) {
                                    if (key.pressed) {
                                        defaultPressedBackground.draw(canvas);
                                    } else {
                                        defaultBackground.draw(canvas);
                                    }
                                }
                            }
                        }
                    }
                } else if (!isKeyThemeEnabled()) {
                    if (key.label.toString().equals(",") || key.label.toString().equals(".")
                            || key.label.toString().equals("\u2026") || key.label.toString().equals(".com")) {
                        keyABackground = null;
                        keyAPressedBackground = null;
                        drawKeyState(punctuationBackground, punctuationPressedBackground, key, canvas);
                    }
                } else if (key.label.toString().equals(",")) {
                    if (keyABackground != null && keyAPressedBackground != null) {
                        try {
                            if (commaBackground != null && commaPressedBackground != null) {
                                drawKeyState(commaBackground, commaPressedBackground, key, canvas);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if ((key.label.toString().equals(".") || key.label.toString().equals("\u2026")
                        || key.label.toString().equals(".com")) && keyABackground != null
                        && keyAPressedBackground != null) {
                    drawKeyState(punctuationBackground, punctuationPressedBackground, key, canvas);
                }
            }

            // Key icons and labels
            if (code == -978903) {
                // Subtracting the offsets moves only the left and top edges. For example,
                // keyXOffset 6 and keyBaseOffset 6 on a key at (100,300) sized 90x120 give bounds
                // (94,294)-(190,420).
                shiftActiveBackground.setBounds(key.x - keyXOffset, key.y - keyBaseOffset, key.x + key.width,
                        key.y + key.height);
                shiftActiveBackground.draw(canvas);
            } else if (code == -2264 || code == -5) {
                // A HIDE_DELETE_ICON value of "1" leaves the delete key without an icon.
                if (!PrefsHelper.getString(context, PrefKeys.HIDE_DELETE_ICON).equals("1")) {
                    keyT1Background.setBounds(key.x - keyXOffset, key.y - keyBaseOffset, key.x + key.width,
                            key.y + key.height);
                    keyT1Background.draw(canvas);
                }
            } else if (code == -2258) {
                keyY1Background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                keyY1Background.draw(canvas);
                lastKeyY = key.y;
            } else if (code == -2255) {
                keyW1Background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                keyW1Background.draw(canvas);
                lastKeyY = key.y;
            } else if (code == -2253) {
                keyV1Background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                keyV1Background.draw(canvas);
                lastKeyY = key.y;
            } else if (code == -2251) {
                keyX1Background.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                keyX1Background.draw(canvas);
                lastKeyY = key.y;
            } else if (code == -1) {
                // Chooses the shift icon from the static LatineIME.isShifted, so the shift state
                // must be set before the redraw it triggers.
                if (!LatineIME.isShifted) {
                    shiftKeyBackground.setBounds(key.x - keyXOffset, key.y - keyBaseOffset, key.x + key.width,
                            key.y + key.height);
                    shiftKeyBackground.draw(canvas);
                } else {
                    shiftActiveBackground.setBounds(key.x - keyXOffset, key.y - keyBaseOffset, key.x + key.width,
                            key.y + key.height);
                    shiftActiveBackground.draw(canvas);
                }
            } else if (code == 32) {
                lastKeyY = key.y;
            } else if (code == 432) {
                // Code 432 gets the literal text "Space" only while the theme preference is on.
                if (isKeyThemeEnabled()) {
                    canvas.drawText("Space", key.width / 2 + key.x, key.height / 2 + key.y + 10, charPaint);
                }
            } else if (code == -4) {
                if (!PrefsHelper.getString(context, PrefKeys.HIDE_ENTER_ICON).equals("1")) {
                    keyS1Background.setBounds(key.x - keyXOffset, key.y - keyBaseOffset, key.x + key.width,
                            key.y + key.height);
                    keyS1Background.draw(canvas);
                    lastKeyY = key.y;
                }
            } else {
                keyWidth = key.width;
                keyHeight = key.height;
                // The KEY_HINTS preference (default true) is read once per key per frame. Hints
                // are drawn near the key's top-right: right edge minus hint_margin_right, with the
                // baseline hint_margin_top below the top.
                boolean showHints = PrefsHelper.getBoolean(context, PrefKeys.KEY_HINTS, true);
                if (keys.size() == 33 && showHints && isTextLayout()) {
                    if (digitsCount < mainKeys.length) {
                        canvas.drawText(mainKeys[digitsCount],
                                key.x + key.width - (int) getResources().getDimension(R.dimen.hint_margin_right),
                                key.y + (int) getResources().getDimension(R.dimen.hint_margin_top), charPaint);
                    }
                }
                if (keys.size() == 43 && showHints && isTextLayout()) {
                    if (digitsCount < symKeys.length) {
                        canvas.drawText(symKeys[digitsCount],
                                key.x + key.width - (int) getResources().getDimension(R.dimen.hint_margin_right),
                                key.y + (int) getResources().getDimension(R.dimen.hint_margin_top), charPaint);
                    }
                }
                digitsCount++;
                if (key.label != null) {
                    drawKeyLabel(key, canvas);
                }
                // Records where each typable key is drawn for the swipe hit test. The hit box size
                // is taken from the last one recorded.
                if (isTypableKey(key)) {
                    keyX[keyCount] = key.x;
                    keyY[keyCount] = key.y;
                    swipeKeyHeight = key.height;
                    swipeKeyWidth = key.width;
                    keyCount++;
                }
            }
        }
        // && binds tighter than ||, so the trail shows for a 33-key keyboard, or for a 43-key
        // keyboard while symbols are not active, and in both cases only when enableSwipeTyping is
        // set. A second pointer clears a pending swipe word instead.
        if (enableSwipeTyping && keys.size() == 33 || enableSwipeTyping && keys.size() == 43 && !LatineIME.symbolsActive) {
            if (pointerCount == 1) {
                drawSwipePreview(canvas);
            } else {
                Utils.swipeWordReady = false;
            }
        }
    }

    /**
     * Sets labelPaint's size, colour and case for one key and draws its label centred, with the
     * baseline moved down by label_baseline_offset. Secondary layouts may build the text from
     * fancy-font glyphs instead.
     */
    private void drawKeyLabel(Keyboard.Key key, Canvas canvas) {
        int labelOffset = (int) getResources().getDimension(R.dimen.label_baseline_offset);
        if (isSecondaryLayout()) {
            // "?123" uses the fixed label size and the MODE colour. "sym" uses its own size, and
            // every other label uses the label size plus Utils.keyTextSize.
            if (key.label.toString().equals("?123")) {
                labelPaint.setTextSize((int) getResources().getDimension(R.dimen.key_label_text_size));
                if (!PrefsHelper.getString(context, PrefKeys.MODE_KEY_COLOR).equals("")) {
                    labelPaint.setColor(equalToColor);
                } else {
                    labelPaint.setColor(defaultTextColor);
                }
            } else if (key.label.toString().equals("sym")) {
                Log.w("msg", "MyKeyboad system==");
                labelPaint.setTextSize((int) getResources().getDimension(R.dimen.sym_label_text_size));
            } else {
                labelPaint.setTextSize((int) getResources().getDimension(R.dimen.key_label_text_size) + Utils.keyTextSize);
            }
            String res;
            // Upper case only when upper-case labels are on, the layout is case-sensitive and
            // shift is active. Otherwise the text is lower-cased. For example, "a" with shift on
            // and both flags set draws "A".
            if (Utils.upperCaseLabels && Utils.isCaseSensitiveLayout() && LatineIME.isShifted) {
                res = key.label.toString().toUpperCase();
            } else {
                res = key.label.toString().toLowerCase();
            }
            // "abc" is compared after lower-casing, so "ABC" also counts. Mode keys take the MODE
            // colour when it is set, and other labels take their own override or
            // Utils.keyTextColor.
            if (!key.label.toString().equals("?123") && !res.equals("abc")) {
                if (key.label.toString().equals("=\\<")) {
                    if (!PrefsHelper.getString(context, PrefKeys.SHIFT_KEY_COLOR).equals("")) {
                        labelPaint.setColor(digitTextColor);
                    } else {
                        labelPaint.setColor(Utils.keyTextColor);
                    }
                } else if (key.label.toString().equals(",")) {
                    if (!PrefsHelper.getString(context, PrefKeys.COMMA_KEY_COLOR).equals("")) {
                        labelPaint.setColor(equalSmeColor);
                    } else {
                        labelPaint.setColor(Utils.keyTextColor);
                    }
                } else if (key.label.toString().equals(".")) {
                    if (!PrefsHelper.getString(context, PrefKeys.SPACE_KEY_COLOR).equals("")) {
                        labelPaint.setColor(digitColor);
                    } else {
                        labelPaint.setColor(Utils.keyTextColor);
                    }
                } else {
                    labelPaint.setColor(Utils.keyTextColor);
                }
            } else if (!PrefsHelper.getString(context, PrefKeys.MODE_KEY_COLOR).equals("")) {
                labelPaint.setColor(equalToColor);
            } else {
                labelPaint.setColor(Utils.keyTextColor);
            }
            // Builds the label from FancyFont glyphs, one per code. Nothing is drawn until the
            // last code, and then only if that code had a mapping. The method returns so the plain
            // drawing below is skipped.
            if (Utils.isFancyFontLayout() && LatineIME.fancyFontMode && Utils.fancyFontEnabled) {
                // Build the label from the fancy-font glyphs of the key codes
                String myString = "";
                for (int i = 0; i < key.codes.length; i++) {
                    int fancyCode;
                    if (LatineIME.isShifted) {
                        // Shifted codes move down by 32 before the lookup, the ASCII gap between
                        // lower and upper case. For example, 97 ('a') becomes 65 ('A').
                        fancyCode = key.codes[i] - 32;
                    } else {
                        fancyCode = key.codes[i];
                    }
                    if (FancyFont.myValues.containsKey(fancyCode)) {
                        String value = FancyFont.myValues.get(fancyCode);
                        // A glyph the font cannot show is replaced by the key's own character,
                        // upper-cased when shifted.
                        if (Utils.canDisplay(context, value)) {
                            myString = myString + value;
                        } else {
                            char plain = (char) key.codes[i];
                            if (LatineIME.isShifted) {
                                plain = Character.toUpperCase(plain);
                            }
                            myString = myString + plain;
                        }
                        if (i == key.codes.length - 1) {
                            canvas.drawText(myString, key.x + key.width / 2, key.y + key.height / 2 + labelOffset,
                                    labelPaint);
                        }
                    } else {
                        // A code with no fancy mapping draws the plain label at once. The comma
                        // key (44) also gets an "abc" glyph, with its label moved 12 px lower.
                        // myString restarts from the plain label.
                        if (key.codes[0] == 44 && Utils.isFancyFontLayout() && LatineIME.fancyFontMode) {
                            canvas.drawText("abc", key.x + key.width / 2, key.y + key.height / 2, fancyPaint);
                            canvas.drawText(res, key.x + key.width / 2,
                                    key.y + key.height / 2 + (int) getResources().getDimension(R.dimen.label_baseline_offset) + 12,
                                    labelPaint);
                        } else {
                            canvas.drawText(res, key.x + key.width / 2,
                                    key.y + key.height / 2 + (int) getResources().getDimension(R.dimen.label_baseline_offset),
                                    labelPaint);
                        }
                        myString = res;
                    }
                }
                return;
            }
            // The comma key in a fancy-font layout shows an "F" glyph above its label, which is
            // dropped 12 px.
            if (key.codes[0] == 44 && Utils.isFancyFontLayout() && LatineIME.fancyFontMode) {
                canvas.drawText("F", key.x + key.width / 2, key.y + key.height / 2, fancyPaint);
                canvas.drawText(res, key.x + key.width / 2, key.y + key.height / 2 + labelOffset + 12, labelPaint);
            } else {
                canvas.drawText(res, key.x + key.width / 2, key.y + key.height / 2 + labelOffset, labelPaint);
            }
        } else {
            // The other layouts draw the label as given (upper-cased only under the same three
            // conditions). They set no colour, so labelPaint keeps whatever colour it last had.
            if (key.label.toString().equals("?123")) {
                labelPaint.setTextSize((int) getResources().getDimension(R.dimen.mode_label_text_size));
            } else if (key.label.toString().equals("sym")) {
                labelPaint.setTextSize((int) getResources().getDimension(R.dimen.sym_label_text_size));
            } else {
                labelPaint.setTextSize((int) getResources().getDimension(R.dimen.key_label_text_size) + Utils.keyTextSize);
            }
            // Resetting the typeface here persists on labelPaint. The custom font set by
            // loadKeyColors is lost until that method runs again.
            labelPaint.setTypeface(Typeface.DEFAULT);
            String res;
            if (Utils.upperCaseLabels && Utils.isCaseSensitiveLayout() && LatineIME.isShifted) {
                res = key.label.toString().toUpperCase();
            } else {
                res = key.label.toString();
            }
            if (key.label.toString().equals("?123")) {
                canvas.drawText(res, key.x + key.width / 2, key.y + key.height / 2 + labelOffset, labelPaint);
            } else {
                canvas.drawText(res, key.x + key.width / 2, key.y + key.height / 2 + labelOffset, labelPaint);
            }
        }
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // Two or more buffered letters count as a swipe in progress. For example, "he" gives true
        // and "h" gives false.
        Utils.swipeInProgress = typedBuffer.length() >= 2;
        int code = popupKey.codes[0];
        // Codes -978903, -2264 and -1 skip all popup handling and go straight to the long-press
        // flag logic.
        if (code != -978903 && code != -2264 && code != -1) {
            if (code == 32) {
                try {
                    longPressHandler.postDelayed(longPressRunnable, 250L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (code != -6003 && code != -6002 && code != -2831 && code != -2830 && code != -5 && code != -4) {
                // On a 33-key text layout, with no swipe in progress, more than one popup
                // character opens the character popup. Exactly one is shown in the previews and
                // sent through onKey as a character. A 33-key layout that is not a text layout
                // does nothing here.
                if (keysList != null && keysList.size() == 33) {
                    if (isTextLayout()) {
                        try {
                            if (!Utils.swipeInProgress) {
                                try {
                                    CharSequence myDesc = popupKey.popupCharacters;
                                    // A key without popupCharacters throws here. The catch below
                                    // then toggles fancy font for the comma key or sends the key's
                                    // own code.
                                    if (myDesc.length() > 1) {
                                        String[] mRepresentation = new String[myDesc.length()];
                                        for (int i = 0; i < myDesc.length(); i++) {
                                            mRepresentation[i] = "" + myDesc.charAt(i);
                                        }
                                        try {
                                            hidePrimaryPopup();
                                            hideSecondaryPopup();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        if (Utils.previewEnabled) {
                                            // Callers pass one slot per popup character;
                                            // showMultiCharPopup states what happens when more
                                            // than 20 are present.
                                            showMultiCharPopup(popupKey, 10, mRepresentation.length, mRepresentation);
                                        }
                                    } else {
                                        char text = myDesc.charAt(0);
                                        if (Utils.previewEnabled) {
                                            try {
                                                showSingleCharPopup(popupKey, text);
                                            } catch (Exception e) {
                                            }
                                        }
                                        getOnKeyboardActionListener().onKey(text, null);
                                    }
                                } catch (Exception ex) {
                                    if (Utils.isFancyFontLayout()) {
                                        if (popupKey.codes[0] == 44 && LatineIME.fancyFontMode) {
                                            // ^= true flips the flag. The method refreshes the
                                            // service's fancy font, clears the long-press flag,
                                            // reloads paints and returns true, so KeyboardView
                                            // treats the long press as handled.
                                            Utils.fancyFontEnabled ^= true;
                                            try {
                                                hidePrimaryPopup();
                                                hideSecondaryPopup();
                                            } catch (Exception ee) {
                                            }
                                            ((LatineIME) LatineIME.instance).refreshFancyFont();
                                            Utils.longPressHandled = false;
                                            loadKeyColors();
                                            invalidate();
                                            return true;
                                        }
                                        getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                                    } else {
                                        getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                                    }
                                }
                            } else {
                                // During a swipe, a long press appends the key's first popup
                                // character to the buffer instead of showing anything.
                                char text = popupKey.popupCharacters.charAt(0);
                                typedBuffer = typedBuffer + text;
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (keysList != null && keysList.size() == 43) {
                    // Same handling as the 33-key branch, for 43-key text layouts.
                    if (isTextLayout()) {
                        try {
                            if (!Utils.swipeInProgress) {
                                try {
                                    CharSequence myDesc = popupKey.popupCharacters;
                                    if (myDesc.length() > 1) {
                                        String[] mRepresentation = new String[myDesc.length()];
                                        for (int i = 0; i < myDesc.length(); i++) {
                                            mRepresentation[i] = "" + myDesc.charAt(i);
                                        }
                                        try {
                                            hidePrimaryPopup();
                                            hideSecondaryPopup();
                                        } catch (Exception e) {
                                        }
                                        if (Utils.previewEnabled) {
                                            showMultiCharPopup(popupKey, 10, mRepresentation.length, mRepresentation);
                                        }
                                    } else {
                                        char text = myDesc.charAt(0);
                                        if (Utils.previewEnabled) {
                                            try {
                                                showSingleCharPopup(popupKey, text);
                                            } catch (Exception ee) {
                                            }
                                        }
                                        getOnKeyboardActionListener().onKey(text, null);
                                    }
                                } catch (Exception ex) {
                                    if (Utils.isFancyFontLayout()) {
                                        if (popupKey.codes[0] == 44 && LatineIME.fancyFontMode) {
                                            Utils.fancyFontEnabled ^= true;
                                            try {
                                                hidePrimaryPopup();
                                                hideSecondaryPopup();
                                            } catch (Exception ee) {
                                            }
                                            ((LatineIME) LatineIME.instance).refreshFancyFont();
                                            Utils.longPressHandled = false;
                                            loadKeyColors();
                                            invalidate();
                                            return true;
                                        }
                                        getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                                    } else {
                                        getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                                    }
                                }
                            } else {
                                char text = popupKey.popupCharacters.charAt(0);
                                typedBuffer = typedBuffer + text;
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (Utils.isFancyFontLayout()) {
                    if (popupKey.codes[0] == 44 && LatineIME.fancyFontMode) {
                        Utils.fancyFontEnabled ^= true;
                        try {
                            hidePrimaryPopup();
                            hideSecondaryPopup();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((LatineIME) LatineIME.instance).refreshFancyFont();
                        Utils.longPressHandled = false;
                        loadKeyColors();
                        invalidate();
                        return true;
                    }
                    if (isSymbolLayout()) {
                        try {
                            CharSequence myDesc = popupKey.popupCharacters;
                            // Unlike text layouts, a single popup character still opens the popup
                            // here. Case-sensitive layouts change the characters' case to match
                            // shift. Empty or missing popupCharacters sends the key's code
                            // instead.
                            if (myDesc.length() >= 1) {
                                String[] mRepresentation = new String[myDesc.length()];
                                for (int i = 0; i < myDesc.length(); i++) {
                                    mRepresentation[i] = "" + myDesc.charAt(i);
                                    if (Utils.isCaseSensitiveLayout() && LatineIME.isShifted) {
                                        mRepresentation[i] = mRepresentation[i].toUpperCase();
                                    } else if (Utils.isCaseSensitiveLayout() && !LatineIME.isShifted) {
                                        mRepresentation[i] = mRepresentation[i].toLowerCase();
                                    }
                                }
                                try {
                                    hidePrimaryPopup();
                                    hideSecondaryPopup();
                                } catch (Exception e) {
                                }
                                if (Utils.previewEnabled) {
                                    showMultiCharPopup(popupKey, 10, mRepresentation.length, mRepresentation);
                                }
                            } else {
                                getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                            }
                        } catch (Exception e) {
                            getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                        }
                    } else {
                        getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                    }
                } else if (isSymbolLayout()) {
                    try {
                        CharSequence myDesc = popupKey.popupCharacters;
                        if (myDesc.length() >= 1) {
                            String[] mRepresentation = new String[myDesc.length()];
                            for (int i = 0; i < myDesc.length(); i++) {
                                mRepresentation[i] = "" + myDesc.charAt(i);
                                if (Utils.isCaseSensitiveLayout() && LatineIME.isShifted) {
                                    mRepresentation[i] = mRepresentation[i].toUpperCase();
                                } else if (Utils.isCaseSensitiveLayout() && !LatineIME.isShifted) {
                                    mRepresentation[i] = mRepresentation[i].toLowerCase();
                                }
                            }
                            try {
                                hidePrimaryPopup();
                                hideSecondaryPopup();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (Utils.previewEnabled) {
                                showMultiCharPopup(popupKey, 10, mRepresentation.length, mRepresentation);
                            }
                        } else {
                            getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                        }
                    } catch (Exception e) {
                        getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                    }
                } else {
                    getOnKeyboardActionListener().onKey(popupKey.codes[0], null);
                }
            }
        }
        // A call that finds longPressHandled false sets it and returns false, so KeyboardView still
        // sends the key on release; LatineIME.onKey drops that key and clears the flag. A call that
        // finds the flag still set clears it and returns true. The fancy-font toggle paths clear
        // the flag and return true early.
        if (Utils.longPressHandled) {
            Utils.longPressHandled = false;
            return true;
        }
        Utils.longPressHandled = true;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        try {
            // Coordinates come from the pointer that caused this event, which for a move is the
            // first pointer.
            int actionIndex = me.getActionIndex();
            pointerCount = me.getPointerCount();
            float defaultX = me.getX(actionIndex);
            float defaultY = me.getY(actionIndex);
            int actionMasked = me.getActionMasked();
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                touchDownX = defaultX;
                touchDownY = defaultY;
                try {
                    hidePreviewPopup();
                } catch (Exception e) {
                }
                // The touch effect is drawn below the finger, shifted by densityYOffset plus 80
                // px, when the TOUCH_EFFECT preference is on.
                if (PrefsHelper.getBoolean(context, PrefKeys.TOUCH_EFFECT, false)) {
                    ThemePreviewView effect = touchEffect;
                    if (effect != null) {
                        effect.showEffect((int) defaultX, (int) (defaultY + densityYOffset + 80.0F), false);
                    }
                }
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                // Resets LatineIME's delete state on every release when the layout has a -5 key.
                for (Keyboard.Key key : keys) {
                    if (key.codes[0] == -5) {
                        LatineIME.deleteCount = 0;
                        LatineIME.deleteBuffer = null;
                    }
                }
                try {
                    // A one-finger swipe ends here. A buffer of two or more labels is published as
                    // Utils.swipedWord, ready only if enableSwipeTyping is set. For example,
                    // crossing h, e, l, l, o leaves "helo", since repeated keys are skipped. The
                    // buffer and trail are then cleared.
                    if (pointerCount == 1 && swiping) {
                        Utils.swipeInProgress = false;
                        if (typedBuffer.length() > 1) {
                            Utils.swipeWordReady = enableSwipeTyping;
                            Utils.swipedWord = typedBuffer;
                        }
                        typedBuffer = "";
                        invalidate();
                        try {
                            mPath.reset();
                            mPaths.clear();
                        } catch (Exception e) {
                        }
                        // Only 33-key keyboards, or 43-key ones with swipe typing on, keep the
                        // word marked ready.
                        if (keys.size() != 33 && (keys.size() != 43 || !enableSwipeTyping)) {
                            Utils.swipeWordReady = false;
                        }
                    } else {
                        Utils.swipeWordReady = false;
                        Utils.swipeInProgress = false;
                        swiping = false;
                    }
                } catch (Exception e) {
                    Utils.swipeWordReady = false;
                    try {
                        mPath.reset();
                        mPaths.clear();
                    } catch (Exception ex) {
                        e.printStackTrace();
                    }
                    invalidate();
                }
                try {
                    // Both popups close shortly after release: the secondary preview after 100 ms
                    // and the character popup after 500 ms.
                    new Handler().postDelayed(() -> dismissSecondaryPopup(), 100L);
                } catch (Exception e) {
                }
                try {
                    new Handler().postDelayed(() -> hidePopupAfterDelay(), 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                int index = 0;
                for (Keyboard.Key key : keys) {
                    int code = key.codes[0];
                    // Same exclusions as the icon branches in onDraw, followed by isTypableKey, so
                    // typable keys are walked in the order onDraw recorded them.
                    if (code == -978903 || code == -1 || code == 32 || code == -6003 || code == -6002
                            || code == -2831 || code == -2830 || code == -5 || code == -4) {
                        continue;
                    }
                    try {
                        if (!isTypableKey(key)) {
                            continue;
                        }
                        if (pointerCount == 1) {
                            swiping = true;
                            // The point hits the key when it lies inside that key's recorded
                            // top-left plus the shared swipe key size, edges included.
                            if (defaultX >= keyX[index] && defaultX <= keyX[index] + swipeKeyWidth
                                    && defaultY >= keyY[index] && defaultY <= keyY[index] + swipeKeyHeight) {
                                // An empty buffer, or one containing "null", is restarted with
                                // this key's label. That pass clears swiping and any pending word,
                                // though later typable keys in the same pass set swiping again.
                                if (typedBuffer != null && !typedBuffer.contains("null") && typedBuffer.length() > 0) {
                                    // Appends the label only if the buffer does not already end
                                    // with it, so staying on one key adds it once. For example,
                                    // "he" over "e" stays "he".
                                    if (!typedBuffer.endsWith(key.label.toString())) {
                                        typedBuffer = typedBuffer + key.label;
                                        if (Utils.secondaryPreviewPopup.isShowing()) {
                                            try {
                                                hideSecondaryPopup();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    swiping = false;
                                    Utils.swipeWordReady = false;
                                    typedBuffer = typedBuffer + key.label;
                                }
                            }
                            index++;
                        } else {
                            swiping = false;
                            if (defaultX >= keyX[index] && defaultX <= keyX[index] + swipeKeyWidth
                                    && defaultY >= keyY[index] && defaultY <= keyY[index] + swipeKeyHeight) {
                                if (typedBuffer != null && !typedBuffer.contains("null") && typedBuffer.length() > 0) {
                                    if (!typedBuffer.endsWith(key.label.toString()) && Utils.previewEnabled) {
                                        try {
                                            showKeyLabelPopup(key, key.codes[0]);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    Utils.swipeWordReady = false;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (pointerCount == 1 && swiping) {
                        Utils.swipeInProgress = true;
                        // Keeps at most 16 segments by removing the oldest before adding.
                        if (mPaths.size() > 15) {
                            mPaths.remove(0);
                        }
                        setTouchBounds(defaultX, defaultY);
                        // Each move adds one Path from the previous point through this event's
                        // historical points to the current point. It then advances the start point
                        // so the next segment continues from here.
                        mPath = new Path();
                        mPath.moveTo(touchDownX, touchDownY);
                        int historySize = me.getHistorySize();
                        for (int i = 0; i < historySize; i++) {
                            float historicalX = me.getHistoricalX(i);
                            float historicalY = me.getHistoricalY(i);
                            expandTouchBounds(historicalX, historicalY);
                            mPath.lineTo(historicalX, historicalY);
                        }
                        touchDownX = defaultX;
                        touchDownY = defaultY;
                        mPath.lineTo(defaultX, defaultY);
                        mPaths.add(mPath);
                    } else {
                        Utils.swipeWordReady = false;
                        Utils.swipeInProgress = false;
                        swiping = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                invalidate();
            }
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            // The framework handling of presses and long presses runs after the custom swipe and
            // popup logic.
            return super.onTouchEvent(me);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same geometry as updateSwipePreviewPosition, applied to the secondary popup, and it shares
     * popupOrigin and popupX/popupY with it. Unlike the primary preview, it schedules no
     * auto-hide.
     */
    public final void updateSwipePopupPosition(TextView panel, Keyboard.Key key, int extraHeight, int extraWidth) {
        if (key == null) {
            return;
        }
        panel.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = key.width;
        int popupWidth = extraWidth + width;
        int popupHeight = key.height + extraHeight;
        int realX = key.x - (popupWidth - width) / 2;
        int realY = key.y - popupHeight + popupYOffset;
        if (popupOrigin == null) {
            popupOrigin = new int[2];
            getLocationInWindow(popupOrigin);
            popupOrigin[0] += popupOffsetX;
            popupOrigin[1] += popupOffsetY;
            int[] windowOffset = new int[2];
            getLocationOnScreen(windowOffset);
            screenYPos = windowOffset[1];
        }
        realX += popupOrigin[0];
        realY += popupOrigin[1];
        popupX = realX;
        popupY = realY;
        try {
            if (Utils.secondaryPreviewPopup.isShowing()) {
                Utils.secondaryPreviewPopup.update(realX, realY + 8, popupWidth, popupHeight);
            } else {
                Utils.secondaryPreviewPopup.setWidth(popupWidth);
                Utils.secondaryPreviewPopup.setHeight(popupHeight);
                Utils.secondaryPreviewPopup.showAtLocation(this, 0, realX, realY + 8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a new popup layout on every call and sizes each button to the key width plus
     * extraWidth. For example, count 4, key width 90 and extraWidth 10 give buttons 100 px wide
     * and a popup 400 px wide, one row high.
     */
    public final void showMultiCharPopup(Keyboard.Key myKey, int extraWidth, int count, String[] repres) {
        try {
            View mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.popup_characters, null, false);
            View secondRow = (LinearLayout) mLayout.findViewById(R.id.popup_second_row);
            // More than 10 characters shows the second row and narrows each button by 10. With the
            // callers' extraWidth of 10, buttons then match the key width.
            if (count > 10) {
                extraWidth -= 10;
                secondRow.setVisibility(View.VISIBLE);
            } else {
                secondRow.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams extPaddingParam = new LinearLayout.LayoutParams(myKey.width + extraWidth,
                    (int) getResources().getDimension(R.dimen.popup_key_height));
            // Popup buttons in the order their characters are assigned
            Button[] buttons = {
                    (Button) mLayout.findViewById(R.id.popup_button1),
                    (Button) mLayout.findViewById(R.id.popup_button2),
                    (Button) mLayout.findViewById(R.id.popup_button3),
                    (Button) mLayout.findViewById(R.id.popup_button4),
                    (Button) mLayout.findViewById(R.id.popup_button5),
                    (Button) mLayout.findViewById(R.id.popup_button6),
                    (Button) mLayout.findViewById(R.id.popup_button7),
                    (Button) mLayout.findViewById(R.id.popup_button8),
                    (Button) mLayout.findViewById(R.id.popup_button9),
                    (Button) mLayout.findViewById(R.id.popup_button10),
                    (Button) mLayout.findViewById(R.id.popup_button11),
                    (Button) mLayout.findViewById(R.id.popup_button12),
                    (Button) mLayout.findViewById(R.id.popup_button13),
                    (Button) mLayout.findViewById(R.id.popup_button14),
                    (Button) mLayout.findViewById(R.id.popup_button15),
                    (Button) mLayout.findViewById(R.id.popup_button16),
                    (Button) mLayout.findViewById(R.id.popup_button17),
                    (Button) mLayout.findViewById(R.id.popup_button18),
                    (Button) mLayout.findViewById(R.id.popup_button19),
                    (Button) mLayout.findViewById(R.id.popup_button20)
            };
            for (Button button : buttons) {
                button.setLayoutParams(extPaddingParam);
            }
            // The default pressed background is shared by all twenty buttons when it exists.
            if (defaultPressedBackground != null) {
                for (Button button : buttons) {
                    button.setBackground(defaultPressedBackground);
                }
            }
            for (Button button : buttons) {
                button.setTextColor(defaultTextColor);
            }
            // Characters fill buttons in order, and unused buttons are hidden. A count of 0 or
            // above 20 skips both loops, leaving every button visible with its layout text.
            if (count >= 1 && count <= 20) {
                for (int i = 0; i < count; i++) {
                    buttons[i].setText(repres[i]);
                }
                for (int i = 0; i < buttons.length; i++) {
                    buttons[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
                }
            }
            // Every handler commits its own button's text, so each button commits what it shows
            // whatever commitPopupChoice number it is wired to.
            buttons[0].setOnClickListener(v -> commitPopupChoice1(buttons[0], myKey, v));
            buttons[1].setOnClickListener(v -> commitPopupChoice12(buttons[1], myKey, v));
            buttons[2].setOnClickListener(v -> commitPopupChoice14(buttons[2], myKey, v));
            buttons[3].setOnClickListener(v -> commitPopupChoice15(buttons[3], myKey, v));
            buttons[4].setOnClickListener(v -> commitPopupChoice16(buttons[4], myKey, v));
            buttons[5].setOnClickListener(v -> commitPopupChoice17(buttons[5], myKey, v));
            buttons[6].setOnClickListener(v -> commitPopupChoice18(buttons[6], myKey, v));
            buttons[7].setOnClickListener(v -> commitPopupChoice19(buttons[7], myKey, v));
            buttons[8].setOnClickListener(v -> commitPopupChoice20(buttons[8], myKey, v));
            buttons[9].setOnClickListener(v -> commitPopupChoice2(buttons[9], myKey, v));
            buttons[10].setOnClickListener(v -> commitPopupChoice3(buttons[10], myKey, v));
            buttons[11].setOnClickListener(v -> commitPopupChoice4(buttons[11], myKey, v));
            buttons[12].setOnClickListener(v -> commitPopupChoice5(buttons[12], myKey, v));
            buttons[13].setOnClickListener(v -> commitPopupChoice6(buttons[13], myKey, v));
            buttons[14].setOnClickListener(v -> commitPopupChoice7(buttons[14], myKey, v));
            buttons[15].setOnClickListener(v -> commitPopupChoice8(buttons[15], myKey, v));
            buttons[16].setOnClickListener(v -> commitPopupChoice9(buttons[16], myKey, v));
            buttons[17].setOnClickListener(v -> commitPopupChoice10(buttons[17], myKey, v));
            buttons[18].setOnClickListener(v -> commitPopupChoice11(buttons[18], myKey, v));
            buttons[19].setOnClickListener(v -> commitPopupChoice13(buttons[19], myKey, v));
            Utils.charPopup.setContentView(mLayout);
            if (count > 10) {
                Utils.charPopup.setHeight((int) getResources().getDimension(R.dimen.popup_key_height) * 2);
            } else {
                Utils.charPopup.setHeight((int) getResources().getDimension(R.dimen.popup_key_height));
            }
            // Width is the per-button width times count, and height is one or two popup key
            // heights.
            Utils.charPopup.setWidth((myKey.width + extraWidth) * count);
            // Opens at the last preview position stored in popupX/popupY.
            Utils.charPopup.showAtLocation(this, 0, popupX, popupY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the character in both previews and shows both above the key: bold default font on most
     * layouts, and the custom font with the hint colour on secondary layouts.
     */
    public final void showSingleCharPopup(Keyboard.Key myKey, char key) {
        secondaryPreview.setText("" + key);
        primaryPreview.setText("" + key);
        if (!isSecondaryLayout()) {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            secondaryPreview.setTypeface(typeface);
            primaryPreview.setTypeface(typeface);
        } else {
            secondaryPreview.setTypeface(cachedTypeface);
            primaryPreview.setTypeface(cachedTypeface);
            secondaryPreview.setTextColor(PrefsHelper.getInt(context, "hintColorCode", 0));
            primaryPreview.setTextColor(PrefsHelper.getInt(context, "hintColorCode", 0));
        }
        // The secondary popup is placed first. The primary placement then stores the same
        // popupX/popupY, since both use zero extras.
        updateSwipePopupPosition(secondaryPreview, myKey, 0, 0);
        updateSwipePreviewPosition(primaryPreview, myKey, 0, 0);
    }

    /**
     * Shows the key's label in the primary preview, with case following shift on case-sensitive
     * layouts. If the preview was not already showing, it hides itself 400 ms later.
     */
    public final void showKeyLabelPopup(Keyboard.Key key, int myKeyCodeStored) {
        if (Utils.isCaseSensitiveLayout() && LatineIME.isShifted) {
            primaryPreview.setText(key.label.toString().toUpperCase());
        } else if (Utils.isCaseSensitiveLayout() && !LatineIME.isShifted) {
            primaryPreview.setText(key.label.toString().toLowerCase());
        } else {
            primaryPreview.setText(key.label.toString());
        }
        if (!isSecondaryLayout()) {
            primaryPreview.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            primaryPreview.setTypeface(cachedTypeface);
        }
        updateSwipePreviewPosition(primaryPreview, key, 0, 0);
    }

    public void setEffect(ThemePreviewView effect) {
        this.touchEffect = effect;
    }

    /**
     * Stores the listener in a static field, so it is shared by every keyboard view rather than
     * held by this one.
     */
    public void set_longPressed(LongPressListener listener) {
        Utils.longPressListener = listener;
    }

    /**
     * Skips the oldest segment at index 0. With fewer than 7 segments all drawn segments use the
     * small width. Otherwise widths start at strokeStartWidth and grow by strokeStepWidth times
     * swipeScale while not above strokeMaxWidth. For example, start 4, step 2, scale 0.5 and max 8
     * draw widths 4, 5, 6, 7, 8, 9, 9, so the newest part of the trail is thickest.
     */
    public final void drawSwipePreview(Canvas canvas) {
        swipeWidth = strokeStartWidth;
        for (int i = 1; i < mPaths.size(); i++) {
            if (mPaths.size() < 7) {
                swipePaint.setStrokeWidth(strokeSmallWidth * swipeScale);
                canvas.drawPath(mPaths.get(i), swipePaint);
            } else {
                swipePaint.setStrokeWidth(swipeWidth);
                canvas.drawPath(mPaths.get(i), swipePaint);
                // Widen the stroke along the trail up to the maximum
                if (swipeWidth <= strokeMaxWidth) {
                    swipeWidth = swipeWidth + strokeStepWidth * swipeScale;
                }
            }
        }
    }

    /**
     * Always calls invalidateAllKeys, even when the popup was not showing, so every call triggers
     * a full key redraw.
     */
    public void hidePrimaryPopup() {
        try {
            if (Utils.primaryPreviewPopup.isShowing()) {
                Utils.primaryPreviewPopup.dismiss();
            }
        } catch (Exception e) {
        }
        invalidateAllKeys();
    }

    /**
     * Same as hidePrimaryPopup for the secondary popup, including the full key redraw.
     */
    public void hideSecondaryPopup() {
        try {
            if (Utils.secondaryPreviewPopup.isShowing()) {
                Utils.secondaryPreviewPopup.dismiss();
            }
        } catch (Exception e) {
        }
        invalidateAllKeys();
    }

    /**
     * Callback for a long press on the space key. The shown code only ever calls it with true.
     */
    public interface LongPressListener {
        void onLongPressChanged(boolean longPressed);
    }
}
