/*
 * Draws a keyboard's keys onto an image view, dressing backgrounds, labels and icons with theme
 * files, fonts and colours, and overlays touch particles and lens animations. applyThemeToKeys
 * loads the theme's drawables, typeface and effect models into fields; setKeyboard installs the
 * layout and forces a full redraw. onDraw draws lens effects and listeners, then either draws the
 * keys straight onto a hardware-accelerated canvas or refreshes an offscreen bitmap and copies it
 * to the screen. drawKeys repaints either every key or only the keys queued by invalidateKey.
 * drawKey picks and fits each background and hands off to drawKeyLabel. setTouch spawns particles
 * that drawKeys steps and removes.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.diy.model.EffectModel;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.attrs.KeyboardConstants;
import com.selrabex.fotoaikeyboard.preview.KeyPreviewPool;
import com.selrabex.fotoaikeyboard.config2.EffectParticle;
import com.selrabex.fotoaikeyboard.config2.LensEffect;
import com.selrabex.fotoaikeyboard.config2.LensParticle;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.keyboardview.KeyPreviewStyle;
import com.selrabex.fotoaikeyboard.keydraw.KeyStyle;
import com.selrabex.fotoaikeyboard.keydraw.KeyTextParams;
import com.selrabex.fotoaikeyboard.lens.LensPathStore;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.themekeys.DifferentKeyEntry;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import androidx.core.graphics.drawable.DrawableCompat;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.util4.CommonKt;
import com.selrabex.fotoaikeyboard.util4.ThemeFlagUtils;
import com.selrabex.fotoaikeyboard.util6.TextMetricsCache;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * startTextAnimation casts this view to MainKeyboardView, so a concrete subclass must be that type
 * for text animation to work.
 */
public abstract class KeyboardKeyView extends AppCompatImageView {
    public Typeface keyTypeface;
    public String animationDirPath;
    public int themeIndex;
    public StateListDrawable comaKey;
    public StateListDrawable deleteKey;
    public StateListDrawable enterKey;
    public StateListDrawable shiftKey;
    public StateListDrawable dotKey;
    public StateListDrawable languageKey;
    public StateListDrawable emojiKey;
    /**
     * Per-key backgrounds built by applyThemeToKeys when the theme turns on different keys;
     * drawKey finds an entry by label match or by position.
     */
    public ArrayList<DifferentKeyEntry> differentKeys;
    /**
     * Particle bitmaps decoded once per theme; null makes getEffectBitmap decode a file from disk
     * on every call.
     */
    public ArrayList<Bitmap> effectBitmaps;
    /**
     * When true, drawKeys repaints every key and invalidateKey ignores single-key requests.
     * setKeyboard sets it, and so does onDraw when it recreates the offscreen bitmap; drawKeys
     * clears it when it finishes.
     */
    public boolean needsRedraw;
    /** The keys' alternate characters as last looked up; dropped when the keys change. */
    public Object altCharsCache;
    public boolean mHasKeysAltChars;
    /**
     * Software-rendering buffer the size of the view, drawn through offscreenCanvas; released on
     * detach and rebuilt by onDraw.
     */
    public Bitmap offscreenBitmap;
    public ThemeInfoModel theme;
    /**
     * Scratch field that applyThemeToKeys and createStateDrawable reassign each time they build a
     * drawable, so it only holds the last one built.
     */
    public StateListDrawable stateDrawable;
    public LensEffectModel lensEffect;
    public EffectModel effectModel;
    /**
     * onDraw draws its primary LensEffect when set, otherwise each LensParticle in its secondary
     * list.
     */
    public MultiTypeHolder lensAnimator;
    public KeyboardLayout keyboard;
    public final KeyDrawParams keyDrawParams;
    /**
     * Keys queued by invalidateKey for the next partial software redraw; emptied at the end of
     * every drawKeys.
     */
    public final HashSet<Key> dirtyKeys = new HashSet<>();
    public final Canvas offscreenCanvas = new Canvas();
    public final Paint paint = new Paint();
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    /**
     * Live touch particles added by setTouch; drawKeys draws them each frame and removes those
     * whose drawFrame reports completion.
     */
    public final ArrayList<EffectParticle> particles = new ArrayList<>();
    /**
     * Plain file names in the animation folder for the current tag, refilled by setAnimationList.
     */
    public final ArrayList<String> animationFiles = new ArrayList<>();
    public Context context;
    /**
     * Icons keyed by their position in the theme's key_icon list; drawKeyLabel looks them up by
     * key.iconId.
     */
    public final HashMap<Integer, Drawable> keyIcons = new HashMap<>();
    public final Random random = new Random();
    public boolean isDiyTheme = false;
    /**
     * Maps a letter's code point to a replacement label; read only while useCharMap is true.
     */
    public HashMap<Integer, String> characterMap = null;
    public boolean useCharMap = false;
    /**
     * Last touch position, used as the origin of new particles.
     */
    public Float touchX = 0.0f, touchY = 0.0f;
    public boolean effectEnabled = true;
    public boolean animationEnabled = true;
    /**
     * Each element is passed, with the canvas, to a BitmapDrawConsumer on every onDraw.
     */
    public final ArrayList drawListeners = new ArrayList<>();
    /**
     * Bound to the main looper so the delayed text-animation tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Drawable transparentDrawable;
    public final Drawable numPadKeyBg;
    public Drawable symbolPopupHoverBg;
    public final Drawable numPadFunctionKeyBg;
    /**
     * Background for ordinary keys. drawKey overwrites it for each key with keyBg or a
     * different-key entry, so when no entry matches it keeps whatever the previous key set.
     */
    public Drawable defaultKeyBg;
    public Drawable keyBg;
    public Drawable symbolKeyBg;
    public Drawable spaceKeyBg;
    /**
     * Used only to stretch a nine-patch icon on key code 32 to keyWidth times this value.
     */
    public final float iconScale;  // space icon ratio
    /**
     * Defaults to -1; values of zero or below turn the label shadow off in drawKeyLabel.
     */
    public final float shadowRadius;
    public final float verticalCorrection;
    public final KeyTextParams keyTextParams;

