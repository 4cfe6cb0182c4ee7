package com.brasatix.theme_keyboard.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.ah.AppConfig;
import com.brasatix.theme_keyboard.dh.PrefKeys;
import com.brasatix.theme_keyboard.dh.PrefsHelper;
import com.brasatix.theme_keyboard.hh.AppConstants;
import com.brasatix.theme_keyboard.model.ThemeKeyModel;
import com.brasatix.theme_keyboard.ph.ThemePreviewView;
import com.brasatix.theme_keyboard.tg.ThemeListener;
import com.brasatix.theme_keyboard.utility.Utils;

/**
 * Screen for building a DIY keyboard theme. It listens to pager page changes and touches, and
 * receives theme callbacks through ThemeListener.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener,
        ThemeListener {
    /**
     * These views are assigned outside this section. All of them must be set before setTextColors
     * runs, because it calls each one without a null check.
     */
    public TextView itemLabel1, flipLabel, itemLabel3, itemLabel4, itemLabel5, flashLabel, doneText, countText, bgImageLabel, counterText, cornerLabel, titleText, fontLabel, captionText, itemLabel15, itemLabel16, effectLabel, itemLabel18, itemLabel19, itemLabel20, gifLabel, bgLabel, hintLabel, itemLabel24, itemLabel25, alignLabel, labelP, colorLabel, fontLabel2;

    public RelativeLayout previewContainer, bottomBar, bottomBar2;
    public MaterialRippleLayout applyButton;
    public ThemePreviewView previewView;

    /**
     * Stays null until a dialog is created. dismissDialog relies on its catch block to cope with
     * that.
     */
    public AlertDialog dialog = null;

    public Bitmap backgroundBitmap;
    public Bitmap originalBitmap;
    public Bitmap croppedBitmap;
    public Bitmap previewBitmap;
    public Bitmap editedBitmap;
    public Bitmap keyBitmap;
    public Bitmap pressedKeyBitmap;
    public ImageView iconView2, cursorIcon, emojiIcon, closeIcon;

    public int selectedIndex = 0;
    public boolean flag = false;

    /**
     * Stores every path the keyboard needs for the theme in themeDir, then builds and applies the
     * model. themeDir should have no trailing slash, since every path below adds one. For example,
     * "/data/t1" stores THEME_DIR as "/data/t1/" and the pressed key as "/data/t1/" +
     * KEY_PRESSED_FILE. Passing "/data/t1/" would give "//" in every path.
     */
    private void applyThemeFiles(String themeDir) {
        // This is the only value stored with the trailing slash. The per-file entries below are
        // full paths.
        PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.THEME_DIR, themeDir + "/");
        // Stored as the string "true", not as a boolean like the flags below, so it has to be read
        // back as a string.
        PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.CUSTOM_THEME_APPLIED, "true");
        // The default flag and the DIY flag are written as a pair, so only the DIY source is
        // marked selected.
        PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.DEFAULT_THEME_SELECTED, false);
        PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.DIY_THEME_SELECTED, true);
        PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.THEME_UPDATED, true);

        // Key/icon resources
        PrefsHelper.putString(CustomDiyActivity.this, "key_presed_bitmap", themeDir + "/" + AppConstants.KEY_PRESSED_FILE);
        // The key strings in this block are the stored names, including the "presed" spelling.
        // Renaming one writes a new entry and leaves the old one unchanged under the old name.
        PrefsHelper.putString(CustomDiyActivity.this, "key_unpresed_bitmap", themeDir + "/" + AppConstants.KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "del_unpresed_bitmap", themeDir + "/" + AppConstants.DEL_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "delkey_presed_bitmap", themeDir + "/" + AppConstants.DEL_KEY_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "dot_unpresed_bitmap", themeDir + "/" + AppConstants.DOT_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "dotkey_presed_bitmap", themeDir + "/" + AppConstants.DOT_KEY_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "spacekey_unpresed", themeDir + "/" + AppConstants.SPACE_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "spacekey_presed", themeDir + "/" + AppConstants.SPACE_KEY_PRESSED_FILE);
        // The Top_Icons paths are literals, not AppConstants values. Renaming an icon means
        // changing it here and again in the model arguments below. Only these seven icons are
        // stored as preferences. ic_zoom, ic_user, ic_glf, ic_art and ic_volume reach only the
        // model.
        PrefsHelper.putString(CustomDiyActivity.this, "ic_menu", themeDir + "/Top_Icons/ic_menu.webp");
        PrefsHelper.putString(CustomDiyActivity.this, "ic_theme", themeDir + "/Top_Icons/ic_theme.webp");
        PrefsHelper.putString(CustomDiyActivity.this, "ic_fancy", themeDir + "/Top_Icons/ic_fancy.png");
        PrefsHelper.putString(CustomDiyActivity.this, "ic_setting", themeDir + "/Top_Icons/ic_setting.webp");
        PrefsHelper.putString(CustomDiyActivity.this, "ic_emoji", themeDir + "/Top_Icons/ic_emoji.webp");
        PrefsHelper.putString(CustomDiyActivity.this, "ic_voice", themeDir + "/Top_Icons/ic_voice.webp");
        PrefsHelper.putString(CustomDiyActivity.this, "ic_keyboard", themeDir + "/Top_Icons/ic_keyboard.webp");
        PrefsHelper.putString(CustomDiyActivity.this, "popup_bg", themeDir + "/" + AppConstants.POPUP_BG_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "alphakey_unpresed_bitmap", themeDir + "/" + AppConstants.ALPHA_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "alphakey_presed_bitmap", themeDir + "/" + AppConstants.ALPHA_KEY_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "sidekey_unpresed_bitmap", themeDir + "/" + AppConstants.SIDE_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "sidekey_presed_bitmap", themeDir + "/" + AppConstants.SIDE_KEY_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "semidotkey_unpresed_bitmap", themeDir + "/" + AppConstants.SEMI_DOT_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "semidotkey_presed_bitmap", themeDir + "/" + AppConstants.SEMI_DOT_KEY_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "upkey_unpresed_bitmap", themeDir + "/" + AppConstants.UP_KEY_UNPRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "upkey_presed_bitmap", themeDir + "/" + AppConstants.UP_KEY_PRESSED_FILE);

        // Common key bitmaps, a to z
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_a_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_A_FILE);
        // Each letter gets an unpressed entry and a pressed entry, so the 26 letters a to z give
        // 52 preferences. The model below takes the same 52 paths in the same order.
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_a_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_A_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_b_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_B_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_b_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_B_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_c_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_C_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_c_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_C_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_d_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_D_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_d_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_D_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_e_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_E_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_e_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_E_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_f_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_F_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_f_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_F_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_g_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_G_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_g_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_G_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_h_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_H_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_h_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_H_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_i_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_I_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_i_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_I_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_j_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_J_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_j_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_J_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_k_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_K_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_k_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_K_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_l_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_L_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_l_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_L_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_m_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_M_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_m_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_M_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_n_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_N_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_n_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_N_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_o_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_O_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_o_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_O_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_p_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_P_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_p_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_P_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_q_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_Q_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_q_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_Q_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_r_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_R_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_r_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_R_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_s_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_S_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_s_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_S_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_t_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_T_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_t_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_T_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_u_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_U_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_u_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_U_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_v_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_V_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_v_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_V_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_w_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_W_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_w_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_W_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_x_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_X_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_x_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_X_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_y_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_Y_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_y_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_Y_PRESSED_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_z_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_Z_FILE);
        PrefsHelper.putString(CustomDiyActivity.this, "kb_btn_common10_z_pressed_bitmap", themeDir + "/" + AppConstants.COMMON_KEY_Z_PRESSED_FILE);

        // Build ThemeKeyModel and apply
        ThemeKeyModel model = new ThemeKeyModel(
                themeDir + "/" + AppConstants.KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.DEL_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.DEL_KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.DOT_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.DOT_KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.SPACE_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.SPACE_KEY_PRESSED_FILE,
                themeDir + "/Top_Icons/ic_menu.webp",
                themeDir + "/Top_Icons/ic_zoom.webp",
                themeDir + "/Top_Icons/ic_user.webp",
                themeDir + "/Top_Icons/ic_glf.webp",
                themeDir + "/Top_Icons/ic_theme.webp",
                themeDir + "/Top_Icons/ic_fancy.webp",
                themeDir + "/Top_Icons/ic_setting.webp",
                themeDir + "/Top_Icons/ic_emoji.webp",
                themeDir + "/Top_Icons/ic_art.webp",
                themeDir + "/Top_Icons/ic_volume.webp",
                themeDir + "/Top_Icons/ic_voice.webp",
                themeDir + "/Top_Icons/ic_keyboard.webp",
                themeDir + "/" + AppConstants.POPUP_BG_FILE,
                themeDir + "/" + AppConstants.ALPHA_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.ALPHA_KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.SIDE_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.SIDE_KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.SEMI_DOT_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.SEMI_DOT_KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.UP_KEY_UNPRESSED_FILE,
                themeDir + "/" + AppConstants.UP_KEY_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_A_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_A_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_B_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_B_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_C_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_C_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_D_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_D_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_E_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_E_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_F_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_F_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_G_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_G_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_H_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_H_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_I_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_I_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_J_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_J_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_K_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_K_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_L_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_L_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_M_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_M_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_N_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_N_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_O_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_O_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_P_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_P_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_Q_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_Q_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_R_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_R_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_S_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_S_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_T_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_T_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_U_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_U_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_V_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_V_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_W_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_W_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_X_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_X_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_Y_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_Y_PRESSED_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_Z_FILE,
                themeDir + "/" + AppConstants.COMMON_KEY_Z_PRESSED_FILE
        );
        // The model above takes every path by position, and all of them are Strings. If two
        // arguments are swapped, the code still compiles and the wrong image is silently used for
        // a key. The static field is set before applyTheme, so it already holds the new model
        // while that call runs.
        Utils.currentThemeKeyModel = model;
        AppConfig.applyTheme(CustomDiyActivity.this, model);
    }

    /**
     * Static forwarders to the instance methods on the given activity. A null activity makes each
     * of them throw NullPointerException.
     */
    public static void callSaveThemeImages(CustomDiyActivity activity, Context context, String s, Bitmap bitmap, Bitmap bitmap1) {
        activity.saveThemeImages(context, s, bitmap, bitmap1);
    }

    public static void callOnThemeSaved(CustomDiyActivity activity, String s) {
        activity.onThemeSaved(s);
    }

    public static void callRefreshKeyboard(CustomDiyActivity activity) {
        activity.refreshKeyboard();
    }

    public static void callUpdateViews(CustomDiyActivity activity) {
        activity.updateViews();
    }

    public static void callHandleThemeData(CustomDiyActivity activity, String s, String s1) {
        activity.handleThemeData(s, s1);
    }

    /**
     * A color of 0 is fully transparent. It is treated as "leave colors unchanged", so that exact
     * value can never be applied to the labels.
     */
    public final void setTextColors(int color) {
        if (color == 0)
            return;

        // Every label listed in the field declaration gets the same color. A label added there has
        // to be added here too, or it keeps its old color.
        itemLabel1.setTextColor(color);
        flipLabel.setTextColor(color);
        itemLabel3.setTextColor(color);
        itemLabel4.setTextColor(color);
        itemLabel5.setTextColor(color);
        flashLabel.setTextColor(color);
        doneText.setTextColor(color);
        countText.setTextColor(color);
        bgImageLabel.setTextColor(color);
        counterText.setTextColor(color);
        cornerLabel.setTextColor(color);
        titleText.setTextColor(color);
        fontLabel.setTextColor(color);
        captionText.setTextColor(color);
        itemLabel15.setTextColor(color);
        itemLabel16.setTextColor(color);
        effectLabel.setTextColor(color);
        itemLabel18.setTextColor(color);
        itemLabel19.setTextColor(color);
        itemLabel20.setTextColor(color);
        gifLabel.setTextColor(color);
        bgLabel.setTextColor(color);
        hintLabel.setTextColor(color);
        itemLabel24.setTextColor(color);
        itemLabel25.setTextColor(color);
        alignLabel.setTextColor(color);
        fontLabel2.setTextColor(color);
        colorLabel.setTextColor(color);
        labelP.setTextColor(color);

        // ImageView.setColorFilter(int) tints with SRC_ATOP. Every opaque pixel of these icons
        // takes the given color.
        iconView2.setColorFilter(color);
        cursorIcon.setColorFilter(color);
        emojiIcon.setColorFilter(color);
        closeIcon.setColorFilter(color);
    }

    /**
     * Any failure is printed and swallowed, including a dialog that is still null, so a click that
     * reaches this never throws. The view argument is not read.
     */
    public final void dismissDialog(View view) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hidden flag is cleared on every call. The bars and the preview are rebuilt only when
     * bottomBar2 is not already visible, so repeated calls keep the existing preview.
     */
    public void showPreview() {
        AppConstants.isPreviewHidden = false;
        if (bottomBar2.getVisibility() != View.VISIBLE) {
            bottomBar2.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            // Old children are removed first, so the container only ever holds the one preview
            // created below.
            previewContainer.removeAllViews();
            previewView = new ThemePreviewView(this, true, getDensityPath(this));
            previewContainer.addView(previewView);
        }
    }

}
