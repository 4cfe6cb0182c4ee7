/*
 * Gathers app-wide constants and small helpers for the keyboard app: setting key names, theme
 * image file names, density folder names, mutable UI flags and typefaces. It also holds static
 * checks for permissions, keyboard enablement, premium status and install source, which read state
 * through PrefsHelper, the InputMethodManager and secure settings. An enable flag in FlagStore is
 * raised by openKeyboardSetup and cleared by the many handlers that call keyboardSetupDone.
 * loadCountryLanguages fills the shared countryLanguageList from a string array resource.
 */
package com.brasatix.theme_keyboard.constants;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.localization.model.CountryLanguageData;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;

import java.util.ArrayList;

public final class AppConstants {
    public static final String ADMOB_BANNER = "admob_banner";
    public static final String ADS_REMOVED = "ads_removed";
    public static final String AD_FREE = "ad_free";
    public static final String AD_TYPE_KEY = "ad_type_key";
    /**
     * Alpha key files use an _unpressed and _pressed suffix pair, while the lettered COMMON_KEY
     * files add _pressed to the plain name, as with common_key_a.png and common_key_a_pressed.png.
     */
    public static final String ALPHA_KEY_PRESSED_FILE = "alpha_key_pressed.png";
    public static final String ALPHA_KEY_UNPRESSED_FILE = "alpha_key_unpressed.png";
    /**
     * Mutable despite the upper-case name; assigning it replaces the typeface for every later
     * reader.
     */
    public static Typeface APP_TYPEFACE = Typeface.DEFAULT;
    public static final String BANNER_PLACEMENT = "banner_placement";
    public static final String BANNER_POSITION = "banner_position";
    public static final String BANNER_POSITION_KEY = "banner_position_key";
    /**
     * Page sizes and thresholds such as 20 and 10 are kept as decimal strings, so they need
     * parsing before any arithmetic.
     */
    public static final String CATEGORY_PER_PAGE = "20";
    /**
     * Twenty-six pairs, A to Z, each a plain file name and its pressed variant.
     */
    public static final String COMMON_KEY_A_FILE = "common_key_a.png";
    public static final String COMMON_KEY_A_PRESSED_FILE = "common_key_a_pressed.png";
    public static final String COMMON_KEY_B_FILE = "common_key_b.png";
    public static final String COMMON_KEY_B_PRESSED_FILE = "common_key_b_pressed.png";
    public static final String COMMON_KEY_C_FILE = "common_key_c.png";
    public static final String COMMON_KEY_C_PRESSED_FILE = "common_key_c_pressed.png";
    public static final String COMMON_KEY_D_FILE = "common_key_d.png";
    public static final String COMMON_KEY_D_PRESSED_FILE = "common_key_d_pressed.png";
    public static final String COMMON_KEY_E_FILE = "common_key_e.png";
    public static final String COMMON_KEY_E_PRESSED_FILE = "common_key_e_pressed.png";
    public static final String COMMON_KEY_F_FILE = "common_key_f.png";
    public static final String COMMON_KEY_F_PRESSED_FILE = "common_key_f_pressed.png";
    public static final String COMMON_KEY_G_FILE = "common_key_g.png";
    public static final String COMMON_KEY_G_PRESSED_FILE = "common_key_g_pressed.png";
    public static final String COMMON_KEY_H_FILE = "common_key_h.png";
    public static final String COMMON_KEY_H_PRESSED_FILE = "common_key_h_pressed.png";
    public static final String COMMON_KEY_I_FILE = "common_key_i.png";
    public static final String COMMON_KEY_I_PRESSED_FILE = "common_key_i_pressed.png";
    public static final String COMMON_KEY_J_FILE = "common_key_j.png";
    public static final String COMMON_KEY_J_PRESSED_FILE = "common_key_j_pressed.png";
    public static final String COMMON_KEY_K_FILE = "common_key_k.png";
    public static final String COMMON_KEY_K_PRESSED_FILE = "common_key_k_pressed.png";
    public static final String COMMON_KEY_L_FILE = "common_key_l.png";
    public static final String COMMON_KEY_L_PRESSED_FILE = "common_key_l_pressed.png";
    public static final String COMMON_KEY_M_FILE = "common_key_m.png";
    public static final String COMMON_KEY_M_PRESSED_FILE = "common_key_m_pressed.png";
    public static final String COMMON_KEY_N_FILE = "common_key_n.png";
    public static final String COMMON_KEY_N_PRESSED_FILE = "common_key_n_pressed.png";
    public static final String COMMON_KEY_O_FILE = "common_key_o.png";
    public static final String COMMON_KEY_O_PRESSED_FILE = "common_key_o_pressed.png";
    public static final String COMMON_KEY_P_FILE = "common_key_p.png";
    public static final String COMMON_KEY_P_PRESSED_FILE = "common_key_p_pressed.png";
    public static final String COMMON_KEY_Q_FILE = "common_key_q.png";
    public static final String COMMON_KEY_Q_PRESSED_FILE = "common_key_q_pressed.png";
    public static final String COMMON_KEY_R_FILE = "common_key_r.png";
    public static final String COMMON_KEY_R_PRESSED_FILE = "common_key_r_pressed.png";
    public static final String COMMON_KEY_S_FILE = "common_key_s.png";
    public static final String COMMON_KEY_S_PRESSED_FILE = "common_key_s_pressed.png";
    public static final String COMMON_KEY_T_FILE = "common_key_t.png";
    public static final String COMMON_KEY_T_PRESSED_FILE = "common_key_t_pressed.png";
    public static final String COMMON_KEY_U_FILE = "common_key_u.png";
    public static final String COMMON_KEY_U_PRESSED_FILE = "common_key_u_pressed.png";
    public static final String COMMON_KEY_V_FILE = "common_key_v.png";
    public static final String COMMON_KEY_V_PRESSED_FILE = "common_key_v_pressed.png";
    public static final String COMMON_KEY_W_FILE = "common_key_w.png";
    public static final String COMMON_KEY_W_PRESSED_FILE = "common_key_w_pressed.png";
    public static final String COMMON_KEY_X_FILE = "common_key_x.png";
    public static final String COMMON_KEY_X_PRESSED_FILE = "common_key_x_pressed.png";
    public static final String COMMON_KEY_Y_FILE = "common_key_y.png";
    public static final String COMMON_KEY_Y_PRESSED_FILE = "common_key_y_pressed.png";
    public static final String COMMON_KEY_Z_FILE = "common_key_z.png";
    public static final String COMMON_KEY_Z_PRESSED_FILE = "common_key_z_pressed.png";
    /**
     * Del, dot, semi dot, side, space, up and plain key files follow the same _pressed and
     * _unpressed pattern as the alpha key files.
     */
    public static final String DEL_KEY_PRESSED_FILE = "del_key_pressed.png";
    public static final String DEL_KEY_UNPRESSED_FILE = "del_key_unpressed.png";
    /**
     * Density folder names. HIGH_DENSITY_FOLDER and MEDIUM_DENSITY_FOLDER repeat the values of
     * DENSITY_XXXHDPI and DENSITY_XHDPI, and LOW_DENSITY_FOLDER uses hdpi.
     */
    public static final String DENSITY_XHDPI = "xhdpi";
    public static final String DENSITY_XXHDPI = "xxhdpi";
    public static final String DENSITY_XXXHDPI = "xxxhdpi";
    public static final String DOT_KEY_PRESSED_FILE = "dot_key_pressed.png";
    public static final String DOT_KEY_UNPRESSED_FILE = "dot_key_unpressed.png";
    public static final String DOT_NAME = "dot_name";
    public static final String FIRST_TAB_NAME = "first_tab_name";
    public static final String FOLDER_NAME = "folder_name";
    public static final String FREE_AD_TYPE = "free_ad_type";
    /**
     * Source codes for screenName; diyListScreen, fromScreenFirst and fromScreenSecond continue
     * the numbering at 3, 4 and 5.
     */
    public static final int FROM_HOME_TOOLTIP = 1;
    public static final int FROM_NAV_DRAWER = 2;
    public static final String HIGH_DENSITY_FOLDER = "xxxhdpi";
    public static final String IMMEDIATE_UPDATE_KEY = "immediate_update_key";
    public static final String IS_AD_FREE = "is_ad_free";
    /**
     * IS_PREMIUM and IS_SUBSCRIBED are the preference keys read by isPremium and isSubscribed, so
     * changing either string stops values saved under the old text from being found.
     */
    public static final String IS_PREMIUM = "is_premium";
    public static final String IS_PREMIUM_KEY = "is_premium_key";
    public static final String IS_PURCHASED = "is_purchased";
    public static final String IS_SUBSCRIBED = "is_subscribed";
    public static final String KEY_ADS_REMOVED = "key_ads_removed";
    public static final String KEY_FORCE_UPDATE = "key_force_update";
    /**
     * Fifty-two numbered key images, zero-padded to two digits from 01 to 52.
     */
    public static final String KEY_IMAGE_01 = "key_image_01.png";
    public static final String KEY_IMAGE_02 = "key_image_02.png";
    public static final String KEY_IMAGE_03 = "key_image_03.png";
    public static final String KEY_IMAGE_04 = "key_image_04.png";
    public static final String KEY_IMAGE_05 = "key_image_05.png";
    public static final String KEY_IMAGE_06 = "key_image_06.png";
    public static final String KEY_IMAGE_07 = "key_image_07.png";
    public static final String KEY_IMAGE_08 = "key_image_08.png";
    public static final String KEY_IMAGE_09 = "key_image_09.png";
    public static final String KEY_IMAGE_10 = "key_image_10.png";
    public static final String KEY_IMAGE_11 = "key_image_11.png";
    public static final String KEY_IMAGE_12 = "key_image_12.png";
    public static final String KEY_IMAGE_13 = "key_image_13.png";
    public static final String KEY_IMAGE_14 = "key_image_14.png";
    public static final String KEY_IMAGE_15 = "key_image_15.png";
    public static final String KEY_IMAGE_16 = "key_image_16.png";
    public static final String KEY_IMAGE_17 = "key_image_17.png";
    public static final String KEY_IMAGE_18 = "key_image_18.png";
    public static final String KEY_IMAGE_19 = "key_image_19.png";
    public static final String KEY_IMAGE_20 = "key_image_20.png";
    public static final String KEY_IMAGE_21 = "key_image_21.png";
    public static final String KEY_IMAGE_22 = "key_image_22.png";
    public static final String KEY_IMAGE_23 = "key_image_23.png";
    public static final String KEY_IMAGE_24 = "key_image_24.png";
    public static final String KEY_IMAGE_25 = "key_image_25.png";
    public static final String KEY_IMAGE_26 = "key_image_26.png";
    public static final String KEY_IMAGE_27 = "key_image_27.png";
    public static final String KEY_IMAGE_28 = "key_image_28.png";
    public static final String KEY_IMAGE_29 = "key_image_29.png";
    public static final String KEY_IMAGE_30 = "key_image_30.png";
    public static final String KEY_IMAGE_31 = "key_image_31.png";
    public static final String KEY_IMAGE_32 = "key_image_32.png";
    public static final String KEY_IMAGE_33 = "key_image_33.png";
    public static final String KEY_IMAGE_34 = "key_image_34.png";
    public static final String KEY_IMAGE_35 = "key_image_35.png";
    public static final String KEY_IMAGE_36 = "key_image_36.png";
    public static final String KEY_IMAGE_37 = "key_image_37.png";
    public static final String KEY_IMAGE_38 = "key_image_38.png";
    public static final String KEY_IMAGE_39 = "key_image_39.png";
    public static final String KEY_IMAGE_40 = "key_image_40.png";
    public static final String KEY_IMAGE_41 = "key_image_41.png";
    public static final String KEY_IMAGE_42 = "key_image_42.png";
    public static final String KEY_IMAGE_43 = "key_image_43.png";
    public static final String KEY_IMAGE_44 = "key_image_44.png";
    public static final String KEY_IMAGE_45 = "key_image_45.png";
    public static final String KEY_IMAGE_46 = "key_image_46.png";
    public static final String KEY_IMAGE_47 = "key_image_47.png";
    public static final String KEY_IMAGE_48 = "key_image_48.png";
    public static final String KEY_IMAGE_49 = "key_image_49.png";
    public static final String KEY_IMAGE_50 = "key_image_50.png";
    public static final String KEY_IMAGE_51 = "key_image_51.png";
    public static final String KEY_IMAGE_52 = "key_image_52.png";
    public static final String KEY_LATEST_VERSION = "key_latest_version";
    public static final String KEY_NAME = "key_name";
    public static final String KEY_NATIVE_AD = "key_native_ad";
    public static final String KEY_NATIVE_AD_ENABLED = "key_native_ad_enabled";
    public static final String KEY_NATIVE_AD_INTERVAL = "key_native_ad_interval";
    public static final String KEY_NATIVE_AD_STYLE = "key_native_ad_style";
    public static final String KEY_NATIVE_CONFIG = "key_native_config";
    public static final String KEY_NATIVE_INTERVAL = "key_native_interval";
    public static final String KEY_PRESSED_FILE = "key_pressed.png";
    public static final String KEY_REMOVE_ADS = "key_remove_ads";
    public static final String KEY_STORAGE_PERMISSION = "key_storage_permission";
    public static final String KEY_UNPRESSED_FILE = "key_unpressed.png";
    public static final String LANGUAGE_CHOSEN = "language_chosen";
    public static final String LIFECYCLE_DISABLED_KEY = "lifecycle_disabled_key";
    public static final String LOW_DENSITY_FOLDER = "hdpi";
    public static final String MEDIUM_DENSITY_FOLDER = "xhdpi";
    public static final String MIN_ITEMS_FOR_PAGING = "10";
    public static final String NATIVE_AD_ENABLED_KEY = "native_ad_enabled_key";
    public static final String NATIVE_AD_ID_KEY = "native_ad_id_key";
    public static final String NATIVE_AD_INTERVAL_KEY = "native_ad_interval_key";
    public static final String NATIVE_AD_UNIT_KEY = "native_ad_unit_key";
    public static final String NATIVE_ENABLED_KEY = "native_enabled_key";
    public static final String NATIVE_INTERVAL_KEY = "native_interval_key";
    public static final String NAVIGATION_BAR_POSITION = "navigation_bar_position";
    public static final String OPTION_ONE = "option_one";
    public static final String OPTION_THREE = "option_three";
    public static final String OPTION_TWO = "option_two";
    public static final String PER_PAGE = "20";
    public static final String POPUP_BACKGROUND = "popup_background.png";
    public static final String POPUP_BG_FILE = "popup_bg.png";
    public static final String PREF_REMOVE_ADS = "pref_remove_ads";
    public static final String PREMIUM_AD_TYPE = "premium_ad_type";
    public static final String PREMIUM_AD_TYPE_KEY = "premium_ad_type_key";
    public static final String PREMIUM_KEY = "premium_key";
    public static final String REMOVE_ADS = "remove_ads";
    public static final String SEARCH_PER_PAGE = "20";
    public static final String SECOND_TAB_NAME = "second_tab_name";
    public static final String SEMI_DOT_KEY_PRESSED_FILE = "semi_dot_key_pressed.png";
    public static final String SEMI_DOT_KEY_UNPRESSED_FILE = "semi_dot_key_unpressed.png";
    public static final String SIDE_KEY_PRESSED_FILE = "side_key_pressed.png";
    public static final String SIDE_KEY_UNPRESSED_FILE = "side_key_unpressed.png";
    public static final String SPACE_KEY_PRESSED_FILE = "space_key_pressed.png";
    public static final String SPACE_KEY_UNPRESSED_FILE = "space_key_unpressed.png";
    /**
     * Fourteen numbered special key images, 01 to 14, in the same naming style.
     */
    public static final String SPECIAL_KEY_IMAGE_01 = "special_key_image_01.png";
    public static final String SPECIAL_KEY_IMAGE_02 = "special_key_image_02.png";
    public static final String SPECIAL_KEY_IMAGE_03 = "special_key_image_03.png";
    public static final String SPECIAL_KEY_IMAGE_04 = "special_key_image_04.png";
    public static final String SPECIAL_KEY_IMAGE_05 = "special_key_image_05.png";
    public static final String SPECIAL_KEY_IMAGE_06 = "special_key_image_06.png";
    public static final String SPECIAL_KEY_IMAGE_07 = "special_key_image_07.png";
    public static final String SPECIAL_KEY_IMAGE_08 = "special_key_image_08.png";
    public static final String SPECIAL_KEY_IMAGE_09 = "special_key_image_09.png";
    public static final String SPECIAL_KEY_IMAGE_10 = "special_key_image_10.png";
    public static final String SPECIAL_KEY_IMAGE_11 = "special_key_image_11.png";
    public static final String SPECIAL_KEY_IMAGE_12 = "special_key_image_12.png";
    public static final String SPECIAL_KEY_IMAGE_13 = "special_key_image_13.png";
    public static final String SPECIAL_KEY_IMAGE_14 = "special_key_image_14.png";
    public static final String THEME_AD_TYPE_KEY = "theme_ad_type_key";
    public static final String THIRD_TAB_NAME = "third_tab_name";
    public static final String UP_KEY_PRESSED_FILE = "up_key_pressed.png";
    public static final String UP_KEY_UNPRESSED_FILE = "up_key_unpressed.png";
    public static final String WALLPAPER_AD_KEY = "wallpaper_ad_key";
    public static final String WALLPAPER_BANNER_KEY = "wallpaper_banner_key";
    public static final String ZIP_PASSWORD_KEY = "zip_password_key";
    /**
     * Mutable pairs of a bare name and the same name with .png; any code may reassign them, and
     * later readers see the new values.
     */
    public static String alphaKeyPressed = "alpha_key_pressed";
    public static String alphaKeyPressedFile = "alpha_key_pressed.png";
    public static String alphaKeyUnpressed = "alpha_key_unpressed";
    public static String alphaKeyUnpressedFile = "alpha_key_unpressed.png";
    public static String bannerAdKey = "banner_ad_key";
    public static String bannerAdSetting = "banner_ad_setting";
    /**
     * bannerPositionKey starts equal to BANNER_POSITION_KEY, but as a mutable copy it stays equal
     * only until it is reassigned.
     */
    public static String bannerPositionKey = "banner_position_key";
    public static String bannerType = "banner_type";
    /**
     * btnXFile and btnXPressedFile exist for each letter A to Z. The pressed file drops the file
     * part of the name, as with btn_afile.png against btn_apressed.png.
     */
    public static String btnAFile = "btn_afile.png";
    public static String btnAPressedFile = "btn_apressed.png";
    public static String btnBFile = "btn_bfile.png";
    public static String btnBPressedFile = "btn_bpressed.png";
    public static String btnCFile = "btn_cfile.png";
    public static String btnCPressedFile = "btn_cpressed.png";
    /**
     * Bare btnCommon names for each letter A to Z, with the pressed form appending pressed
     * directly, as with btn_common_a and btn_common_apressed.
     */
    public static String btnCommonA = "btn_common_a";
    public static String btnCommonAPressed = "btn_common_apressed";
    public static String btnCommonB = "btn_common_b";
    public static String btnCommonBPressed = "btn_common_bpressed";
    public static String btnCommonC = "btn_common_c";
    public static String btnCommonCPressed = "btn_common_cpressed";
    public static String btnCommonD = "btn_common_d";
    public static String btnCommonDPressed = "btn_common_dpressed";
    public static String btnCommonE = "btn_common_e";
    public static String btnCommonEPressed = "btn_common_epressed";
    public static String btnCommonF = "btn_common_f";
    public static String btnCommonFPressed = "btn_common_fpressed";
    public static String btnCommonG = "btn_common_g";
    public static String btnCommonGPressed = "btn_common_gpressed";
    public static String btnCommonH = "btn_common_h";
    public static String btnCommonHPressed = "btn_common_hpressed";
    public static String btnCommonI = "btn_common_i";
    public static String btnCommonIPressed = "btn_common_ipressed";
    public static String btnCommonJ = "btn_common_j";
    public static String btnCommonJPressed = "btn_common_jpressed";
    public static String btnCommonK = "btn_common_k";
    public static String btnCommonKPressed = "btn_common_kpressed";
    public static String btnCommonL = "btn_common_l";
    public static String btnCommonLPressed = "btn_common_lpressed";
    public static String btnCommonM = "btn_common_m";
    public static String btnCommonMPressed = "btn_common_mpressed";
    public static String btnCommonN = "btn_common_n";
    public static String btnCommonNPressed = "btn_common_npressed";
    public static String btnCommonO = "btn_common_o";
    public static String btnCommonOPressed = "btn_common_opressed";
    public static String btnCommonP = "btn_common_p";
    public static String btnCommonPPressed = "btn_common_ppressed";
    public static String btnCommonQ = "btn_common_q";
    public static String btnCommonQPressed = "btn_common_qpressed";
    public static String btnCommonR = "btn_common_r";
    public static String btnCommonRPressed = "btn_common_rpressed";
    public static String btnCommonS = "btn_common_s";
    public static String btnCommonSPressed = "btn_common_spressed";
    public static String btnCommonT = "btn_common_t";
    public static String btnCommonTPressed = "btn_common_tpressed";
    public static String btnCommonU = "btn_common_u";
    public static String btnCommonUPressed = "btn_common_upressed";
    public static String btnCommonV = "btn_common_v";
    public static String btnCommonVPressed = "btn_common_vpressed";
    public static String btnCommonW = "btn_common_w";
    public static String btnCommonWPressed = "btn_common_wpressed";
    public static String btnCommonX = "btn_common_x";
    public static String btnCommonXPressed = "btn_common_xpressed";
    public static String btnCommonY = "btn_common_y";
    public static String btnCommonYPressed = "btn_common_ypressed";
    public static String btnCommonZ = "btn_common_z";
    public static String btnCommonZPressed = "btn_common_zpressed";
    public static String btnDFile = "btn_dfile.png";
    public static String btnDPressedFile = "btn_dpressed.png";
    public static String btnEFile = "btn_efile.png";
    public static String btnEPressedFile = "btn_epressed.png";
    public static String btnFFile = "btn_ffile.png";
    public static String btnFPressedFile = "btn_fpressed.png";
    public static String btnGFile = "btn_gfile.png";
    public static String btnGPressedFile = "btn_gpressed.png";
    public static String btnHFile = "btn_hfile.png";
    public static String btnHPressedFile = "btn_hpressed.png";
    public static String btnIFile = "btn_ifile.png";
    public static String btnIPressedFile = "btn_ipressed.png";
    public static String btnJFile = "btn_jfile.png";
    public static String btnJPressedFile = "btn_jpressed.png";
    public static String btnKFile = "btn_kfile.png";
    public static String btnKPressedFile = "btn_kpressed.png";
    public static String btnLFile = "btn_lfile.png";
    public static String btnLPressedFile = "btn_lpressed.png";
    public static String btnMFile = "btn_mfile.png";
    public static String btnMPressedFile = "btn_mpressed.png";
    public static String btnNFile = "btn_nfile.png";
    public static String btnNPressedFile = "btn_npressed.png";
    public static String btnOFile = "btn_ofile.png";
    public static String btnOPressedFile = "btn_opressed.png";
    public static String btnPFile = "btn_pfile.png";
    public static String btnPPressedFile = "btn_ppressed.png";
    public static String btnQFile = "btn_qfile.png";
    public static String btnQPressedFile = "btn_qpressed.png";
    public static String btnRFile = "btn_rfile.png";
    public static String btnRPressedFile = "btn_rpressed.png";
    public static String btnSFile = "btn_sfile.png";
    public static String btnSPressedFile = "btn_spressed.png";
    public static String btnTFile = "btn_tfile.png";
    public static String btnTPressedFile = "btn_tpressed.png";
    public static String btnUFile = "btn_ufile.png";
    public static String btnUPressedFile = "btn_upressed.png";
    public static String btnVFile = "btn_vfile.png";
    public static String btnVPressedFile = "btn_vpressed.png";
    public static String btnWFile = "btn_wfile.png";
    public static String btnWPressedFile = "btn_wpressed.png";
    public static String btnXFile = "btn_xfile.png";
    public static String btnXPressedFile = "btn_xpressed.png";
    public static String btnYFile = "btn_yfile.png";
    public static String btnYPressedFile = "btn_ypressed.png";
    public static String btnZFile = "btn_zfile.png";
    public static String btnZPressedFile = "btn_zpressed.png";
    /**
     * The reference is final but the list is not: loadCountryLanguages appends to it, and because
     * the list is raw it accepts any element type.
     */
    public static final ArrayList countryLanguageList = new ArrayList();
    /**
     * Five independent Typeface slots, APP_TYPEFACE, customTypeface, defaultTypeface, menuTypeface
     * and typeface, all start as Typeface.DEFAULT; setting one leaves the others unchanged.
     */
    public static Typeface customTypeface = Typeface.DEFAULT;
    public static Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * More mutable pairs, each starting equal to the matching _FILE constant above, as
     * delKeyPressedFile does with DEL_KEY_PRESSED_FILE.
     */
    public static String delKeyPressed = "del_key_pressed";
    public static String delKeyPressedFile = "del_key_pressed.png";
    public static String delKeyUnpressed = "del_key_unpressed";
    public static String delKeyUnpressedFile = "del_key_unpressed.png";
    /**
     * The boolean state fields here and below start false and live only in memory, and no method
     * in this class writes them.
     */
    public static boolean diyClosed;
    public static final int diyListScreen = 3;
    public static String dotKeyPressed = "dot_key_pressed";
    public static String dotKeyPressedFile = "dot_key_pressed.png";
    public static String dotKeyUnpressed = "dot_key_unpressed";
    public static String dotKeyUnpressedFile = "dot_key_unpressed.png";
    /**
     * fromScreenFirst and fromScreenSecond both map to notification in screenName, but in
     * getSourceName 4 maps to theme_detail and 5 to notification.
     */
    public static final int fromScreenFirst = 4;
    public static final int fromScreenSecond = 5;
    /**
     * isPanelHidden and panelHidden are separate fields, as are isPreviewHidden and previewHidden;
     * writing one of a pair does not update its twin.
     */
    public static boolean isPanelHidden;
    public static boolean isPreviewHidden;
    public static String keyPressed = "key_pressed";
    public static String keyPressedFile = "key_pressed.png";
    public static String keyUnpressed = "key_unpressed";
    public static String keyUnpressedFile = "key_unpressed.png";
    public static boolean keyboardPreviewFlag;
    public static Typeface menuTypeface = Typeface.DEFAULT;
    public static boolean panelHidden;
    public static String popupBg = "popup_bg";
    public static String popupBgFile = "popup_bg.png";
    /**
     * premiumKey begins with the same text as the PREMIUM_KEY constant, but it is mutable, so a
     * reassignment makes the two differ.
     */
    public static String premiumKey = "premium_key";
    public static boolean previewHidden;
    public static boolean previewLoaded;
    public static String previewNativeAdKey = "preview_native_ad_key";
    public static String purchasedKey = "purchased_key";
    public static boolean returnedFromDiy;
    public static String semiDotKeyPressed = "semi_dot_key_pressed";
    public static String semiDotKeyPressedFile = "semi_dot_key_pressed.png";
    public static String semiDotKeyUnpressed = "semi_dot_key_unpressed";
    public static String semiDotKeyUnpressedFile = "semi_dot_key_unpressed.png";
    public static String sideKeyPressed = "side_key_pressed";
    public static String sideKeyPressedFile = "side_key_pressed.png";
    public static String sideKeyUnpressed = "side_key_unpressed";
    public static String sideKeyUnpressedFile = "side_key_unpressed.png";
    public static String spaceKeyPressed = "space_key_pressed";
    public static String spaceKeyPressedFile = "space_key_pressed.png";
    public static String spaceKeyUnpressed = "space_key_unpressed";
    public static String spaceKeyUnpressedFile = "space_key_unpressed.png";
    /**
     * themeChanged is an in-memory field, separate from the stored IS_THEME_CHANGED preference
     * that AppConfig sets.
     */
    public static boolean themeChanged;
    public static boolean themeDownloaded;
    /**
     * Starts as Default; any code may reassign it.
     */
    public static String themeStyle = "Default";
    public static Typeface typeface = Typeface.DEFAULT;
    public static String upKeyPressed = "up_key_pressed";
    public static String upKeyPressedFile = "up_key_pressed.png";
    public static String upKeyUnpressed = "up_key_unpressed";
    public static String upKeyUnpressedFile = "up_key_unpressed.png";