    /**
     * Reads two styled attribute sets, each falling back to the R.style.KeyboardView style. The
     * symbol and space backgrounds fall back to the default key background when their attribute is
     * absent.
     */
    public KeyboardKeyView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        Rect blankRect = new Rect();
        KeyDrawParams drawParams = new KeyDrawParams();
        drawParams.typeface = Typeface.DEFAULT;
        this.keyDrawParams = drawParams;
        this.transparentDrawable = ResourceUtils.getDrawable(R.drawable.transperent, getContext());
        Drawable k;
        this.context = context;
        TypedArray keyAttr = context.obtainStyledAttributes(attrs, KeyboardConstants.KEYBOARD_VIEW_ATTRS, defStyleRes, R.style.KeyboardView);
        this.numPadKeyBg = keyAttr.getDrawable(1);
        this.symbolPopupHoverBg = keyAttr.getDrawable(1);
        this.numPadFunctionKeyBg = keyAttr.getDrawable(0);
        this.defaultKeyBg = keyAttr.getDrawable(1);
        this.keyBg = keyAttr.getDrawable(1);  // normal key

        defaultKeyBg.getPadding(blankRect);
        this.symbolKeyBg = ((k = keyAttr.getDrawable(0)) != null) ? k : this.defaultKeyBg;
        this.spaceKeyBg = ((k = keyAttr.getDrawable(5)) != null) ? k : this.defaultKeyBg;
        this.iconScale = keyAttr.getFloat(6, 1.0f);
        keyAttr.getDimension(2, 0.0f);
        keyAttr.getDimension(3, 0.0f);
        this.shadowRadius = keyAttr.getFloat(4, -1.0f);
        this.verticalCorrection = keyAttr.getDimension(7, 0.0f);

        // Recycled before the variable is reused for the second attribute set, because a
        // TypedArray must be returned after use.
        keyAttr.recycle();

        keyAttr = context.obtainStyledAttributes(attrs, KeyboardConstants.KEYBOARD_KEY_ATTRS, defStyleRes, R.style.KeyboardView);
        keyAttr.getInt(13, 0);
        // Kept so that setKeyboard can apply these text settings to keyDrawParams, scaled for each
        // new layout.
        this.keyTextParams = KeyTextParams.fromAttributes(keyAttr);

