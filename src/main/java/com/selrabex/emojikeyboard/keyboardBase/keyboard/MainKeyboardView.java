/*
 * The main keyboard view of the input method: it draws keys, shows key previews, applies themes
 * and sends touch input to key trackers. The constructor reads its style attributes and sets
 * static PointerTracker state (timer handler, drawing proxy, style parameters) to this instance,
 * so the most recently built view is the one the trackers talk to. setKeyboard then points every
 * tracker at the shared hit detector and sizes the spacebar label. applyTheme stores the
 * ThemeInfoModel that later drives backgrounds, top icons, the topbar, label colours and whether
 * showPreview shows anything. Key previews are views placed in previewLayout, which
 * onAttachedToWindow adds to the window's content view; that is why showPreview works in window
 * coordinates.
 */
package com.selrabex.emojikeyboard.keyboardBase.keyboard;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.detector.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.files.PathResolver;
import com.selrabex.fotoaikeyboard.keyboardpanel.ActionListener;
import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardActionListener;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardKeyView;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardLayout;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.keyboardpanel.PointerTracker;
import com.selrabex.fotoaikeyboard.keyboardpanel.StyleAttributes;
import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.keyboardview.KeyHolder;
import com.selrabex.fotoaikeyboard.keyboardview.KeyPreviewStyle;
import com.selrabex.fotoaikeyboard.keyboardview.KeyPreviewView;
import com.selrabex.fotoaikeyboard.keyboardview.KeyboardFlags;
import com.selrabex.fotoaikeyboard.keyboardview.PreviewLayout;
import com.selrabex.fotoaikeyboard.keyboardview.TouchTracker;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.text.LocaleUtils;
import com.selrabex.fotoaikeyboard.preview.KeyPreviewPool;
import com.selrabex.fotoaikeyboard.res.KeyboardConstants;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.action2.AdContext;
import com.selrabex.fotoaikeyboard.base.BaseService;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.util4.AppUtils;
import com.selrabex.fotoaikeyboard.util4.GlideOptions;
import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;
import com.selrabex.fotoaikeyboard.util6.TextMetricsCache;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Implements ActionListener (onShow, onHide, releaseListeners, dismissMoreKeys) and KeyHolder
 * (getThemePath) on top of the base key-drawing view.
 */
public final class MainKeyboardView extends KeyboardKeyView implements ActionListener, KeyHolder {

    public final KeyPreviewStyle keyPreviewStyle;
    public final PreviewLayout previewLayout;
    public final boolean geometryEnabled;
    /**
     * Handler for delayed key messages; cancelAllInput and setKeyboard clear its pending messages
     * by what code each message has.
     */
    public final TouchTracker keyTimerHandler;
    /**
     * Hit-detection geometry with hysteresis distances. setKeyboard updates its offsets and
     * keyboard and hands this one object to every PointerTracker, so all trackers share it.
     */
    public final KeyDetectorGeometry touchState;
    /**
     * Left null when the device reports distinct multitouch; otherwise holds the pointer count,
     * last coordinates and last key used to emulate touches in onTouchEvent.
     */
    public final AdContext multiTouchState;
    public final KeyboardPanelController viewBinding;
    /**
     * Fraction from the style, multiplied by the layout's padding in setKeyboard to give
     * labelTextSize.
     */
    public final float fractionScale;
    public final ObjectAnimator pressAnimator;
    public final ObjectAnimator releaseAnimator;
    public final ObjectAnimator longPressAnimator;
    public final int spacebarMarginPx;
    /**
     * Not final: applyTheme swaps in a new pool after handing the old one to applyThemeToKeys.
     */
    public KeyPreviewPool previewPool;
    public Context viewContext = null;
    /**
     * Reused buffer that getLocationInWindow fills in showPreview, which avoids a new array on
     * each key press.
     */
    public final int[] keyboardLocation = new int[2];
    public final View rootLayout;
    
    /**
     * Null when no more-keys panel is attached; dismissMoreKeys resets it to null after removing
     * the panel.
     */
    public MoreKeysKeyboardView moreKeysKeyboardView;
    public final WeakHashMap popupViewMap = new WeakHashMap();
    /**
     * Text size for the spacebar language label, recomputed on each setKeyboard.
     */
    public float labelTextSize;
    public KeyboardActionListener keyboardActionListener;
    /**
     * Holds the key that setKeyboard finds by id 32.
     */
    public Key currentKeyboardState;
    public int symbolPopupBgColor;
    public String numPadKeyBgColor;
    /**
     * When it is 2, drawKeyLabel first tries the full language name on the spacebar; any other
     * value uses only the short name.
     */
    public int languageMode;

