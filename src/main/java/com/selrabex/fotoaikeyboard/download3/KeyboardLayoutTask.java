/*
 * Lays out and skins a custom keyboard drawn by a MyView, as a Runnable whose mode picks one of
 * two jobs. Mode 0 measures the view and splits it into a grid. It creates a CustomKey for each
 * entry in keyRows plus eight special keys, stores the special keys in the view's fields and
 * appends every key to v.keys. Any other mode walks those keys and gives them normal and hover
 * bitmaps scaled to each key's padded rect, plus popup bitmaps for keys whose text is all letters,
 * then asks the view to redraw. The skinning pass reads the rects and key fields that the layout
 * pass writes, so mode 0 has to run first on the same view.
 */
package com.selrabex.fotoaikeyboard.download3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selrabex.diy.model.CustomKey;
import com.selrabex.diy.utils.helper.MyView;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardLayoutTask implements Runnable {
    /**
     * The view is both read and changed by run: its bounds, its keys list and its special-key
     * fields are all written here.
     */
    public final MyView view;
    /**
     * A value of 0 selects the layout pass; the switch sends every other value to the skinning
     * pass in default.
     */
    public final int mode;

    public KeyboardLayoutTask(MyView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MyView v = this.view;
                Rect r = v.bounds;

                // An unmeasured view reports 0 for width and height, so the size falls back to the
                // screen: the full screen width, and a percentage of the screen height.
                int w = v.getWidth();
                int h = v.getHeight();
                if (w == 0) w = v.getResources().getDisplayMetrics().widthPixels;
                if (h == 0) {
                    int screenH = v.getResources().getDisplayMetrics().heightPixels;
                    // The default percentage applies when appContext is null; otherwise the
                    // my_view_height string resource is parsed as an int, and Integer.parseInt
                    // throws NumberFormatException if that text is not a plain integer.
                    int p = 29;
                    Context ctx = v.appContext;
                    if (ctx != null) p = Integer.parseInt(com.facebook.appevents.ResourceUtils.getString(R.string.my_view_height, ctx));
                    // Multiplying before dividing keeps the percentage from being lost to integer
                    // truncation, e.g. a 2000 px screen with p = 29 gives h = 2000 * 29 / 100 =
                    // 580.
                    h = screenH * p / 100;
                }

                // bounds takes the resolved size, fallbacks included. The bottom-row keys below
                // use bounds.bottom as their lower edge, so they depend on this.
                if (r != null)
                    r.set(0, 0, w, h);

                // Integer division, then widened to float
                float kw = w / v.keyRows[0].length;
                // One extra row of height is reserved beyond keyRows for the bottom control row:
                // three rows and h = 580 give kh = 580 / 4 = 145. Key width comes from the first
                // row only, so keyRows must be non-empty and its first row must have at least one
                // entry. For example, w = 1080 with ten keys gives kw = 108, while 1085 / 10 also
                // gives 108 and leaves 5 px unused at the right.
                float kh = h / (v.keyRows.length + 1);

                int rows = v.keyRows.length;
                for (int i = 0; i < rows; i++) {
                    int cols = v.keyRows[i].length;
                    for (int j = 0; j < cols; j++) {
                        // Each character key starts with an empty RectF. Only rows 0 to 2 match a
                        // branch below, so keys in any later row keep the all-zero rect.
                        CustomKey key = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                        key.setText(v.keyRows[i][j]);
                        // Rows are staggered: row 0 starts at x = 0, row 1 is shifted right by kw
                        // / 2 and row 2 by 3 * kw / 2. With kw = 108 and kh = 145, row 1's first
                        // key spans x 54 to 162 and y 145 to 290, and row 2's first key starts at
                        // x = 162 with y 290 to 435.
                        if(i == 0)
                            key.getRectF().set(j * kw, i * kh, j * kw + kw, i * kh + kh);
                        else if(i == 1)
                            key.getRectF().set(j * kw + (kw / (float) 2), i * kh, j * kw + (kw / (float) 2) + kw, i * kh + kh);
                        else
                            if(i == 2)
                                key.getRectF().set(j * kw + ((float) 3 * (kw / (float) 2)), i * kh, j * kw + ((float) 3 * (kw / (float) 2)) + kw, i * kh + kh);
                        // Character keys are appended in row order before any special key, so the
                        // front of the list follows keyRows.
                        v.keys.add(key);
                    }
                }

                // Shift key (special)
                v.shiftKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                // Shift fills the gap left of row 2's stagger: 1.5 key widths wide (0 to 162),
                // with y from h / 2 to h / 2 + kh. When h = 580, h / 2 = 290 equals row 2's top of
                // 2 * kh.
                v.shiftKey.getRectF().set(0F, h / (float) 2, kw * (float) 3 / (float) 2, h / (float) 2 + kh);
                // The icon is scaled to half the rect's width and height before the padding loop
                // shrinks the rect. A 162 x 145 rect therefore gets an 81 x 72 icon, with the int
                // casts truncating 72.5.
                v.shiftKey.setBKeyFun(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(v.getResources(), R.drawable.key_icon_shift),
                        (int)(v.shiftKey.getRectF().width() / (float) 2), (int)(v.shiftKey.getRectF().height() / (float) 2), false));
                CustomKey shiftKey = v.shiftKey;
                v.keys.add(shiftKey);

                // Delete key (special)
                v.deleteKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                // Mirrors shift at the right edge, from w - 1.5 kw to w, e.g. 918 to 1080.
                v.deleteKey.getRectF().set(w - (kw * (float) 3 / (float) 2), h / (float) 2, w, h / (float) 2 + kh);
                v.deleteKey.setBKeyFun(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(v.getResources(), R.drawable.key_icon_backspace),
                        (int) (v.deleteKey.getRectF().width() / (float) 2), (int) (v.deleteKey.getRectF().height() / (float) 2), false));
                CustomKey deleteKey = v.deleteKey;
                v.keys.add(deleteKey);

                // ?123 key
                v.symbolKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                // Bottom-row keys use bounds.bottom, which equals h after the earlier set, as
                // their lower edge. When bounds is null, each of these keys keeps a zero rect.
                if(v.bounds != null) {
                    v.symbolKey.getRectF().set(0F, h - kh, kw * (float) 3 / (float) 2, v.bounds.bottom);
                }
                v.symbolKey.setText("?123");
                CustomKey symbolKey = v.symbolKey;
                v.keys.add(symbolKey);

                // Enter key
                v.enterKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                // The enter icon is sized from this rect, so it needs bounds to be non-null. An
                // empty rect would give zero for both scaled dimensions, which
                // Bitmap.createScaledBitmap rejects with IllegalArgumentException.
                if (v.bounds != null) {
                    v.enterKey.getRectF().set(w - (kw * (float) 3 / (float) 2), h - kh, w, v.bounds.bottom);
                }
                v.enterKey.setBKeyFun(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(v.getResources(), R.drawable.key_icon_enter),
                        (int) (v.enterKey.getRectF().width() / (float) 2), (int) (v.enterKey.getRectF().height() / (float) 2), false));
                CustomKey enterKey = v.enterKey;
                v.keys.add(enterKey);

                // Emoji key
                v.emojiKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                // With kw = 108 the bottom row tiles the width without gaps: symbol 0 to 162,
                // comma 162 to 270, emoji 270 to 378, English 378 to 810, dot 810 to 918 and enter
                // 918 to 1080.
                if(v.bounds != null) {
                    v.emojiKey.getRectF().set(kw * (float) 2 + (kw / (float) 2), h - kh, kw * (float) 2 + (kw / (float) 2) + kw, v.bounds.bottom);
                }
                v.emojiKey.setBKeyFun(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(v.getResources(), R.drawable.key_icon_emoji),
                        (int) (v.emojiKey.getRectF().height() / (float) 2), (int)(v.emojiKey.getRectF().height() / (float) 2), false));
                CustomKey hoveredKey = v.emojiKey;
                v.keys.add(hoveredKey);

                // Comma key
                v.spaceKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                if (v.bounds != null) {
                    v.spaceKey.getRectF().set(kw * (float) 3 / (float) 2, h - kh, kw * (float) 3 / (float) 2 + kw, v.bounds.bottom);
                }
                // The comma key lives in the spaceKey field, and the skinning pass finds it
                // through that field.
                v.spaceKey.setText(",");
                CustomKey spaceKey = v.spaceKey;
                v.keys.add(spaceKey);

                // Dot key
                v.extraKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                if (v.bounds != null) {
                    // Dot is one key wide and ends where enter begins, at w - 1.5 kw.
                    v.extraKey.getRectF().set(w - (kw * (float) 5 / (float) 2), h - kh, w - (kw * (float) 3 / (float) 2), v.bounds.bottom);
                }
                v.extraKey.setText(".");
                CustomKey enterKeyDot = v.extraKey;
                v.keys.add(enterKeyDot);

                // "English" label key
                v.pressedKey = new CustomKey(v.getContext(), new RectF(), "", null, null, null, null, true);
                if (v.bounds != null) {
                    // English takes whatever is left between 3.5 kw and the dot key's left edge,
                    // so its width grows with the view: 432 px when w = 1080.
                    v.pressedKey.getRectF().set(kw * (float) 7 / (float) 2, h - kh, w - (kw * (float) 5 / (float) 2), v.bounds.bottom);
                }
                v.pressedKey.setText("English");
                CustomKey pressedKey = v.pressedKey;
                v.keys.add(pressedKey);

                // Add padding to each key
                int count = v.keys.size();
                for (int i = 0; i < count; i++) {
                    String text = v.keys.get(i).getText();
                    // Icon keys have empty text and get 10 by 16, so a 162 x 145 shift rect
                    // becomes 142 x 113. English gets 13 by 20. Every other labelled key gets 8 by
                    // 13, turning a 108 x 145 letter key into 92 x 119.
                    if ("".equals(text)) {
                        v.keys.get(i).getRectF().inset(10.0F, 16.0F);
                    } else if ("English".equals(text)) {
                        v.keys.get(i).getRectF().inset(13.0F, 20.0F);
                    } else {
                        v.keys.get(i).getRectF().inset(8.0F, 13.0F);
                    }
                }
                break;
            }

            default: {
                MyView v = view;
                // Every bitmap is scaled from the padded rects, so it matches the key's final size
                // after inset.
                int keysCount = v.keys.size();
                for (int i = 0; i < keysCount; i++) {
                    // Empty-text icon keys are skipped here; shift, delete, emoji and enter get
                    // their backgrounds from the per-key blocks below.
                    if (!"".equals(v.keys.get(i).getText())) {
                        String text = v.keys.get(i).getText();
                        int length = text.length();
                        // The scan breaks at the first non-letter, so the j == length - 1 branch
                        // is reached only when every char passes Character.isLetter. "q" and
                        // "English" qualify, while "?123", "," and "." do not.
                        for (int j = 0; j < length; j++) {
                            if (!Character.isLetter(text.charAt(j))) {
                                break;
                            }
                            if (j == length - 1) {
                                // Only keys made entirely of letters get the scaled backgrounds
                                Bitmap baseKeyBmp = (v.keyBitmapA != null)
                                        ? Bitmap.createScaledBitmap(v.keyBitmapA,
                                        (int)v.keys.get(i).getRectF().width(),
                                        (int) v.keys.get(i).getRectF().height(), false)
                                        : Bitmap.createScaledBitmap(v.normalKeyBitmap,
                                        (int)v.keys.get(i).getRectF().width(),
                                        (int) v.keys.get(i).getRectF().height(), false);

                                // Each of the three images falls back to normalKeyBitmap when its
                                // own skin is null. normalKeyBitmap must therefore be set whenever
                                // keyBitmapA, keyBitmapB or keyBitmapI is missing.
                                v.keys.get(i).setNormalKeyBmp(baseKeyBmp);

                                v.keys.get(i).setHoverKeyBmp(
                                        (v.keyBitmapB != null) ? Bitmap.createScaledBitmap(v.keyBitmapB,
                                                (int)v.keys.get(i).getRectF().width(),
                                                (int) v.keys.get(i).getRectF().height(), false)
                                                : Bitmap.createScaledBitmap(v.normalKeyBitmap,
                                                (int) v.keys.get(i).getRectF().width(), (int) v.keys.get(i).getRectF().height(), false));

                                // The English key also passes the letter test and receives all
                                // three images here. Its normal and hover images are replaced
                                // further down, while this popup image stays.
                                v.keys.get(i).setBPopup((v.keyBitmapI != null) ? Bitmap.createScaledBitmap(v.keyBitmapI, (int) v.keys.get(i).getRectF().width(), (int) v.keys.get(i).getRectF().height(), false) : Bitmap.createScaledBitmap(v.normalKeyBitmap, (int) v.keys.get(i).getRectF().width(), (int) v.keys.get(i).getRectF().height(), false));
                            }
                        }
                    }
                }

                CustomKey shiftKey = v.shiftKey;
                // Sizes are read from the padded rect as ints, truncating fractions. A size is 0
                // when the key or its rect is missing; the scaling is then skipped and the key
                // keeps whatever images it had.
                int shiftKeyWidth = (shiftKey != null && (shiftKey.getRectF() != null)) ? (int) shiftKey.getRectF().width() : 0;

                CustomKey shiftKey2 = v.shiftKey;
                int shiftKeyHeight = (shiftKey2 != null && (shiftKey2.getRectF() != null)) ? (int) shiftKey2.getRectF().height() : 0;

                // shiftKeyBitmap is the shared fallback for shift, delete, symbol, English and
                // enter. Emoji, comma and dot fall back to normalKeyBitmap instead.
                Bitmap bitmap6 = v.shiftKeyBitmap;
                if (shiftKeyWidth > 0 && shiftKeyHeight > 0) {
                    CustomKey shiftKey3 = v.shiftKey;
                    if (shiftKey3 != null) {
                        Bitmap bitmap31 = v.shiftBitmapD;
                        // The normal image comes from shiftBitmapD and the hover image from
                        // shiftBitmapC, each scaled to the padded shift size, e.g. 142 x 113.
                        shiftKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap31 != null ? bitmap31 : bitmap6, shiftKeyWidth, shiftKeyHeight, false));
                    }
                    CustomKey shiftKey4 = v.shiftKey;
                    if (shiftKey4 != null) {
                        Bitmap bitmap32 = v.shiftBitmapC;
                        shiftKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap32 != null ? bitmap32 : bitmap6, shiftKeyWidth, shiftKeyHeight, false));
                    }
                }
                CustomKey deleteKey = v.deleteKey;
                int deleteKeyWidth = (deleteKey != null && (deleteKey.getRectF() != null)) ? (int) deleteKey.getRectF().width() : 0;

                CustomKey deleteKey2 = v.deleteKey;
                int deleteKeyHeight = (deleteKey2 != null && (deleteKey2.getRectF() != null)) ? (int) deleteKey2.getRectF().height() : 0;

                Bitmap bitmap7 = v.shiftKeyBitmap;
                if (deleteKeyWidth > 0 && shiftKeyHeight > 0) {
                    CustomKey deleteKey3 = v.deleteKey;
                    if (deleteKey3 != null) {
                        // Delete takes popupBitmap for its normal image and keyboardBitmap for
                        // hover.
                        Bitmap bitmap = v.popupBitmap;
                        if (bitmap == null) bitmap = bitmap7;
                        deleteKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap, deleteKeyWidth, deleteKeyHeight, false));
                    }
                    CustomKey deleteKey4 = v.deleteKey;
                    if (deleteKey4 != null) {
                        Bitmap bitmap28 = v.keyboardBitmap;
                        Bitmap bitmap29;
                        if (bitmap28 != null) {
                            bitmap29 = bitmap28;
                        } else {
                            bitmap29 = bitmap7;
                        }
                        deleteKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap29, deleteKeyWidth, deleteKeyHeight, false));
                    }
                }
                // Despite the emojiKey local names, this block skins v.symbolKey, the ?123 key,
                // using defaultKeyBitmap for normal and pressedKeyBitmap for hover.
                CustomKey emojiKey = v.symbolKey;
                int emojiKeyWidth = (emojiKey != null && (emojiKey.getRectF() != null)) ? (int) emojiKey.getRectF().width() : 0;

                CustomKey emojiKey2 = v.symbolKey;
                int emojiKeyHeight = (emojiKey2 != null && (emojiKey2.getRectF() != null)) ? (int) emojiKey2.getRectF().height() : 0;

                Bitmap defaultBitmap = v.shiftKeyBitmap;
                if (emojiKeyWidth > 0 && emojiKeyHeight > 0) {
                    CustomKey emojiKey3 = v.symbolKey;
                    if (emojiKey3 != null) {
                        Bitmap bitmap = v.defaultKeyBitmap;
                        if (bitmap == null) bitmap = defaultBitmap;
                        emojiKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap, emojiKeyWidth, emojiKeyHeight, false));
                    }
                    CustomKey emojiKey4 = v.symbolKey;
                    if (emojiKey4 != null) {
                        Bitmap bitmap24 = v.pressedKeyBitmap;
                        Bitmap bitmap25;
                        if (bitmap24 != null) {
                            bitmap25 = bitmap24;
                        } else {
                            bitmap25 = defaultBitmap;
                        }
                        emojiKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap25, emojiKeyWidth, emojiKeyHeight, false));
                    }
                }
                // v.emojiKey is the emoji key created in mode 0.
                CustomKey hoveredKey = v.emojiKey;
                int hoveredKeyWidth = (hoveredKey != null && (hoveredKey.getRectF() != null)) ? (int) hoveredKey.getRectF().width() : 0;

                CustomKey hoveredKey2 = v.emojiKey;
                int hoveredKeyHeight = (hoveredKey2 != null && (hoveredKey2.getRectF() != null)) ? (int) hoveredKey2.getRectF().height() : 0;

                // From here on keyBitmap holds normalKeyBitmap, the fallback for the emoji, comma
                // and dot keys.
                Bitmap keyBitmap = v.normalKeyBitmap;
                if (hoveredKeyWidth > 0 && hoveredKeyHeight > 0) {
                    CustomKey hoveredKey3 = v.emojiKey;
                    if (hoveredKey3 != null) {
                        // Emoji's normal image comes from keyBitmapH and its hover image from
                        // keyBitmapG.
                        Bitmap bitmap = v.keyBitmapH;
                        if (bitmap == null) bitmap = keyBitmap;
                        hoveredKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap, hoveredKeyWidth, hoveredKeyHeight, false));
                    }
                    CustomKey hoveredKey4 = v.emojiKey;
                    if (hoveredKey4 != null) {
                        Bitmap bitmap20 = v.keyBitmapG;
                        Bitmap bitmap21;
                        if (bitmap20 != null) {
                            bitmap21 = bitmap20;
                        } else {
                            bitmap21 = keyBitmap;
                        }
                        hoveredKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap21, hoveredKeyWidth, hoveredKeyHeight, false));
                    }
                }
                // v.spaceKey holds the comma key from mode 0, and keyBitmapF and keyBitmapE give
                // its normal and hover images.
                CustomKey spaceKey = v.spaceKey;
                int spaceKeyWidth = (spaceKey != null && (spaceKey.getRectF() != null)) ? (int) spaceKey.getRectF().width() : 0;

                CustomKey spaceKey2 = v.spaceKey;
                int spaceKeyHeight = (spaceKey2 != null && (spaceKey2.getRectF() != null)) ? (int) spaceKey2.getRectF().height() : 0;
                if (spaceKeyWidth > 0 && spaceKeyHeight > 0) {
                    CustomKey spaceKey3 = v.spaceKey;
                    if (spaceKey3 != null) {
                        Bitmap bitmap = v.keyBitmapF;
                        if (bitmap == null) bitmap = keyBitmap;
                        spaceKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap, spaceKeyWidth, spaceKeyHeight, false));
                    }
                    CustomKey spaceKey4 = v.spaceKey;
                    if (spaceKey4 != null) {
                        Bitmap bitmap16 = v.keyBitmapE;
                        Bitmap bitmap17;
                        if (bitmap16 != null) {
                            bitmap17 = bitmap16;
                        } else {
                            bitmap17 = keyBitmap;
                        }
                        spaceKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap17, spaceKeyWidth, spaceKeyHeight, false));
                    }
                }
                // v.extraKey is the dot key; it uses keyBitmapD for normal and keyBitmapC for
                // hover.
                CustomKey enterKeyDot = v.extraKey;
                int enterKeyDotWidth = (enterKeyDot != null && (enterKeyDot.getRectF() != null)) ? (int) enterKeyDot.getRectF().width() : 0;

                CustomKey enterKeyDot2 = v.extraKey;
                int enterKeyDotHeight = (enterKeyDot2 != null && (enterKeyDot2.getRectF() != null)) ? (int) enterKeyDot2.getRectF().height() : 0;
                if (enterKeyDotWidth > 0 && enterKeyDotHeight > 0) {
                    CustomKey enterKeyDot3 = v.extraKey;
                    if (enterKeyDot3 != null) {
                        Bitmap bitmap = v.keyBitmapD;
                        if (bitmap == null) bitmap = keyBitmap;
                        enterKeyDot3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap, enterKeyDotWidth, enterKeyDotHeight, false));
                    }
                    CustomKey enterKeyDot4 = v.extraKey;
                    if (enterKeyDot4 != null) {
                        Bitmap bitmap12 = v.keyBitmapC;
                        Bitmap bitmap13;
                        if (bitmap12 != null) {
                            bitmap13 = bitmap12;
                        } else {
                            bitmap13 = keyBitmap;
                        }
                        enterKeyDot4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap13, enterKeyDotWidth, enterKeyDotHeight, false));
                    }
                }
                CustomKey pressedKey = v.pressedKey;
                int pressedKeyWidth = (pressedKey != null && (pressedKey.getRectF() != null)) ? (int) pressedKey.getRectF().width() : 0;

                CustomKey pressedKey2 = v.pressedKey;
                int pressedKeyHeight = (pressedKey2 != null && (pressedKey2.getRectF() != null)) ? (int) pressedKey2.getRectF().height() : 0;

                // v.pressedKey is the English key. spaceBitmap and enterBitmap overwrite the
                // normal and hover images it got in the letter loop above.
                Bitmap bitmap3 = v.shiftKeyBitmap;
                if (pressedKeyWidth > 0 && pressedKeyHeight > 0) {
                    CustomKey pressedKey3 = v.pressedKey;
                    if (pressedKey3 != null) {
                        Bitmap bitmap9 = v.spaceBitmap;
                        Bitmap bitmap10;
                        if (bitmap9 != null) {
                            bitmap10 = bitmap9;
                        } else {
                            bitmap10 = bitmap3;
                        }
                        pressedKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap10, pressedKeyWidth, pressedKeyHeight, false));
                    }
                    CustomKey pressedKey4 = v.pressedKey;
                    if (pressedKey4 != null) {
                        Bitmap bitmap5 = v.enterBitmap;
                        if (bitmap5 == null) bitmap5 = bitmap3;
                        pressedKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap5, pressedKeyWidth, pressedKeyHeight, false));
                    }
                }
                CustomKey enterKey = v.enterKey;
                int enterKeyWidth = (enterKey != null && (enterKey.getRectF() != null)) ? (int) enterKey.getRectF().width() : 0;

                CustomKey enterKey2 = v.enterKey;
                int enterKeyHeight = (enterKey2 != null && (enterKey2.getRectF() != null)) ? (int) enterKey2.getRectF().height() : 0;
                if (enterKeyWidth > 0 && enterKeyHeight > 0) {
                    CustomKey enterKey3 = v.enterKey;
                    if (enterKey3 != null) {
                        // The normal image is shiftBitmapA and the hover image is shiftBitmapB.
                        // Both fall back to shiftKeyBitmap.
                        Bitmap bitmap = v.shiftBitmapA;
                        if (bitmap == null) {
                            bitmap = bitmap3;
                        }
                        enterKey3.setNormalKeyBmp(Bitmap.createScaledBitmap(bitmap, enterKeyWidth, enterKeyHeight, false));
                    }
                    CustomKey enterKey4 = v.enterKey;
                    if (enterKey4 != null) {
                        Bitmap bitmap1 = v.shiftBitmapB;
                        if (bitmap1 == null) bitmap1 = bitmap3;
                        enterKey4.setHoverKeyBmp(Bitmap.createScaledBitmap(bitmap1, enterKeyWidth, enterKeyHeight, false));
                    }
                }
                // postInvalidate, unlike invalidate, may be called from a thread other than the UI
                // thread. Mode 0 requests no redraw itself.
                v.postInvalidate();
                break;
            }
        }
    }
}