    /**
     * True only for PERMISSION_GRANTED; every other result gives false.
     */
    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks CAMERA alone, with no version branch.
     */
    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    /**
     * On Android 13 (TIRAMISU) and above, read access means READ_MEDIA_IMAGES, checked through
     * hasMediaPermission; below that it means READ_EXTERNAL_STORAGE.
     */
    public static boolean hasReadPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? hasMediaPermission(context) : granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasWritePermission(Context context) {
        // From Android 10 (Q) on this returns true without a check; below Q it checks
        // WRITE_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Mirrors hasReadPermission with the opposite version test, so the two calls never loop. On
     * API 33, hasReadPermission calls this method, which checks READ_MEDIA_IMAGES. On API 28, this
     * method calls hasReadPermission, which checks READ_EXTERNAL_STORAGE.
     */
    public static boolean hasMediaPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? hasReadPermission(context) : granted(context, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * From Q on the write half is always true, so the result reduces to read access alone.
     */
    public static boolean hasStoragePermission(Context context) {
        return hasReadPermission(context) && hasWritePermission(context);
    }

    /**
     * True if any enabled input method belongs to this app's package, whichever of its services it
     * is. Being enabled does not mean being the current keyboard, which isKeyboardSelected checks.
     */
    public static boolean isKeyboardEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The default input method is stored as a component id: the package, then a slash, then the
     * class.
     */
    public static boolean isKeyboardSelected(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The trailing slash keeps package prefixes apart. For package x.kb, the id x.kb/.Ime
        // matches but x.kb2/.Ime does not, and a null setting gives false.
        return id != null && id.startsWith(context.getPackageName() + "/");
    }

    /**
     * Readiness here means only that Utils judges the network available.
     */
    public static boolean isReady(Context context) {
        return Utils.isNetworkAvailable(context);
    }

    public static boolean isInstalledFromPlayStore(Context context) {
        // Comparing from the literal side makes a null installer, as when none was recorded, give
        // false instead of throwing.
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    /**
     * An alias with no logic of its own.
     */
    public static boolean isPlayStoreInstall(Context context) {
        return isInstalledFromPlayStore(context);
    }

    /**
     * Premium if the stored IS_PREMIUM flag is set or the user is subscribed; either one alone is
     * enough.
     */
    public static boolean isPremium(Context context) {
        return PrefsHelper.getBoolean(context, IS_PREMIUM) || isSubscribed(context);
    }

    public static boolean isPremiumUser(Context context) {
        // An alias for isPremium.
        return isPremium(context);
    }

    public static boolean isSubscribed(Context context) {
        return PrefsHelper.getBoolean(context, IS_SUBSCRIBED);
    }

    public static boolean isBigNotificationDisabled(Context context) {
        // The setting defaults to enabled, so with no stored value this returns false.
        return !PrefsHelper.getBoolean(context, PrefKeys.notificationEnabledKey, true);
    }

    public static boolean isRateDialogShown(Context context) {
        // Keyed by the literal rate_dialog_shown, so a writer must use exactly the same text.
        return PrefsHelper.getBoolean(context, "rate_dialog_shown");
    }

    public static boolean shouldAppendDirectly(Activity activity) {
        // True while the activity is not finishing, which lets callers skip UI work on a closing
        // screen.
        return !activity.isFinishing();
    }

    public static String getFileName(String path) {
        // Keeps the text after the last slash: a/b/c.png gives c.png, and a path with no slash
        // comes back whole because lastIndexOf returns -1.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Maps a source code to a screen label. Codes 4 and 5 share notification, and any unknown code
     * reads home. The case labels reuse the constants, so changing a constant's value changes
     * which label it gets.
     */
    public static String screenName(int from) {
        switch (from) {
            case FROM_HOME_TOOLTIP: return "home_tooltip";
            case FROM_NAV_DRAWER: return "nav_drawer";
            case diyListScreen: return "diy_list";
            case fromScreenFirst: case fromScreenSecond: return "notification";
            default: return "home";
        }
    }

    /**
     * Takes the same ints as screenName but returns different labels, so the two cannot stand in
     * for each other. Code 1, for example, is keyboard here and home_tooltip there.
     */
    public static String fromScreenName(int from) {
        return getSourceName(from);
    }

    public static String getSourceName(int from) {
        switch (from) {
            case 1: return "keyboard";
            case 2: return "settings";
            case 3: return "diy";
            case 4: return "theme_detail";
            case 5: return "notification";
            default: return "home";
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Hiding needs the window token of the focused view, so with nothing focused the call does
        // nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only hides the soft keyboard.
     */
    public static void handleBackPress(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Raises the enable flag in FlagStore, then opens the system input method settings. The flag
     * stays raised until one of the keyboardSetupDone callers clears it.
     */
    public static void openKeyboardSetup(Activity activity) {
        FlagStore.INSTANCE.setFlag(activity, "enable", true);
        activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    }

    /**
     * The eight public handlers from applyEnabledState through refreshStickerPacks do only this:
     * each clears the enable flag and nothing else.
     */
    private static void keyboardSetupDone(Context context) {
        FlagStore.INSTANCE.setFlag(context, "enable", false);
    }

    public static void applyEnabledState(Activity activity) {
        keyboardSetupDone(activity);
    }

    public static void handleEnable(Activity activity) {
        keyboardSetupDone(activity);
    }

    public static void handleKeyboardEnabled(Activity activity) {
        keyboardSetupDone(activity);
    }

    public static void onKeyboardEnabled(Activity activity) {
        keyboardSetupDone(activity);
    }

    public static void openPendingScreen(Activity activity) {
        keyboardSetupDone(activity);
    }

    public static void refreshKeyboard(Activity activity) {
        keyboardSetupDone(activity);
    }

    public static void refreshState(Context context) {
        keyboardSetupDone(context);
    }

    public static void refreshStickerPacks(Activity activity) {
        keyboardSetupDone(activity);
    }

    /**
     * Same effect as handleBackPress: it hides the soft keyboard and nothing more.
     */
    public static void prepare(Activity activity) {
        hideKeyboard(activity);
    }

    public static void setupWindow(Window window) {
        // ADJUST_PAN moves the window content so the focused field stays visible when the soft
        // keyboard opens, instead of resizing the layout.
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void clearCaches(Context context) {
        // Only asks the runtime for a garbage collection, which it may ignore; no cache is touched
        // here.
        System.gc();
    }

    public static void loadCountryLanguages() {
        // MainApp.getOrCreateInstance supplies the resources, so no Context argument is needed.
        // Each entry must split on underscore into at least three parts, or parts[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] languages = MainApp.getOrCreateInstance().getResources().getStringArray(R.array.all_app_languages);
        for (int i = 0; i < languages.length; i++) {
            String[] parts = languages[i].split("_");
            // Ids count from 1 and the parts are reordered: the entry a_b_c at index 0 becomes
            // CountryLanguageData("1", "b", "c", "a", null). The list is not cleared first, so a
            // second call appends every entry again.
            countryLanguageList.add(new CountryLanguageData(String.valueOf(i + 1), parts[1], parts[2], parts[0], null));
        }
    }
}