    public ThemeInfoModel themeInfo;

    
    /**
     * Builds the view from the mainKeyboardViewStyle attribute and the MainKeyboardView style. The
     * static PointerTracker fields it sets are shared by all instances.
     */
    public MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.mainKeyboardViewStyle);
        this.viewContext = context;
        this.viewBinding = KeyboardPanelController.INSTANCE;
        
        PreviewLayout view = new PreviewLayout(context, attrs);
        // All indexed reads from keyAttr must come before recycle() below; the animator and layout
        // ids are copied into locals for that reason.
        TypedArray keyAttr = context.obtainStyledAttributes(attrs, KeyboardConstants.MAIN_KEYBOARD_VIEW, R.attr.mainKeyboardViewStyle, R.style.MainKeyboardView);
        this.keyTimerHandler = new TouchTracker(keyAttr.getInt(3, 0), this);
        float keyHysteresisDistance = keyAttr.getDimension(4, 0.0f);
        float slidingHysteresisDistance = keyAttr.getDimension(5, 0.0f);
        this.touchState = new KeyDetectorGeometry(keyHysteresisDistance, slidingHysteresisDistance);
        PointerTracker.styleParams = new StyleAttributes(keyAttr);
        Resources resources = keyAttr.getResources();
        // Starts as 1 and becomes 0 at 240 dpi or more. Compact previews are used when the screen
        // metrics config is 2, or when it is 3 and density is below 240 (for example 3 at 160 dpi
        // gives true, 3 at 320 dpi gives false).
        int lowDensity = 1;
        boolean screenMetrics2 = resources.getInteger(R.integer.config_screen_metrics) == 2;
        boolean screenMetrics3 = resources.getInteger(R.integer.config_screen_metrics) == 3;
        if (resources.getDisplayMetrics().densityDpi >= 240) {
            lowDensity = 0;
        }
        KeyboardFlags.compactPreview = screenMetrics2 || (screenMetrics3 && lowDensity != 0);
        PointerTracker.timerHandler = this.keyTimerHandler;
        PointerTracker.drawingProxy = this;
        AdContext multiTouch;
        // A null multiTouchState is what onTouchEvent uses to choose normal per-pointer tracking
        // over emulation.
        if (context.getPackageManager().hasSystemFeature("android.hardware.touchscreen.multitouch.distinct")) {
            multiTouch = null;
        } else {
            // Panels that cannot tell pointers apart need their touches emulated
            multiTouch = new AdContext(17, (char) 0);
            multiTouch.pointerCount = 1;
            multiTouch.lastCoordinates = new int[2];
        }
        this.multiTouchState = multiTouch;
        this.fractionScale = keyAttr.getFraction(18, 1, 1, 1.0f);
        int pressAnimId = keyAttr.getResourceId(15, 0);
        int releaseAnimId = keyAttr.getResourceId(1, 0);
        int longPressAnimId = keyAttr.getResourceId(0, 0);
        this.keyPreviewStyle = new KeyPreviewStyle(keyAttr);
        this.previewPool = new KeyPreviewPool(this.keyPreviewStyle);
        int rootLayoutId = keyAttr.getResourceId(20, 0);
        this.geometryEnabled = keyAttr.getBoolean(21, false);
        keyAttr.recycle();
        this.previewLayout = view;
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root's layout params from XML are not applied here.
        this.rootLayout = from.inflate(rootLayoutId, (ViewGroup) null);
        // Loaded after recycle, using the ids saved earlier; an id of 0 gives a null animator.
        this.pressAnimator = loadAnimator(pressAnimId, this);
        this.releaseAnimator = loadAnimator(releaseAnimId, this);
        this.longPressAnimator = loadAnimator(longPressAnimId, this);
        // Only the instance field is set here; PointerTracker's static listener changes only
        // through setKeyboardActionListener.
        this.keyboardActionListener = KeyboardActionListener.sharedPool;
        this.spacebarMarginPx = (int) getResources().getDimension(R.dimen.config_language_on_spacebar_horizontal_margin);
    }
    
    /**
     * Starts newAnimator partway so a reverse animation picks up where the old one stopped. If
     * oldAnimator is running it is cancelled and the remaining fraction is used: with a 200 ms new
     * animator and the old one at 0.25, the new one is seeked to 0.75 × 200 = 150 ms. If
     * oldAnimator never started, the new one plays from 0. If either is null, nothing happens.
     */
    public static void transferAnimationProgress(ObjectAnimator oldAnimator, ObjectAnimator newAnimator) {
        if (oldAnimator != null && newAnimator != null) {
            float fraction;
            if (oldAnimator.isStarted()) {
                oldAnimator.cancel();
                fraction = 1.0f - oldAnimator.getAnimatedFraction();
            } else {
                fraction = 0.0f;
            }
            long duration = (long) (newAnimator.getDuration() * fraction);
            newAnimator.start();
            newAnimator.setCurrentPlayTime(duration);
        }
    }
    
    /**
     * Tints five top-bar icons with one colour; it needs the panel's view holder and binding to be
     * present.
     */
    private void setTopIconColor(int color) {
        KeyboardPanelController keyboardPanelController = this.viewBinding;
        ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageEighteen.setColorFilter(color);
        ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageTwentySeven.setColorFilter(color);
        ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageTwentyEight.setColorFilter(color);
        ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageSix.setColorFilter(color);
        ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageTwenty.setColorFilter(color);
    }
    
    /**
     * Decides whether text fits on a key of width maxWidthPx and may leave a horizontal squeeze on
     * the paint. Text narrower than the full width fits at scale 1. Otherwise it is scaled to the
     * width minus both spacebar margins, down to 0.8 at most. Example: width 200, margin 10,
     * target 180; text measuring 210 scales by 0.857 and fits if it then measures under 180. Text
     * measuring 240 would need 0.75 and is rejected with scale left at 1.
     */
    public final boolean fitsTextWidth(int maxWidthPx, String text, Paint textPaint) {
        int minWidth = maxWidthPx - (this.spacebarMarginPx * 2);
        textPaint.setTextScaleX(1.0f);
        float measuredWidth = TextMetricsCache.measureTextWidth(textPaint, text);
        if (measuredWidth < maxWidthPx) {
            return true;
        }
        float scale = minWidth / measuredWidth;
        if (scale < 0.8f) {
            return false;
        } else {
            textPaint.setTextScaleX(scale);
            return TextMetricsCache.measureTextWidth(textPaint, text) < ((float) minWidth);
        }
    }
    
    @Override
    public final void dismissMoreKeys() {
        // Only a showing panel is removed; the reference is nulled so isMoreKeysShowing turns
        // false right away.
        if (isMoreKeysShowing()) {
            this.moreKeysKeyboardView.removeContainerView();
            this.moreKeysKeyboardView = null;
        }
    }
    
    @Override
    public final void drawKeyLabel(Key key, Canvas canvas, Paint paint, KeyDrawParams drawParams) {
        KeyboardLayout keyboard;
        String label;
        if (key.needsFullAlpha()) {
            drawParams.alpha = 255;
        }
        super.drawKeyLabel(key, canvas, paint, drawParams);
        // The spacebar shows the language name of the current subtype
        if (key.code == 32 && (keyboard = getKeyboard()) != null && !AppUtils.isSupportedFlag(this.themeIndex)) {
            // Centre alignment makes the x passed to drawText below (half the key width) the
            // middle of the text.
            paint.setTextAlign(Paint.Align.CENTER);
            Typeface keyTypeface = this.keyTypeface;
            if (keyTypeface == null) {
                paint.setTypeface(Typeface.DEFAULT);
            } else {
                paint.setTypeface(keyTypeface);
            }
            paint.setTextSize(this.labelTextSize);
            InputSubtype inputSubtype = keyboard.rowConfig.locale;

            int keyWidth = key.width;
            if (this.languageMode == 2) {
                String localeName = inputSubtype.locale;
                // Locales listed in localeNameResIds are named with Locale.ROOT from the raw
                // locale string; others are parsed and named in their own locale.
                String fullName = DisplayNameFormatter.getCapitalizedNameIn(localeName, DisplayNameFormatter.localeNameResIds.containsKey(localeName) ? Locale.ROOT : LocaleUtils.parseLocale(localeName));
                if (fitsTextWidth(keyWidth, fullName, paint)) {
                    label = fullName;
                } else {
                    String fallbackLocaleName = inputSubtype.locale;
                    Locale displayLocale = DisplayNameFormatter.localeNameResIds.containsKey(fallbackLocaleName) ? Locale.ROOT : LocaleUtils.parseLocale(fallbackLocaleName);
                    // Short form: the bare language code of the parsed locale, or the raw string
                    // for listed locales. If even that does not fit, the literal "english" is
                    // drawn.
                    String shortName = DisplayNameFormatter.getCapitalizedNameIn(!DisplayNameFormatter.localeNameResIds.containsKey(fallbackLocaleName) ? LocaleUtils.parseLocale(fallbackLocaleName).getLanguage() : fallbackLocaleName, displayLocale);
                    label = fitsTextWidth(keyWidth, shortName, paint) ? shortName : "english";
                }
            } else {
                String localeName = inputSubtype.locale;
                Locale displayLocale = DisplayNameFormatter.localeNameResIds.containsKey(localeName) ? Locale.ROOT : LocaleUtils.parseLocale(localeName);
                String shortName = DisplayNameFormatter.getCapitalizedNameIn(!DisplayNameFormatter.localeNameResIds.containsKey(localeName) ? LocaleUtils.parseLocale(localeName).getLanguage() : localeName, displayLocale);
                if (fitsTextWidth(keyWidth, shortName, paint)) {
                    label = shortName;
                } else {
                    label = "english";
                }
            }
            // Baseline that centres the text vertically: key centre plus half the text height,
            // minus descent. Example: ascent -30, descent 8 gives half-height 19; with key height
            // 100 the baseline is 50 + 19 - 8 = 61.
            float descent = paint.descent();
            float halfTextHeight = ((-paint.ascent()) + descent) / 2.0f;
            int keyHeight = key.height;
            if (this.themeInfo != null) {
                // Without a theme the label is drawn in -1, which is opaque white as an ARGB int.
                paint.setColor(Color.parseColor(this.themeInfo.getKeyboard_key_data().getKey_font_color()));
            } else {
                paint.setColor(-1);
            }
            canvas.drawText(label, keyWidth / 2, (halfTextHeight + (keyHeight / 2)) - descent, paint);
            // Resets shadow and the squeeze that fitsTextWidth may have set, since the paint is
            // shared with later key drawing.
            paint.clearShadowLayer();
            paint.setTextScaleX(1.0f);
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
        dismissMoreKeys();
    }

    @Override
    public final void releaseListeners() {
        // Cancels tracking on every registered tracker without first releasing their keys, unlike
        // cancelAllInput.
        ArrayList trackers = PointerTracker.trackers;
        int size = trackers.size();
        for (int i = 0; i < size; i++) {
            ((PointerTracker) trackers.get(i)).cancelTracking();
        }
    }
    
    // Not used by this view
    public void setLatinImeInstance(LatinIME latinIME) {
    }

    /**
     * Drops the pending timer messages with codes 1, 2, 3, 5, 6 and 7, releases each tracker's
     * current key, then cancels every tracker and resets them all. Keys are released while the
     * trackers still hold their current key, before cancelTracking runs.
     */
    public final void cancelAllInput() {
        TouchTracker touchTracker = this.keyTimerHandler;
        touchTracker.removeMessages(1);
        touchTracker.removeMessages(2);
        touchTracker.removeMessages(3);
        touchTracker.removeMessages(5);
        touchTracker.removeMessages(6);
        touchTracker.removeMessages(7);
        ArrayList trackers = PointerTracker.trackers;
        int size = trackers.size();
        for (int i = 0; i < size; i++) {
            PointerTracker pointerTracker = (PointerTracker) trackers.get(i);
            pointerTracker.releaseKey(pointerTracker.currentKey);
        }
        ArrayList allTrackers = PointerTracker.trackers;
        int count = allTrackers.size();
        for (int i = 0; i < count; i++) {
            ((PointerTracker) allTrackers.get(i)).cancelTracking();
        }
        PointerTracker.resetAll();
    }

    // Releases every pressed key and resets the trackers.
    public final void clearKeyState() {
        cancelAllInput();
    }

    // Redraws the whole keyboard, as setKeyboard does.
    public final void invalidateAllKeys() {
        dirtyKeys.clear();
        needsRedraw = true;
        invalidate();
    }

    /**
     * True only when a panel is attached and reports itself showing.
     */
    public final boolean isMoreKeysShowing() {
        MoreKeysKeyboardView moreKeysKeyboardView = this.moreKeysKeyboardView;
        return moreKeysKeyboardView != null && moreKeysKeyboardView.isShowing();
    }

    /**
     * Loads an image or GIF into the keyboard background view with Glide. It does nothing without
     * a view holder, a theme, or a path that PathResolver resolves. The format comes from the
     * theme's main background name, not from bgImage: .jpg, .png and .webp (case-insensitive) load
     * as a still image, a name ending in ".gif" loads as a GifDrawable, and any other name loads
     * nothing. Exceptions are swallowed, so a failed load just leaves the view as it was.
     */
    public final void loadBackgroundImage(String bgImage) {
        try {
            KeyboardPanelController keyboardPanelController = this.viewBinding;
            if (keyboardPanelController.keyboardViewHolder == null || this.themeInfo == null) {
                return;
            }

            if (PathResolver.resolve(bgImage) != null) {
                String main_background = this.themeInfo.getKeyboar_background_data().getMain_background();
                String loweCaseMainBgUrl = main_background.toLowerCase();
                String[] allowedExtensions = {".jpg", ".png", ".webp"};
                boolean isExtenstionAllowed = false;
                for (int i = 0; i < 3; i++) {
                    if (loweCaseMainBgUrl.endsWith(allowedExtensions[i])) {
                        isExtenstionAllowed = true;
                        break;
                    }
                }
                if (isExtenstionAllowed) {
                    Glide.with(getContext()).load(bgImage).into(((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageFourteen);
                } else if (main_background.endsWith(".gif")) {
                    Glide.with(getContext()).as(GifDrawable.class).apply(GlideOptions.GIF_OPTIONS).load(bgImage).into(((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageFourteen);
                }
            }
        } catch (Exception ignored) {
        }
    }
    
    /**
     * Returns null for id 0 so the constructor can leave any animator unset. Otherwise it inflates
     * the animator and targets the given view.
     */
    public final ObjectAnimator loadAnimator(int animId, MainKeyboardView view) {
        if (animId == 0) {
            return null;
        } else {
            ObjectAnimator animator = (ObjectAnimator) AnimatorInflater.loadAnimator(this.getContext(), animId);
            if (animator != null) {
                animator.setTarget(view);
            }
            return animator;
        }
    }
    
    /**
     * Clears the pressed state and, for keys without the 2 bit in actionFlags, moves the key's
     * preview from the showing map back to the free queue as invisible. Recycled views are later
     * reused by showPreview.
     */
    public final void hidePreview(Key key) {
        key.pressed = false;
        invalidateKey(key);
        if ((key.actionFlags & 2) == 0) {
            KeyPreviewPool pool = this.previewPool;
            HashMap map = (HashMap) pool.showingViews;
            KeyPreviewView previewView = (KeyPreviewView) map.get(key);
            if (previewView != null) {
                map.remove(key);
                previewView.setVisibility(View.INVISIBLE);
                ((ArrayDeque) pool.freeViews).add(previewView);
            }
            invalidateKey(key);
        }
    }
    
    /**
     * Marks the key pressed and redraws it. A preview is shown only when asked for, when the 2 bit
     * of actionFlags is clear, when a keyboard is set, when previews are enabled in the style, and
     * when a theme is present. The preview view is chosen in this order: the one already showing
     * for this key, then a free one from the pool, then a new one added to previewLayout. New
     * views are added with 0×0 params that are replaced below.
     */
    public final void showPreview(Key key, boolean withPreview) {
        key.pressed = true;
        invalidateKey(key);
        if (withPreview && (key.actionFlags & 2) == 0) {
            KeyboardLayout keyboard = getKeyboard();
            if (keyboard != null) {
                if (!this.keyPreviewStyle.enabled) {
                    Math.round(keyboard.occupiedHeight);
                } else {
                    int[] location = this.keyboardLocation;
                    this.getLocationInWindow(location);
                    PreviewLayout previewLayout = this.previewLayout;
                    // previewLayout sits in the window's content view, so the keyboard's window
                    // position is needed to place previews over their keys.
                    previewLayout.setKeyboardViewGeometry(location);
                    this.getLocationInWindow(location);
                    if (this.keyTypeface != null) {
                        this.getKeyDrawParams().typeface = this.keyTypeface;
                    }
                    if (this.themeInfo != null) {
                        // The preview text colour comes from the theme on every press, so changes
                        // to the theme take effect on the next preview.
                        this.getKeyDrawParams().previewTextColor = Color.parseColor(this.themeInfo.getKeyboard_key_data().getKey_popup_text_color());
                        KeyPreviewPool pool = this.previewPool;
                        KeyDrawParams params = this.getKeyDrawParams();
                        HashMap map = (HashMap) pool.showingViews;
                        KeyPreviewView previewView = (KeyPreviewView) map.remove(key);
                        KeyPreviewStyle style = (KeyPreviewStyle) pool.style;
                        if (previewView != null) {
                            previewView.setScaleX(1.0f);
                            previewView.setScaleY(1.0f);
                        } else {
                            previewView = (KeyPreviewView) ((ArrayDeque) pool.freeViews).poll();
                            if (previewView != null) {
                                previewView.setScaleX(1.0f);
                                previewView.setScaleY(1.0f);
                            } else {
                                Context context = previewLayout.getContext();
                                previewView = new KeyPreviewView(context);
                                previewView.setBackgroundDrawable(style.background);
                                previewLayout.addView(previewView, new RelativeLayout.LayoutParams(0, 0));
                            }
                        }
                        previewView.bindKey(key, keyboard.style, params);
                        previewView.measure(-2, -2);

                        int previewHeight = style.height;
                        // Size comes from the background's intrinsic size scaled by 0.35 and
                        // treated as dp. horizontalShift centres the preview over the key: with
                        // preview width 120 and key width 80, the left edge is key.x - 20 plus the
                        // keyboard's window x.
                        int previewWidth = BaseService.dpToPx(previewView.getContext(), style.background.getIntrinsicWidth() * 0.35f);
                        int scaledHeight = BaseService.dpToPx(previewView.getContext(), style.background.getIntrinsicHeight() * 0.35f);
                        int horizontalShift = (previewWidth - key.width) / 2;
                        int left = key.x - horizontalShift + location[0];
                        // The preview sits style.height above the key's top, moved by
                        // style.offsetY and the keyboard's window y.
                        int top = (key.y - previewHeight) + style.offsetY + location[1];
                        ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            marginParams.width = previewWidth;
                            marginParams.height = scaledHeight;
                            marginParams.setMargins(left, top, -50, 0);
                        }
                        previewView.setVisibility(View.VISIBLE);
                        // Registering the view under the key is what lets hidePreview find and
                        // recycle it.
                        map.put(key, previewView);
                    }
                }
            }
        }
    }
    
    /**
     * Stores the theme and, when it is not null, applies the background colour and image, top
     * icons, numpad and symbol popup colours, and topbar to the bound panel. With a null theme
     * only the timer handler and key styling are updated. The theme fields used here must not be
     * null, and the panel's view holder must exist, or this throws.
     */
    public final void applyTheme(ThemeInfoModel themeInfoModel, int themeFlag) {
        this.themeInfo = themeInfoModel;
        if (themeInfoModel != null) {
            KeyboardPanelController keyboardPanelController = this.viewBinding;
            ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageFourteen.setBackgroundColor(ResourceUtils.parseColor(themeInfoModel.getKeyboard_color_data().getBackground_color()));
            // An empty main background, or a theme flag that passes isSupportedFlag, clears the
            // image; DIY themes then load their convenient background instead. Otherwise the main
            // background from the orientation's theme path is loaded.
            if (this.themeInfo.getKeyboar_background_data().getMain_background().isEmpty() || AppUtils.isSupportedFlag(themeFlag)) {
                ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageFourteen.setImageDrawable(null);
                if (this.themeInfo.getTheme_type().equals(getResources().getString(R.string.diy_theme_type))) {
                    String convenientPath = getThemePath() + this.themeInfo.getKeyboar_background_data().getConvenient_bg();
                    loadBackgroundImage(convenientPath);
                }
            } else {
                String backgroundPath = getThemePath() + this.themeInfo.getKeyboar_background_data().getMain_background();
                loadBackgroundImage(backgroundPath);
            }
            try {
                // The top icon type is compared to the const_tag_color string: a match tints the
                // existing icons, anything else loads pressed-state drawables from the theme path.
                // Failures leave the icons unchanged.
                if (this.themeInfo.getKeyboard_key_data().getTop_icon_type().equals(this.viewContext.getString(R.string.const_tag_color))) {
                    setTopIconColor(ResourceUtils.parseColor(this.themeInfo.getKeyboard_top_icon().getTop_icon_color()));
                } else {
                    ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageEighteen.setImageDrawable(AppUtils.createPressedStateDrawable(getContext(), this.themeInfo.getTheme_path(), this.themeInfo.getKeyboard_top_icon().getIcon_menu()));
                    ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageTwentySeven.setImageDrawable(AppUtils.createPressedStateDrawable(getContext(), this.themeInfo.getTheme_path(), this.themeInfo.getKeyboard_top_icon().getIcon_theme()));
                    ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageTwentyEight.setImageDrawable(AppUtils.createPressedStateDrawable(getContext(), this.themeInfo.getTheme_path(), this.themeInfo.getKeyboard_top_icon().getIcon_voice()));
                    ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageTwenty.setImageDrawable(AppUtils.createPressedStateDrawable(getContext(), this.themeInfo.getTheme_path(), this.themeInfo.getKeyboard_top_icon().getIcon_sticker()));
                    ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).imageNineteen.setImageDrawable(AppUtils.createPressedStateDrawable(getContext(), this.themeInfo.getTheme_path(), this.themeInfo.getKeyboard_top_icon().getIcon_insta_font()));
                }
            } catch (Exception unused) {
            }
            this.numPadKeyBgColor = this.themeInfo.getKeyboard_key_data().getNum_pad_key_bg_color();
            this.symbolPopupBgColor = ResourceUtils.parseColor(this.themeInfo.getKeyboard_key_data().getSymbol_popup_bg_color());
            // Non-DIY themes always take the topbar from the theme. DIY themes get a fixed
            // black_alpha colour unless AppEventsHelper.hasText accepts the topbar value.
            if (!this.themeInfo.getTheme_type().equals(getResources().getString(R.string.diy_theme_type))) {
                ConstraintLayout constraintLayout = ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).layoutSixteen;
                ViewUtilsKt.showConvenientBackground(getContext(), constraintLayout, this.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg_type(), getThemePath(), this.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg());
            } else if (!AppEventsHelper.hasText(this.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg())) {
                ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).layoutSixteen.setBackgroundColor(ResourceUtils.getColor(R.color.black_alpha, getContext()));
            } else {
                ConstraintLayout topbarLayout = ((MainKeyboardBinding) keyboardPanelController.keyboardViewHolder.binding).layoutSixteen;
                ViewUtilsKt.showConvenientBackground(getContext(), topbarLayout, this.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg_type(), getThemePath(), this.themeInfo.getKeyboard_topbar_data().getMain_topbar_bg());
            }
        }
        this.keyTimerHandler.themeInfo = this.themeInfo;
        // applyThemeToKeys gets the old pool; the new pool is created only after it so that later
        // previews come from fresh views with the current style.
        applyThemeToKeys(this.themeInfo, this.previewPool, themeFlag);
        this.previewPool = new KeyPreviewPool(this.keyPreviewStyle);
    }

    @Override
    public String getThemePath() {
        return com.selrabex.fotoaikeyboard.ui.AppUtils.isPortrait(getContext()) ? this.themeInfo.getTheme_path() : this.themeInfo.getLand_theme_path();
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View rootView = this.getRootView();
        if (rootView == null) {
            if (AppConfig.instance == null) {
                AppConfig appConfig = new AppConfig();
                appConfig.appName = "";
                appConfig.packageName = "";
                appConfig.appKey = "";
                appConfig.routes = new HashMap();
                AppConfig.instance = appConfig;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
        } else {
            ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
            if (viewGroup == null) {
                if (AppConfig.instance == null) {
                    AppConfig appConfig = new AppConfig();
                    appConfig.appName = "";
                    appConfig.packageName = "";
                    appConfig.appKey = "";
                    appConfig.routes = new HashMap();
                    AppConfig.instance = appConfig;
                }
                Intrinsics.checkNotNull(AppConfig.instance);
            } else {
                viewGroup.addView(this.previewLayout);
            }
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Remove all key previews
        this.previewLayout.removeAllViews();
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.getKeyboard() == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.setTouch(event);
        }
        KeyDetectorGeometry touchState = this.touchState;
        AdContext multiTouchState = this.multiTouchState;
        if (multiTouchState != null) {
            // With more than one finger down, pending timer message 1 is dropped.
            if (event.getPointerCount() > 1) {
                if (this.keyTimerHandler.hasMessages(1)) {
                    this.keyTimerHandler.removeMessages(1);
                }
            }
            int pointerCount = event.getPointerCount();
            int oldPointerCount = multiTouchState.pointerCount;
            multiTouchState.pointerCount = pointerCount;

            // All touches are routed through the first pointer tracker
            if (pointerCount <= 1 || oldPointerCount <= 1) {
                PointerTracker pointerTracker = PointerTracker.getPointerTracker(0);
                int action = event.getActionMasked();
                int actionIndex = event.getActionIndex();
                long eventTime = event.getEventTime();
                long downTime = event.getDownTime();

                // From one finger to one finger: the tracker's own pointer is processed normally,
                // and any other pointer id is replayed as a synthetic event at its position.
                if (oldPointerCount == 1 && pointerCount == 1) {
                    if (event.getPointerId(actionIndex) == pointerTracker.pointerId) {
                        pointerTracker.processMotionEvent(event, touchState);
                    } else {
                        AdContext.sendTouchEvent(action, event.getX(actionIndex), event.getY(actionIndex), downTime, eventTime, pointerTracker, touchState);
                    }
                } else if (oldPointerCount == 1 && pointerCount == 2) {
                    int[] lastCoordinates = (int[]) multiTouchState.lastCoordinates;
                    int lastX = pointerTracker.lastX;
                    int lastY = pointerTracker.lastY;
                    lastCoordinates[0] = lastX;
                    lastCoordinates[1] = lastY;
                    multiTouchState.lastKey = pointerTracker.keyDetector.detectHitKey(lastX, lastY);
                    AdContext.sendTouchEvent(MotionEvent.ACTION_UP, lastX, lastY, downTime, eventTime, pointerTracker, touchState);
                } else if (oldPointerCount == 2 && pointerCount == 1) {
                    int x = (int) event.getX(actionIndex);
                    int y = (int) event.getY(actionIndex);
                    Key key = pointerTracker.keyDetector.detectHitKey(x, y);
                    if (multiTouchState.lastKey != key) {
                        AdContext.sendTouchEvent(MotionEvent.ACTION_DOWN, x, y, downTime, eventTime, pointerTracker, touchState);
                        if (action == MotionEvent.ACTION_UP) {
                            AdContext.sendTouchEvent(MotionEvent.ACTION_UP, x, y, downTime, eventTime, pointerTracker, touchState);
                        }
                    }
                } else {
                    // Counts outside the handled 1 and 2 cases, such as 1 to 3, only build a
                    // message and make sure an AppConfig exists; no touch is sent.
                    Intrinsics.checkNotNullParameter(TextBuilders.concatMixed("Unknown touch panel behavior: pointer count is ", pointerCount, " (previously ", oldPointerCount, ")"), "msg");
                    if (AppConfig.instance == null) {
                        AppConfig appConfig = new AppConfig();
                        appConfig.appName = "";
                        appConfig.packageName = "";
                        appConfig.appKey = "";
                        appConfig.routes = new HashMap();
                        AppConfig.instance = appConfig;
                    }
                    Intrinsics.checkNotNull(AppConfig.instance);
                }
            }
            return true;
        }
        // With distinct multitouch, each pointer id has its own tracker. While a more-keys panel
        // shows with a single active tracker that is not sliding, the event is dropped, but it is
        // still reported as consumed.
        int pointerId = event.getPointerId(event.getActionIndex());
        PointerTracker pointerTracker = PointerTracker.getPointerTracker(pointerId);
        if (!this.isMoreKeysShowing() || pointerTracker.isInSlidingKeyInput()
                || PointerTracker.getActiveCount() != 1) {
            pointerTracker.processMotionEvent(event, touchState);
        }
        return true;
    }

    @Override
    public void setKeyboard(KeyboardLayout keyboardLayout) {
        this.keyTimerHandler.removeMessages(2);
        this.keyTimerHandler.removeMessages(3);

        super.setKeyboard(keyboardLayout);

        KeyDetectorGeometry touchState = this.touchState;
        float offsetX = -this.getPaddingLeft();
        float paddingTop = -this.getPaddingTop();
        float offsetY = this.getVerticalCorrection() + paddingTop;
        touchState.offsetX = (int) offsetX;
        touchState.offsetY = (int) offsetY;
        touchState.keyboard = keyboardLayout;

        StyleAttributes styleAttributes = PointerTracker.styleParams;
        ArrayList trackers = PointerTracker.trackers;
        int size = trackers.size();
        for (int i = 0; i < size; i++) {
            ((PointerTracker) trackers.get(i)).setKeyDetector(touchState);
        }

        // Cleared because entries for the previous layout are not valid for the new one.
        this.popupViewMap.clear();

        this.currentKeyboardState = keyboardLayout.findById(32);

        float padding = keyboardLayout.padding;
        // Spacebar label size: for example padding 40 with fractionScale 0.33 gives 13.2.
        this.labelTextSize = padding * this.fractionScale;
    }

    /**
     * Sets both the instance field and PointerTracker's static listener, so trackers report key
     * actions to the same listener.
     */
    public void setKeyboardActionListener(KeyboardActionListener keyboardActionListener) {
        this.keyboardActionListener = keyboardActionListener;
        PointerTracker.keyboardActionListener = keyboardActionListener;
    }
}