        keyAttr.recycle();
        paint.setAntiAlias(true);
    }

    /**
     * Chooses a random particle bitmap, from the preloaded list when there is one, otherwise by
     * decoding one of the model's listed files under its base path. effectModel must be set, and
     * an empty list makes Random.nextInt(0) throw.
     */
    private Bitmap getEffectBitmap() {
        if (effectBitmaps != null) {
            return effectBitmaps.get(random.nextInt(effectBitmaps.size()));
        }
        var filePath = effectModel.getBasePath() + "/" + effectModel.getBitmapPath().get(random.nextInt(effectModel.getBitmapPath().size()));
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Rebuilds animationFiles with the names of the plain files directly inside the app files
     * subpath, then the OnTextAnimation folder, then the tag folder. Subfolders are skipped, and a
     * missing folder leaves the list empty.
     */
    private void setAnimationList(String tag) {
        ArrayList<String> listData = animationFiles;
        listData.clear();
        this.animationDirPath = new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getAppFilesSubPath(getContext(), ResourceUtils.getString(R.string.default_path, context)), ResourceUtils.getString(R.string.OnTextAnimation, context)).getAbsolutePath();
        File AnimDir = new File(animationDirPath, tag);
        if (AnimDir.exists() && AnimDir.isDirectory()) {
            // listFiles returns null on an I/O error, which leaves the list empty.
            File[] files = AnimDir.listFiles();
            if (files != null) {
                for (File str : files) {
                    if (str.isFile()) listData.add(str.getName());
                }
            }
        }
    }

    // Loads a .jpg, .png or .webp file, or returns null.
    public final BitmapDrawable loadBitmap(String imagePath) {
        BitmapDrawable bitmapDrawable = null;
        if (AppEventsHelper.hasText(imagePath)) {
            // The suffix test runs on a lower-cased copy, so "KEY.PNG" is accepted; other
            // suffixes, or a blank path, give null.
            String lowerPath = imagePath.toLowerCase();
            String[] extensions = {".jpg", ".png", ".webp"};
            for (String extension : extensions) {
                if (lowerPath.endsWith(extension)) {
                    try {
                        Bitmap bm = BitmapFactory.decodeFile(imagePath);
                        // A file that fails to decode gives a null bitmap, and so a null result.
                        if (bm != null) bitmapDrawable = new BitmapDrawable(getResources(), bm);
                        return bitmapDrawable;
                    } catch (Exception e) {
                        return bitmapDrawable;
                    }
                }
            }
        }
        return bitmapDrawable;
    }

    // Loads a png/jpg file, falling back to the transparent drawable.
    public final Drawable loadDrawable(String imagePath) {
        // Unlike loadBitmap, this tests for "png" or "jpg" anywhere in the path, case-sensitively,
        // and returns the transparent drawable rather than null when nothing loads.
        Drawable dr = transparentDrawable;
        if (AppEventsHelper.hasText(imagePath) && (imagePath.contains("png") || imagePath.contains("jpg"))) {
            try {
                Bitmap bm = BitmapFactory.decodeFile(imagePath);
                if (bm != null) dr = new BitmapDrawable(getResources(), bm);
            } catch (Exception e) {
                // keep the fallback drawable
            }
        }
        return dr;
    }

    /**
     * Works in key-local coordinates, since drawKey has already translated the canvas to the key's
     * origin. It draws the main label, then the sub-label, then an icon when there is no label or
     * when the comma key carries the ☺ hint.
     */
    public void drawKeyLabel(Key key, Canvas canvas, Paint paint, KeyDrawParams params) {
        int keyWidth = key.width;
        float keyWidthF = keyWidth;
        float centerX = keyWidthF * 0.5f;
        int keyHeight = key.height;
        float centerY = keyHeight * 0.5f;
        String keyMapLabel = null;
        int iconId = key.iconId;
        Drawable icon = null;
        if (iconId != 0) {
            icon = keyIcons.get(iconId);
            // When no themed icon exists for iconId 15 on a keyType 13 key, key_icon_emoji.png is
            // loaded from the theme path.
            if (icon == null && iconId == 15 && key.keyType == 13 && theme != null) {
                icon = loadPngOrJpgBitmapDrawable(theme.getTheme_path() + "key_icon_emoji.png");
            }
        }

        // fall back to the keyboard style's icon
        if (iconId != 0 && icon == null && (ThemeFlagUtils.isSupportedFlag(themeIndex)
                || (iconId == 16 && theme != null && (theme.getAndroid_version().equals("1") || theme.getAndroid_version().isEmpty())))) {
            // The style's drawable is used only when themeIndex passes isSupportedFlag, or for
            // iconId 16 when the theme's android_version is "1" or empty. It takes the params
            // alpha and, with a theme, a SRC_IN tint in the key font colour.
            KeyStyle style = this.keyboard.style;
            int alpha = params.alpha;
            icon = style.getDrawableFor(iconId);
            if (icon != null) {
                icon.setAlpha(alpha);
            }
            if (icon != null && theme != null) {
                icon.setColorFilter(ResourceUtils.parseColor(theme.getKeyboard_key_data().getKey_font_color()), PorterDuff.Mode.SRC_IN);
            }
        }

        // Centered layouts skip the character map, use the symbol popup text colour, keep the key
        // image unscaled and always draw their text.
        boolean isCentered = this.keyboard instanceof CenteredPosition;
        String label = key.label;
        // Only single-letter labels are remapped: label "a" looks up characterMap.get(97). Digits
        // and punctuation keep their own label.
        if (!isCentered && this.useCharMap && this.characterMap != null && label != null && label.length() == 1) {
            var c = label.charAt(0);
            if (Character.isLetter(c))
                keyMapLabel = characterMap.get((int) c);
        }
        String keyStr = keyMapLabel != null ? keyMapLabel : label;
        int flags = key.flags;
        String subLabel = key.subLabel;

        if (keyStr != null) {
            if (this.keyTypeface == null) {
                paint.setTypeface(key.textParams(params));
            } else {
                paint.setTypeface(this.keyTypeface);
            }
            paint.setTextSize(key.textSize(params));

            float f;
            float charHeight = TextMetricsCache.getCharHeight(paint);
            if (isCentered) {
                paint.setTypeface(key.textParams(params));
                f = charHeight / 2.0f;
            } else {
                // With key height 120 and char height 30, centerY is 60 and the baseline is 75. If
                // a sub-label exists and flag bit 2048 is clear, the baseline is 60 + 30/1.5 = 80,
                // which moves the label lower.
                f = (flags & 2048) == 0 && subLabel != null ? charHeight / 1.5f : charHeight / 2.0f;
            }
            float baseline = f + centerY;
            // Flag bit 8 left-aligns the label, starting textOffset character widths right of the
            // key centre.
            if ((flags & 8) != 0) {
                float t = params.textOffset;
                centerX = TextMetricsCache.getCharWidth(paint) * t + centerX;
                paint.setTextAlign(Paint.Align.LEFT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }
            // Flag bit 16384 shrinks labels wider than 90% of the key: width 100 and text 150 give
            // 90/150 = 0.6. When both bits of 49152 are set the text size is scaled; otherwise
            // only the horizontal scale changes.
            if ((flags & 16384) != 0) {
                float f2 = Math.min(1.0f, (0.9f * keyWidthF) / TextMetricsCache.measureTextWidth(paint, keyStr));
                if ((flags & 49152) == 49152) {
                    paint.setTextSize(paint.getTextSize() * f2);
                } else {
                    paint.setTextScaleX(f2);
                }
            }

            // First character of the raw label, or '\0' when it is null or empty; it decides
            // whether the theme image already shows the glyph.
            char code2 = (label != null && label.length() != 0) ? label.charAt(0) : '\0';

            if (theme != null) {
                // When the theme says not to draw key text, a plain letter or digit below row 5
                // returns at once. This also skips that key's sub-label and icon, unless the
                // character map supplied a replacement label.
                if (!theme.getKeyboard_key_data().is_draw_key_text() && this.keyboard.rowConfig.rowIndex < 5 && !isCentered) {
                    // letters and digits are part of the key image
                    if ((Character.isAlphabetic(code2) || Character.isDigit(code2)) && keyMapLabel == null) {
                        return;
                    }
                    paint.setColor(Color.parseColor(theme.getKeyboard_key_data().getKey_font_color()));
                } else if (isCentered) {
                    paint.setColor(Color.parseColor(theme.getKeyboard_key_data().getSymbol_popup_text_color()));
                } else {
                    paint.setColor(Color.parseColor(theme.getKeyboard_key_data().getKey_font_color()));
                }
            }

            float f6 = this.shadowRadius;

            if (f6 > 0.0f) {
                paint.setShadowLayer(f6, 0.0f, 0.0f, params.shadowColor);
            } else {
                paint.clearShadowLayer();
            }
            int i = params.alpha;
            int n = paint.getColor();
            // Multiplies the colour's own alpha by params.alpha / 255: alpha 200 and params 128
            // give 100. drawKey sets params.alpha to 255, which keeps the colour's alpha
            // unchanged.
            paint.setARGB(((paint.getAlpha() * i) / 255), Color.red(n), Color.green(n), Color.blue(n));
            canvas.drawText(keyStr, 0, keyStr.length(), centerX, baseline, paint);
            // The shadow and horizontal scale are reset so the next key starts clean; size,
            // typeface and alignment are set again on every call.
            paint.clearShadowLayer();
            paint.setTextScaleX(1.0f);
        }
        // The ☺ marker is not drawn as text; the icon block below draws the emoji hint for it
        // instead.
        if (subLabel != null && !subLabel.equals("☺")) {
            float f3;
            if ((flags & 2048) != 0) {
                f3 = params.hintTextSize;
            } else {
                f3 = key.isLargeLabel() ? params.labelTextSize : params.textSize;
            }
            paint.setTextSize(f3);
            //  Theme font color code
            if (theme != null)
                paint.setColor(Color.parseColor(theme.getKeyboard_key_data().getKey_font_color()));

            if (this.keyTypeface == null) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setTypeface(this.keyTypeface);
            }

            int i2 = params.alpha;

            int n2 = paint.getColor();
            paint.setARGB((paint.getAlpha() * i2) / 255, Color.red(n2), Color.green(n2), Color.blue(n2));
            float charHeight2 = TextMetricsCache.getCharHeight(paint);
            float charWidth2 = TextMetricsCache.getCharWidth(paint);
            float hintX;
            // With flag bit 2048 the hint is left-aligned subLabelOffsetX character widths right
            // of centre and stays on the key's centre line. Otherwise it is centred, and centerY
            // is moved to the text's top extent (font-metrics top for large labels, ascent for
            // others) so the hint sits near the top edge.
            if ((flags & 2048) != 0) {
                hintX = params.subLabelOffsetX * charWidth2 + centerX;
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (key.isLargeLabel()) {
                hintX = keyWidthF / 2.0f;
                Paint.FontMetrics fm = this.fontMetrics;
                paint.getFontMetrics(fm);
                centerY = -fm.top;
                paint.setTextAlign(Paint.Align.CENTER);
            } else {
                hintX = keyWidthF / 2.0f;
                centerY = -paint.ascent();
                paint.setTextAlign(Paint.Align.CENTER);
            }
            // Portrait adds half the hint's character height below that line; landscape adds
            // character height times subLabelOffset.
            float yOffset = AppUtils.isPortrait(getContext()) ? charHeight2 / 2.0f : charHeight2 * params.subLabelOffset;
            canvas.drawText(subLabel, 0, subLabel.length(), hintX, centerY + yOffset, paint);
        }
        // With the ☺ comma hint the label must be non-null. If no icon was found there and a theme
        // is set, the built-in emoji hint drawable is tinted with the key font colour.
        if ((keyStr == null && icon != null) || ("☺".equals(subLabel) && label.equals(","))) {
            if (icon == null && theme != null) {
                icon = ResourceUtils.getDrawable(R.drawable.sym_keyboard_emoji_hint_lxx_light, this.context);
                DrawableCompat.setTint(icon, Color.parseColor(theme.getKeyboard_key_data().getKey_font_color()));
            }
            if (icon == null) {
                return;
            }

            int intrinsicWidth;
            // A nine-patch icon on key code 32 is stretched to keyWidth × iconScale. Any other
            // icon uses 0.4 of its intrinsic size, converted by toDimensionPixels, with its width
            // capped at the key width.
            if (key.code == 32 && icon instanceof NinePatchDrawable) {
                intrinsicWidth = (int) (keyWidthF * iconScale);
            } else {
                intrinsicWidth = (int) Math.min(AppUtils.toDimensionPixels(getContext(), icon.getIntrinsicWidth() * 0.4f), keyWidthF);
            }
            int intrinsicHeight2 = (int) AppUtils.toDimensionPixels(getContext(), icon.getIntrinsicHeight() * 0.4f);
            // With key height 120 and icon height 40 the free space is 80. Flag bit 4
            // bottom-aligns the icon (y 80); otherwise the ☺ hint sits at 20 and any other icon is
            // centred at 40.
            int imageY = keyHeight - intrinsicHeight2;
            int centeredY = imageY / 2;
            if ((flags & 4) == 0) {
                if ("☺".equals(subLabel)) {
                    imageY /= 4;
                } else {
                    imageY = centeredY;
                }
            }

            int imageX = (keyWidth - intrinsicWidth) / 2;
            // isDiyTheme is only set inside applyThemeToKeys after the null-theme check, so the
            // theme is present here.
            if (isDiyTheme) DrawableCompat.setTint(icon, Color.parseColor(theme.getKeyboard_key_data().getKey_font_color()));
            canvas.translate(imageX, imageY);
            icon.setBounds(0, 0, intrinsicWidth, intrinsicHeight2);
            icon.draw(canvas);
            // Undoing the offset restores the key origin, which drawKey undoes in turn after this
            // method returns.
            canvas.translate(-imageX, -imageY);
        }
    }

    /**
     * Repaints every key when a full redraw is pending, when nothing is queued, or on a hardware
     * canvas, which has no retained buffer here; otherwise only the queued keys are drawn onto the
     * offscreen canvas.
     */
    public final void drawKeys(Canvas canvas) {
        if (this.keyboard == null) return;
        boolean isHardwareAccelerated = canvas.isHardwareAccelerated();
        if (this.needsRedraw || this.dirtyKeys.isEmpty() || isHardwareAccelerated) {
            int i = 0;
            while (i < this.keyboard.items.size()) {
                var k = this.keyboard;
                // drawKey uses this index to pick a differentKeys entry by position: item 3 maps
                // to entry 3 on a secondary row and to entry 13 otherwise.
                int idx = k.rowConfig.isSecondary ? i : i + 10;
                drawKey((Key) k.items.get(i), canvas, this.paint, idx);
                i++;
            }
        } else {
            for (Key k : dirtyKeys) {
                SparseArray cachedEntries = this.keyboard.cachedEntries;
                // A queued key missing from cachedEntries is looked up by identity in the current
                // items. If absent it is skipped, since it belongs to an older layout; otherwise
                // it is cached under its code. Queued keys are drawn with index 0.
                if (cachedEntries.indexOfValue(k) < 0) {
                    // skip keys that are no longer on this keyboard
                    Key match = null;
                    for (Object item : this.keyboard.items) {
                        if (item == k) {
                            match = (Key) item;
                            break;
                        }
                    }
                    if (match == null) {
                        continue;
                    }
                    cachedEntries.put(match.code, match);
                }
                drawKey(k, canvas, this.paint, 0);
            }
        }
        // Particles are drawn over the keys. The loop runs backwards so removing a finished
        // particle does not shift the ones not yet visited. Each finished particle's bitmap is
        // recycled.
        if (effectEnabled && theme != null && theme.is_effect_exist() && effectModel != null) {
            if (particles != null) {
                for (int i = particles.size() - 1; i >= 0; i--) {
                    if (particles.get(i).drawFrame(canvas)) {
                        particles.get(i).bitmap.recycle();
                        particles.remove(i);
                    }
                }
                // Requests the next frame while effects are active, even when no particles remain.
                postInvalidateOnAnimation();
            }
        }
        this.dirtyKeys.clear();
        this.needsRedraw = false;
    }

    /**
     * The loop bound draws a new value from 10 to 12 on every check, so between 10 and 12 tasks
     * are posted, each delayed by under 700 ms.
     */
    public final void startTextAnimation(String tag) {
        setAnimationList(tag);
        for (int i = 0; i < random.nextInt(3) + 10; i++) {
            handler.postDelayed(new TaskRunnable(0, (MainKeyboardView) this, tag), random.nextInt(700));
        }
    }

    /**
     * Stores the theme and index first; a null theme returns there and leaves the previously
     * loaded drawables in place. themePath follows the orientation at call time, so the theme must
     * be applied again after a rotation to switch sets.
     */
    public final void applyThemeToKeys(ThemeInfoModel theme, KeyPreviewPool binding, int themeIndex) {
        this.themeIndex = themeIndex;
        this.theme = theme;
        String themePath = null;
        if (theme != null) {
            themePath = getThemePath();
        }
        if (this.theme == null) {
            return;
        }
        // Each entry pairs a hover image for the pressed state with a normal image and an optional
        // cap image. The key name is taken from the normal file's name, so "bg_key_q.png" gives
        // "q"; a name without a '.' makes substring throw.
        if (theme.getKeyboard_key_data().is_different_key()) {
            differentKeys = new ArrayList<>();
            for (int i = 0; i < theme.getDifferent_key_data().size(); i++) {
                var normalPath = TextHelper.newBuilderWith(themePath).append(theme.getDifferent_key_data().get(i).getDifferent_key_normal()).toString();
                var hoverPath = TextHelper.newBuilderWith(themePath).append(theme.getDifferent_key_data().get(i).getDifferent_key_hover()).toString();
                String capKey = null;
                if (AppEventsHelper.hasText(theme.getDifferent_key_data().get(i).getDifferent_cap_key())) {
                    capKey = TextHelper.newBuilderWith(themePath).append(theme.getDifferent_key_data().get(i).getDifferent_cap_key()).toString();
                }
                var key = theme.getDifferent_key_data().get(i).getDifferent_key_normal();
                stateDrawable = new StateListDrawable();
                // The pressed state is added before the empty state set because StateListDrawable
                // uses the first match, and an empty set matches every state.
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, loadBitmap(hoverPath));
                stateDrawable.addState(new int[]{}, loadBitmap(normalPath));
                // the key name is the part between the last '_' and the extension
                String keyName = key.substring(key.lastIndexOf("_") + 1, key.lastIndexOf("."));
                StateListDrawable keyDrawable = stateDrawable;
                BitmapDrawable capDrawable = loadBitmap(capKey);
                DifferentKeyEntry entry = new DifferentKeyEntry();
                entry.key = keyName;
                entry.defaultDrawable = keyDrawable;
                entry.capDrawable = capDrawable;
                differentKeys.add(entry);
            }
        }
        // Icons are loaded from theme_path in either orientation, keyed by list index; files that
        // fail to load are stored as null.
        for (int i = 0; i < theme.getKey_icon().size(); i++) {
            keyIcons.put(i, loadPngOrJpgBitmapDrawable(theme.getTheme_path() + theme.getKey_icon().get(i)));
        }
        // Each special background is replaced only when both its normal and hover names are
        // non-empty; otherwise the earlier value (attribute default or previous theme) is kept.
        if ((!theme.getKeyboard_key_data().getNormal_key().isEmpty()) && (!theme.getKeyboard_key_data().getHover_key().isEmpty())) {
            keyBg = createStateDrawable(themePath, theme.getKeyboard_key_data().getHover_key(), theme.getKeyboard_key_data().getNormal_key());
        }
        if ((!theme.getKeyboard_key_data().getSymbol_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getSymbol_key_hover().isEmpty())) {
            symbolKeyBg = createStateDrawable(themePath, theme.getKeyboard_key_data().getSymbol_key_hover(), theme.getKeyboard_key_data().getSymbol_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getSpace_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getSpace_key_hover().isEmpty())) {
            spaceKeyBg = createStateDrawable(themePath, theme.getKeyboard_key_data().getSpace_key_hover(), theme.getKeyboard_key_data().getSpace_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getEnter_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getEnter_key_hover().isEmpty())) {
            enterKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getEnter_key_hover(), theme.getKeyboard_key_data().getEnter_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getEmoji_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getEmoji_key_hover().isEmpty())) {
            emojiKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getEmoji_key_hover(), theme.getKeyboard_key_data().getEmoji_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getELanguage_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getELanguage_key_hover().isEmpty())) {
            languageKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getELanguage_key_hover(), theme.getKeyboard_key_data().getELanguage_key_normal());
        }

        if ((!theme.getKeyboard_key_data().getDelete_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getDelete_key_hover().isEmpty())) {
            deleteKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getDelete_key_hover(), theme.getKeyboard_key_data().getDelete_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getShift_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getShift_key_hover().isEmpty())) {
            shiftKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getShift_key_hover(), theme.getKeyboard_key_data().getShift_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getDot_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getDot_key_hover().isEmpty())) {
            dotKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getDot_key_hover(), theme.getKeyboard_key_data().getDot_key_normal());
        }
        if ((!theme.getKeyboard_key_data().getComa_key_normal().isEmpty()) && (!theme.getKeyboard_key_data().getComa_key_hover().isEmpty())) {
            comaKey = createStateDrawable(themePath, theme.getKeyboard_key_data().getComa_key_hover(), theme.getKeyboard_key_data().getComa_key_normal());
        }
        // Both number-pad backgrounds are recoloured with SRC_IN once the pad colour is set. The
        // function-key colour is then parsed too, and Color.parseColor throws on an empty or
        // unknown colour string.
        if (!theme.getKeyboard_key_data().getNum_pad_key_bg_color().isEmpty()) {
            int nColor = Color.parseColor(theme.getKeyboard_key_data().getNum_pad_key_bg_color());
            numPadKeyBg.setColorFilter(nColor, PorterDuff.Mode.SRC_IN);
            int nColor2 = Color.parseColor(theme.getKeyboard_key_data().getNum_pad_function_key_bg_color());
            numPadFunctionKeyBg.setColorFilter(nColor2, PorterDuff.Mode.SRC_IN);
        }
        // A colour-type popup hover tints the existing drawable. Any other type builds an image
        // for the pressed state over a transparent default.
        if (theme.getKeyboard_key_data().getSymbol_popup_hover_bg_type().equals(ResourceUtils.getString(R.string.const_tag_color, context))) {
            int nColor2 = Color.parseColor(theme.getKeyboard_key_data().getSymbol_popup_hover_bg());
            symbolPopupHoverBg.setColorFilter(nColor2, PorterDuff.Mode.SRC_IN);
        } else {
            String popupHoverBG = theme.getKeyboard_key_data().getSymbol_popup_hover_bg();
            stateDrawable = new StateListDrawable();
            stateDrawable.addState(new int[]{android.R.attr.state_pressed}, loadDrawable(themePath + popupHoverBG));
            stateDrawable.addState(new int[]{}, this.transparentDrawable);
            this.symbolPopupHoverBg = stateDrawable;
        }
        // The font is looked up in the theme folder. If that file is absent, keyTypeface keeps the
        // previous theme's value; a file that fails to load clears it.
        var font = new File(KeyboardHelper.getThemeFilePath(getContext(), theme.getTheme_type(), theme.getTheme_name()), theme.getKeyboard_key_data().getKeyboard_font_name());
        if (font.exists()) {
            try {
                keyTypeface = Typeface.createFromFile(font.getAbsolutePath());
            } catch (Exception e) {
                keyTypeface = null;
            }
        }
        if (!theme.getKeyboard_key_data().getKey_popup().isEmpty()) {
            stateDrawable = new StateListDrawable();
            stateDrawable.addState(new int[]{}, loadDrawable(TextHelper.newBuilderWith(themePath).append(theme.getKeyboard_key_data().getKey_popup()).toString()));
            ((KeyPreviewStyle) binding.style).background = stateDrawable;
        }
        boolean effect_status;
        // Feature check 4 gates both particle effects and lens animation. The effect preference
        // defaults to true when it is unset.
        if (DeviceInfoUtils.isFeatureEnabled(4, context)) {
            LinkedHashMap cache = PreferenceStore.cache;
            String prefKey = ResourceUtils.getString(R.string.pref_key_effect_on, context);
            effect_status = (Boolean) PreferenceStore.getCached(Boolean.TRUE, prefKey);
        } else {
            effect_status = false;
        }
        effectEnabled = effect_status;
        animationEnabled = DeviceInfoUtils.isFeatureEnabled(4, context);
        isDiyTheme = theme.getTheme_type().equals(ResourceUtils.getString(R.string.diy_theme_type, context));
        // Effect state is cleared before reloading, so a theme without effects leaves none behind.
        this.effectModel = null;
        this.effectBitmaps = null;
        if (theme.is_effect_exist()) {
            var data = CommonKt.readFileText(KeyboardHelper.getThemeFilePath(getContext(), theme.getTheme_type(), theme.getTheme_name() + "/" + ResourceUtils.getString(R.string.folder_effect, context) + "/data.json"));

            if (data != null) {
                this.effectModel = new Gson().fromJson(data, EffectModel.class);
                if (this.effectModel != null) {
                    this.effectModel.setBasePath(KeyboardHelper.getThemeFilePath(getContext(), theme.getTheme_type(), theme.getTheme_name() + "/" + ResourceUtils.getString(R.string.folder_effect, context)));

                    try {
                        // Every listed bitmap is decoded up front; an exception partway keeps the
                        // bitmaps loaded so far.
                        effectBitmaps = new ArrayList<>();
                        for (int i = 0; i < effectModel.getBitmapPath().size(); i++) {
                            var path = effectModel.getBasePath() + "/" + effectModel.getBitmapPath().get(i);
                            effectBitmaps.add(BitmapFactory.decodeFile(path));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // A fresh holder with an empty particle list replaces the old one. The lens base path is
        // published to LensPathStore before KeyedTaskRunnable 28 is posted to run after the
        // current message.
        if (animationEnabled && theme.is_lens_exist()) {
            MultiTypeHolder holder = new MultiTypeHolder(21, '\0');
            holder.secondary = new ArrayList<>();
            lensAnimator = holder;
            var data = CommonKt.readFileText(KeyboardHelper.getThemeFilePath(getContext(), theme.getTheme_type(), theme.getTheme_name() + "/" + ResourceUtils.getString(R.string.folder_lens, context) + "/data.json"));
            if (data != null) {
                this.lensEffect = new Gson().fromJson(data, LensEffectModel.class);
                if (this.lensEffect != null) {
                    this.lensEffect.setBasePath(KeyboardHelper.getThemeFilePath(getContext(), theme.getTheme_type(), theme.getTheme_name() + "/" + ResourceUtils.getString(R.string.folder_lens, context)));
                    lensEffect.getAnimationType();
                    LensPathStore.basePath = lensEffect.getBasePath();
                    this.post(new KeyedTaskRunnable(this, 28));
                }
            }
        }
    }

    /**
     * Translates to the key's origin (view padding plus key position), draws the background, then
     * hands the label to drawKeyLabel before translating back.
     */
    public final void drawKey(Key key, Canvas canvas, Paint paint, int keyIdx) {
        int keyX = getPaddingLeft() + key.x;
        int keyY = getPaddingTop() + key.y;
        canvas.translate(keyX, keyY);
        KeyDrawParams params = this.keyDrawParams;
        int keyHeight = key.height;
        KeyTextParams textStyle = key.textStyle;
        // A key with its own text style gets a copy of the shared params, so applyTextParams does
        // not change the params used by other keys. The copy must list every field of
        // KeyDrawParams.
        if (textStyle != null) {
            // per-key copy of the shared draw params
            KeyDrawParams copy = new KeyDrawParams();
            copy.typeface = params.typeface;
            copy.letterSize = params.letterSize;
            copy.labelSize = params.labelSize;
            copy.largeLetterSize = params.largeLetterSize;
            copy.textSize = params.textSize;
            copy.labelTextSize = params.labelTextSize;
            copy.hintTextSize = params.hintTextSize;
            copy.previewTextSize = params.previewTextSize;
            copy.textColor = params.textColor;
            copy.textInactivatedColor = params.textInactivatedColor;
            copy.shadowColor = params.shadowColor;
            copy.functionalTextColor = params.functionalTextColor;
            copy.hintLetterColor = params.hintLetterColor;
            copy.hintLabelColor = params.hintLabelColor;
            copy.shiftedHintInactivatedColor = params.shiftedHintInactivatedColor;
            copy.shiftedHintActivatedColor = params.shiftedHintActivatedColor;
            copy.previewTextColor = params.previewTextColor;
            copy.subLabelOffset = params.subLabelOffset;
            copy.textOffset = params.textOffset;
            copy.subLabelOffsetX = params.subLabelOffsetX;
            copy.alpha = params.alpha;
            copy.applyTextParams(keyHeight, textStyle);
            params = copy;
        }
        // Without a per-key style this writes to the shared params object itself.
        params.alpha = 255;

        // SpecialKeyInfo keys get no background, only their label.
        if (!(key instanceof SpecialKeyInfo)) {
            String keyStr = key.label;
            if (keyStr != null) {
                // For different-key themes below row 5, alphabet mode matches the label
                // case-insensitively against entry.key, and the last match wins; other themes pick
                // the entry at keyIdx. Row 0, or an entry without a cap image, uses the default
                // image; otherwise the cap image is used.
                if (theme != null && theme.getKeyboard_key_data().is_different_key() && keyboard.rowConfig.rowIndex < 5) {
                    if (theme.getKeyboard_key_data().is_alphabet_key()) {
                        for (int i = 0; i < differentKeys.size(); i++) {
                            DifferentKeyEntry entry = differentKeys.get(i);
                            if (keyStr.equalsIgnoreCase(entry.key)) {
                                if (keyboard.rowConfig.rowIndex == 0 || entry.capDrawable == null)
                                    defaultKeyBg = entry.defaultDrawable;
                                else
                                    defaultKeyBg = entry.capDrawable;
                            }
                        }
                    } else {
                        if (keyIdx < differentKeys.size()) {
                            try {
                                DifferentKeyEntry entry = differentKeys.get(keyIdx);
                                if (keyboard.rowConfig.rowIndex == 0 || entry.capDrawable == null)
                                    defaultKeyBg = entry.defaultDrawable;
                                else
                                    defaultKeyBg = entry.capDrawable;
                            } catch (Exception exception) {
                                // keep the previous background
                            }
                        }
                    }
                } else {
                    defaultKeyBg = keyBg;
                }
            } else {
                defaultKeyBg = keyBg;
            }

            Drawable keyDrawable = defaultKeyBg;
            Drawable keyBackground = this.symbolKeyBg;
            Drawable spaceKeyBackground = this.spaceKeyBg;
            Drawable enterKey = this.enterKey;
            Drawable deleteKey = this.deleteKey;
            Drawable shiftKey = this.shiftKey;
            Drawable dotKey = this.dotKey;
            Drawable comaKey = this.comaKey;
            Drawable drawable = this.emojiKey;
            Drawable langKey = this.languageKey;
            Drawable popupKey = this.symbolPopupHoverBg;
            int keyType = key.keyType;

            // Starts from the emoji background, so type 10 keeps it; unlisted types fall to
            // defaultKeyBg.
            switch (keyType) {
                case 2:
                    drawable = keyBackground;
                    break;
                case 3:
                case 4:
                    drawable = shiftKey;
                    break;
                case 5:
                    drawable = enterKey;
                    break;
                case 6:
                    drawable = spaceKeyBackground;
                    break;
                case 7:
                    drawable = deleteKey;
                    break;
                case 8:
                    drawable = dotKey;
                    break;
                case 9:
                    drawable = comaKey;
                    break;
                case 10:
                    break;
                case 11:
                    drawable = this.numPadKeyBg;
                    break;
                case 12:
                    drawable = this.numPadFunctionKeyBg;
                    break;
                case 13:
                    drawable = popupKey;
                    break;
                case 14:
                    drawable = langKey;
                    break;
                default:
                    drawable = keyDrawable;
                    break;
            }
            if (drawable != null) {
                // A key that is not pressed takes its type's default state from ViewStateSets,
                // indexed by keyType, so keyType must lie within that table.
                drawable.setState(key.pressed ? new int[]{android.R.attr.state_pressed} : ViewStateSets.stateSets[keyType].states);
            }
            if (drawable != null) {
                int dWidth = key.width;
                int dHeight = keyHeight;
                int dx = 0;
                int dy = 0;
                // Aspect-fit scaling: a 100×80 key with a 200×100 image gives scale min(0.5, 0.8)
                // = 0.5. The image becomes 100×50, centred at dy 15.
                if (!(this.keyboard instanceof CenteredPosition) && !ThemeFlagUtils.isSupportedFlag(themeIndex) && (theme == null || theme.getKeyboard_key_data().is_key_scale())) {
                    float origWidth = drawable.getIntrinsicWidth();
                    float origHeight = drawable.getIntrinsicHeight();
                    float aspect = Math.min(((float) dWidth) / origWidth, ((float) dHeight) / origHeight);
                    int scaledWidth = (int) (origWidth * aspect);
                    int scaledHeight = (int) (origHeight * aspect);
                    dx = (dWidth - scaledWidth) / 2;
                    dy = (dHeight - scaledHeight) / 2;
                    dWidth = scaledWidth;
                    dHeight = scaledHeight;
                }
                Rect backgroundKeyDrawable = drawable.getBounds();

                // Bounds always start at 0,0, so comparing right and bottom is enough to spot a
                // size change and avoid resetting them each frame.
                if (dWidth != backgroundKeyDrawable.right ||
                        dHeight != backgroundKeyDrawable.bottom) {
                    drawable.setBounds(0, 0, dWidth, dHeight);
                }

                if (theme != null) {
                    // The theme's key_brightness is applied as the drawable's alpha.
                    drawable.setAlpha(theme.getKeyboard_key_data().getKey_brightness());
                }
                canvas.translate(dx, dy);
                drawable.draw(canvas);
                canvas.translate(-dx, -dy);
            }
        }

        drawKeyLabel(key, canvas, paint, params);

        canvas.translate(-keyX, -keyY);
    }

    /**
     * Same filter as loadDrawable, but returns null instead of the transparent drawable, which
     * lets drawKeyLabel fall back to the style icon.
     */
    public final BitmapDrawable loadPngOrJpgBitmapDrawable(String imagePath) {
        Bitmap bitmap;
        BitmapDrawable bitmapDrawable = null;
        if (AppEventsHelper.hasText(imagePath) && (imagePath.contains("png") || imagePath.contains("jpg"))) {
            try {
                bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap != null) {
                    bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                }
            } catch (Exception exception) {
                // no icon for an unreadable file
            }
        }
        return bitmapDrawable;
    }

    /**
     * Queues one key and invalidates only its rectangle. Requests are dropped while a full redraw
     * is pending, since every key is repainted anyway; a null key is ignored.
     */
    public final void invalidateKey(Key key) {
        if (!this.needsRedraw) {
            if (key == null) {
                return;
            }
            this.dirtyKeys.add(key);
            int keyX = getPaddingLeft() + key.x;
            int keyY = getPaddingTop() + key.y;
            invalidate(keyX, keyY, key.width + keyX, key.height + keyY);
        }
    }

    /**
     * The pressed image comes from themePath plus the down name and the default image from
     * themePath plus the normal name. loadDrawable already returns a transparent drawable on
     * failure, so the ColorDrawable fallback covers only a null result or an exception.
     */
    public final StateListDrawable createStateDrawable(String themePath, String downDrawableName, String normalDrawableName) {
        stateDrawable = new StateListDrawable();
        String key;
        Drawable drawable;
        //  press 1st
        key = downDrawableName;
        var imagePath1 = TextHelper.concatStrings(themePath, key);
        try {
            drawable = loadDrawable(imagePath1);
            if (drawable == null) {
                drawable = new ColorDrawable(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            drawable = new ColorDrawable(Color.TRANSPARENT);
        }
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable);

        key = normalDrawableName;
        var imagePath2 = TextHelper.concatStrings(themePath, key);
        try {
            drawable = loadDrawable(imagePath2);
            if (drawable == null) {
                drawable = new ColorDrawable(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            drawable = new ColorDrawable(Color.TRANSPARENT);
        }
        stateDrawable.addState(new int[]{}, drawable);
        return stateDrawable;
    }

    /**
     * The canvas is detached from the bitmap before the bitmap is recycled. A second call finds
     * null and only resets the canvas.
     */
    public final void releaseOffscreenBitmap() {
        this.offscreenCanvas.setBitmap(null);
        this.offscreenCanvas.setMatrix(null);
        if (this.offscreenBitmap != null) {
            this.offscreenBitmap.recycle();
            this.offscreenBitmap = null;
        }
    }

    public KeyDrawParams getKeyDrawParams() {
        return this.keyDrawParams;
    }

    public KeyboardLayout getKeyboard() {
        return keyboard;
    }

    public String getThemePath() {
        // An empty path without a theme; otherwise the portrait or landscape folder, chosen by
        // orientation at call time.
        if (theme == null) return "";
        if (AppUtils.isPortrait(getContext())) {
            return theme.getTheme_path();
        }
        return theme.getLand_theme_path();
    }

    public float getVerticalCorrection() {
        return this.verticalCorrection;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseOffscreenBitmap();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animationEnabled && theme != null && theme.is_lens_exist() && lensEffect != null) {
            MultiTypeHolder holder = lensAnimator;
            LensEffect effect = (LensEffect) holder.primary;
            if (effect != null) {
                effect.draw(canvas);
            } else {
                for (LensParticle particle : (ArrayList<LensParticle>) holder.secondary) {
                    particle.draw(canvas);
                }
            }
            postInvalidateOnAnimation();
        }
        if (this.drawListeners != null) {
            drawListeners.forEach(new BitmapDrawConsumer(this, canvas));
        }
        if (canvas.isHardwareAccelerated()) {
            drawKeys(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // A missing or wrongly sized buffer is rebuilt only when the view has a non-zero size;
        // rebuilding forces a full redraw into it. The buffer is then copied to the screen at the
        // origin.
        if (needsRedraw || !dirtyKeys.isEmpty() || this.offscreenBitmap == null) {
            if (width != 0 && height != 0 && (offscreenBitmap == null || offscreenBitmap.getWidth() != width || offscreenBitmap.getHeight() != height)) {
                releaseOffscreenBitmap();
                this.offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                this.needsRedraw = true;
                this.offscreenCanvas.setBitmap(offscreenBitmap);
            }
            drawKeys(offscreenCanvas);
        }
        if (offscreenBitmap != null)
            canvas.drawBitmap(offscreenBitmap, 0, 0, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Width comes from pageSize and height from maxWidth, each plus the view's padding on
            // that axis.
            int width = this.keyboard.pageSize + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(width, this.keyboard.maxWidth + getPaddingTop() + getPaddingBottom());
        }
    }

    public void setKeyboard(KeyboardLayout keyboard) {
        this.keyboard = keyboard;
        int padding = keyboard.padding;
        // View-level text settings are applied first and the keyboard's theme settings second,
        // both scaled by keyboard.padding. Queued keys are dropped because the full redraw covers
        // them, and requestLayout lets onMeasure pick up the new size.
        keyDrawParams.applyTextParams(padding, keyTextParams);
        keyDrawParams.applyTextParams(padding, keyboard.theme);
        dirtyKeys.clear();
        needsRedraw = true;
        invalidate();
        requestLayout();
    }

    public void setTouch(MotionEvent event) {
        touchY = event.getY();
        touchX = event.getX();
        // Adds particleCount particles at the touch point, each with a randomly chosen bitmap. The
        // invalidate call starts the frame loop that drawKeys keeps going.
        if (effectEnabled && effectModel != null) {
            for (int j = 0; j < (effectModel != null ? effectModel.getParticleCount() : 0); j++) {
                particles.add(new EffectParticle(getContext(), effectModel, getEffectBitmap(), touchX, touchY));
            }
        }
        this.invalidate();
    }
}
