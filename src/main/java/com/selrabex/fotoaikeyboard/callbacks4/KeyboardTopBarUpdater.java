/*
 * Applies keyboard top-bar styling from a KeyModel to the views of an EditorLayoutBinding in an
 * EKDIYActivity, resolving file names against basePath. The constructor used fixes what run()
 * does. The (views, activity, basePath, model) order sets variant 0, which fills five image views
 * with drawables built by activity.getIconDrawable from pairs of entries in the model's top-icon
 * lists. The (model, views, activity, basePath) order sets variant 1, which sets the background of
 * bottomBarLayout from the model's topbar data as a parsed color, a bitmap file or a fallback
 * resource color.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.key.model.KeyModel;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util4.CommonKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardTopBarUpdater implements Runnable {
    /**
     * 0 selects the icon updates; any other value, which here is 1 from the first constructor,
     * runs the background branch.
     */
    public final int variant;
    public final KeyModel model;
    public final EditorLayoutBinding views;
    public final EKDIYActivity activity;
    /**
     * Prefix that is joined directly to the file names read from the model, with no separator
     * added.
     */
    public final String basePath;

    public KeyboardTopBarUpdater(KeyModel model, EditorLayoutBinding views, EKDIYActivity activity, String basePath) {
        this.variant = 1;
        this.model = model;
        this.views = views;
        this.activity = activity;
        this.basePath = basePath;
    }

    public KeyboardTopBarUpdater(EditorLayoutBinding views, EKDIYActivity activity, String basePath, KeyModel model) {
        this.variant = 0;
        this.views = views;
        this.activity = activity;
        this.basePath = basePath;
        this.model = model;
    }

    @Override
    public final void run() {
        String basePath = this.basePath;
        EKDIYActivity activity = this.activity;
        EditorLayoutBinding views = this.views;
        KeyModel model = this.model;
        switch (this.variant) {
            case 0:
                int i = EKDIYActivity.DEFAULT_ID;
                // The top-icon object must be non-null, because checkNotNull throws otherwise.
                // Each of the menu, theme, voice and sticker lists must also hold at least two
                // entries, since elements 0 and 1 are passed together to getIconDrawable.
                AppCompatImageView appCompatImageView = views.previewImage;
                KeyModel.KeyboardTopIcon keyboard_top_icon = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon);
                // The menu pair goes to previewImage; the theme, voice and sticker pairs below go
                // to cardBackground, shadowView and thumbnailImage in that order.
                String str = keyboard_top_icon.getIcon_menu().get(0);
                KeyModel.KeyboardTopIcon keyboard_top_icon2 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon2);
                appCompatImageView.setImageDrawable(activity.getIconDrawable(basePath, str, keyboard_top_icon2.getIcon_menu().get(1)));
                KeyModel.KeyboardTopIcon keyboard_top_icon3 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon3);
                String str2 = keyboard_top_icon3.getIcon_theme().get(0);
                KeyModel.KeyboardTopIcon keyboard_top_icon4 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon4);
                ((AppCompatImageView) views.cardBackground).setImageDrawable(activity.getIconDrawable(basePath, str2, keyboard_top_icon4.getIcon_theme().get(1)));
                KeyModel.KeyboardTopIcon keyboard_top_icon5 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon5);
                String str3 = keyboard_top_icon5.getIcon_voice().get(0);
                KeyModel.KeyboardTopIcon keyboard_top_icon6 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon6);
                ((AppCompatImageView) views.shadowView).setImageDrawable(activity.getIconDrawable(basePath, str3, keyboard_top_icon6.getIcon_voice().get(1)));
                KeyModel.KeyboardTopIcon keyboard_top_icon7 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon7);
                String str4 = keyboard_top_icon7.getIcon_sticker().get(0);
                KeyModel.KeyboardTopIcon keyboard_top_icon8 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon8);
                ((AppCompatImageView) views.thumbnailImage).setImageDrawable(activity.getIconDrawable(basePath, str4, keyboard_top_icon8.getIcon_sticker().get(1)));
                KeyModel.KeyboardTopIcon keyboard_top_icon9 = model.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboard_top_icon9);
                // The drop-down icon is optional: an empty list leaves nextButton unchanged, while
                // a non-empty one is read at indexes 0 and 1 like the others.
                if (!keyboard_top_icon9.getIcon_drop_down().isEmpty()) {
                    KeyModel.KeyboardTopIcon keyboard_top_icon10 = model.getKeyboard_top_icon();
                    Intrinsics.checkNotNull(keyboard_top_icon10);
                    String str5 = keyboard_top_icon10.getIcon_drop_down().get(0);
                    KeyModel.KeyboardTopIcon keyboard_top_icon11 = model.getKeyboard_top_icon();
                    Intrinsics.checkNotNull(keyboard_top_icon11);
                    views.nextButton.setImageDrawable(activity.getIconDrawable(basePath, str5, keyboard_top_icon11.getIcon_drop_down().get(1)));
                    return;
                }
                return;
            default:
                int defaultKeyboardColor;
                int i2 = EKDIYActivity.DEFAULT_ID;
                // Without topbar data the bar's background is left as it is.
                if (model.getKeyboard_topbar_data() != null) {
                    KeyModel.KeyboardTopbarData keyboard_topbar_data = model.getKeyboard_topbar_data();
                    CharSequence charSequence = null;
                    CharSequence main_topbar_bg = keyboard_topbar_data != null ? keyboard_topbar_data.getMain_topbar_bg() : null;
                    // A null or empty main_topbar_bg falls through to the black_alpha resource
                    // color below; only a non-empty value is read as a color or a file.
                    if (!(main_topbar_bg == null || main_topbar_bg.length() == 0)) {
                        KeyModel.KeyboardTopbarData keyboard_topbar_data2 = model.getKeyboard_topbar_data();
                        if (keyboard_topbar_data2 != null) {
                            charSequence = keyboard_topbar_data2.getMain_topbar_bg_type();
                        }
                        // Only the exact type string "color" is parsed as a color; any other type,
                        // including null, is treated as an image file.
                        if (Intrinsics.areEqual((Object) charSequence, (Object) "color")) {
                            View view = views.bottomBarLayout;
                            KeyModel.KeyboardTopbarData keyboard_topbar_data3 = model.getKeyboard_topbar_data();
                            Intrinsics.checkNotNull(keyboard_topbar_data3);
                            String main_topbar_bg2 = keyboard_topbar_data3.getMain_topbar_bg();
                            Intrinsics.checkNotNull(main_topbar_bg2);
                            try {
                                // For example "#FF0000" parses to 0xFFFF0000 (opaque red), while a
                                // malformed string such as "red!" makes parseColor throw
                                // IllegalArgumentException, which is caught below.
                                defaultKeyboardColor = Color.parseColor(main_topbar_bg2);
                            } catch (Exception unused) {
                                // Falls back to opaque black when the color string can't be parsed
                                defaultKeyboardColor = -16777216;
                            }
                            view.setBackgroundColor(defaultKeyboardColor);
                            return;
                        }
                        View view2 = views.bottomBarLayout;
                        KeyModel.KeyboardTopbarData keyboard_topbar_data4 = model.getKeyboard_topbar_data();
                        Intrinsics.checkNotNull(keyboard_topbar_data4);
                        // The path is plain concatenation: basePath "/themes/t1/" with bg
                        // "bar.png" gives "/themes/t1/bar.png", and a basePath with no trailing
                        // separator runs straight into the file name.
                        view2.setBackground(CommonKt.loadBitmapDrawable(activity, basePath + keyboard_topbar_data4.getMain_topbar_bg()));
                        return;
                    }
                    views.bottomBarLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black_alpha, activity));
                    return;
                }
                return;
        }
    }
}
