package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.themes.ThemeManager;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import com.brasatix.theme_keyboard.model.ThemeKeyModel;
import com.brasatix.theme_keyboard.ph.ThemePreviewView;
import com.brasatix.theme_keyboard.utility.Utils;
import android.graphics.Color;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import java.io.FileWriter;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.content.ContentUris;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permission.StoragePermissionHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.brasatix.theme_keyboard.service.LatineIME;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.brasatix.theme_keyboard.themes.ThemeAdapterHolder;
import com.brasatix.theme_keyboard.model.ThemeSaveTmpModel;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.lifecycle.AppLifecycle;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.yalantis.ucrop.UCrop;
import java.util.Random;
import com.brasatix.theme_keyboard.ads.AdManager;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasatix.theme_keyboard.ag.AdCallback;
import com.brasatix.theme_keyboard.ag.CreateThemeToken;
import com.brasatix.theme_keyboard.pg.DiyTabFragment;
import com.brasatix.theme_keyboard.pg.EmojiTabFragment;
import com.brasatix.theme_keyboard.pg.ThemeTabFragment;
import com.brasatix.theme_keyboard.pg.StickerTabFragment;
import com.brasatix.theme_keyboard.pg.ActivityLauncher;
import com.brasatix.theme_keyboard.ads.AdLoader;

/**
 * Screen for building a custom keyboard theme. It listens to pager changes, touches and theme
 * events. Its many static get, set and access methods expose fields and private methods to code
 * outside the class.
 */
public class CustomDiyActivity extends FragmentActivity implements
        ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {

    /**
     * This is static, so a change made through one instance is seen by every instance and survives
     * the activity.
     */
    public static int defaultWidth = 780;
    /**
     * This is static and holds an activity, so it keeps the last stored instance reachable until
     * it is overwritten.
     */
    public static CustomDiyActivity instance;
    public ImageView itemImage1;
    public TextView itemLabel1;
    public Bitmap slotBitmap1;
    public Bitmap slotBitmap2;
    public ImageView itemImage2;
    public TextView itemLabel2;
    public Bitmap slotBitmap3;
    public Bitmap slotBitmap4;
    public ImageView itemImage3;
    public TextView itemLabel3;
    public ImageView itemImage4;
    public TextView itemLabel4;
    public Bitmap slotBitmap5;
    public Bitmap slotBitmap6;
    public ImageView itemImage5;
    public TextView itemLabel5;
    public Bitmap slotBitmap7;
    public Bitmap slotBitmap8;
    public ImageView itemImage6;
    public TextView itemLabel6;
    public Bitmap slotBitmap9;
    public Bitmap slotBitmap10;
    public ImageView itemImage7;
    public TextView itemLabel7;
    public Bitmap slotBitmap11;
    public Bitmap slotBitmap12;
    public ImageView itemImage8;
    public TextView itemLabel8;
    public Bitmap slotBitmap13;
    public Bitmap slotBitmap14;
    public ImageView itemImage9;
    public TextView itemLabel9;
    public Bitmap slotBitmap15;
    public Bitmap slotBitmap16;
    public ImageView itemImage10;
    public TextView itemLabel10;
    public Bitmap slotBitmap17;
    public Bitmap slotBitmap18;
    public ImageView itemImage11;
    public TextView itemLabel11;
    public Bitmap slotBitmap19;
    public Bitmap slotBitmap20;
    public ImageView itemImage12;
    public TextView itemLabel12;
    public Bitmap slotBitmap21;
    public Bitmap slotBitmap22;
    public ImageView itemImage13;
    public TextView itemLabel13;
    public Bitmap slotBitmap23;
    public Bitmap slotBitmap24;
    public ImageView itemImage14;
    public TextView itemLabel14;
    public Bitmap slotBitmap25;
    public Bitmap slotBitmap26;
    public ImageView itemImage15;
    public TextView itemLabel15;
    public Bitmap slotBitmap27;
    public Bitmap slotBitmap28;
    public ImageView itemImage16;
    public TextView itemLabel16;
    public Bitmap slotBitmap29;
    public Bitmap slotBitmap30;
    public ImageView itemImage17;
    public TextView itemLabel17;
    public Bitmap slotBitmap31;
    public Bitmap slotBitmap32;
    public ImageView itemImage18;
    public TextView itemLabel18;
    public Bitmap slotBitmap33;
    public Bitmap slotBitmap34;
    public ImageView itemImage19;
    public RelativeLayout previewContainer;
    public Bitmap slotBitmap35;
    public Bitmap slotBitmap36;
    public ImageView itemImage20;
    public RelativeLayout bottomBar;
    public Bitmap slotBitmap37;
    public Bitmap slotBitmap38;
    public ImageView itemImage21;
    public MaterialRippleLayout menuRipple;
    public ImageView itemImage22;
    public MaterialRippleLayout applyButton;
    public ImageView itemImage23;
    public LinearLayout colorPanel;
    public Bitmap slotBitmap39;
    public Bitmap slotBitmap40;
    public ImageView itemImage24;
    public LinearLayout optionsPanel;
    public ImageView itemImage25;
    public TextView titleLabel;
    public ImageView itemImage26;
    public Bitmap slotBitmap41;
    public Bitmap slotBitmap42;
    public Context appContext;
    public ImageView itemImage27;
    public Bitmap slotBitmap43;
    public Bitmap slotBitmap44;
    public ImageView itemImage28;
    public boolean isEditMode;
    public Bitmap slotBitmap45;
    public Bitmap slotBitmap46;
    public SoundPool soundPool;
    public ImageView itemImage29;
    public Bitmap slotBitmap47;
    public Bitmap slotBitmap48;
    public ImageView itemImage30;
    public String themeFolderPath;
    public Bitmap slotBitmap49;
    public Bitmap slotBitmap50;
    public ImageView itemImage31;
    public String keyPath;
    public Bitmap slotBitmap51;
    public Bitmap slotBitmap52;
    public ImageView itemImage32;
    public String selectedName;
    public Bitmap slotBitmap53;
    public Bitmap slotBitmap54;
    public LinearLayout linearLayoutOne;
    public ImageView previewImage;
    public String selectedFont;
    public Bitmap slotBitmap55;
    public Drawable backgroundDrawable;
    public LinearLayout footerLayout;
    public ImageView itemImage33;
    public String selectedSound;
    public Bitmap slotBitmap56;
    public Typeface typeface;
    public TextView itemLabel19;
    public RelativeLayout contentLayout;
    public String selectedImagePath;
    public Bitmap slotBitmap57;
    public View popupView;
    public Bitmap cachedPreviewBitmap;
    public ViewPager pager;
    public StaticThemeModel baseThemeModel;
    public Bitmap slotBitmap58;
    public PopupWindow popupWindow;
    public ProgressBar downloadProgress;
    public StaticThemeModel themeModel;
    public Bitmap slotBitmap59;
    public DisplayMetrics displayMetrics;
    public ImageView itemImage34;
    public ProgressBar loadingProgress;
    public String[] itemNames;
    public Bitmap slotBitmap60;
    public ImageView itemImage35;
    public String[] itemTitles;
    public CustomTextViewSubTitle subtitleView;
    public Bitmap slotBitmap61;
    public ThemePreviewView previewView;
    public ImageView itemImage36;
    public String[] itemPaths;
    public Bitmap slotBitmap62;
    public ImageView itemImage37;
    public ImageView[] iconViews;
    public Bitmap slotBitmap63;
    public ImageView itemImage38;
    public TextView itemLabel20;
    public Bitmap slotBitmap64;
    public Bitmap slotBitmap65;
    public ImageView itemImage39;
    public TextView itemLabel21;
    public Bitmap slotBitmap66;
    public Bitmap slotBitmap67;
    public ImageView itemImage40;
    public TextView itemLabel22;
    public Bitmap slotBitmap68;
    public Bitmap slotBitmap69;
    public ImageView itemImage41;
    public TextView itemLabel23;
    public Bitmap slotBitmap70;
    public Bitmap slotBitmap71;
    public File themeFile;
    public ImageView itemImage42;
    public TextView itemLabel24;
    public Bitmap slotBitmap72;
    public Bitmap slotBitmap73;
    public ImageView itemImage43;
    public TextView itemLabel25;
    public Bitmap slotBitmap74;
    public Bitmap slotBitmap75;
    public ThemeManager themeManager;
    public ImageView itemImage44;
    public TextView itemLabel26;
    public Bitmap slotBitmap76;
    public Bitmap slotBitmap77;
    public FrameLayout adContainer;
    public ImageView itemImage45;
    public TextView itemLabel27;
    public Bitmap slotBitmap78;
    public Bitmap slotBitmap79;
    public ImageView itemImage46;
    public TextView itemLabel28;
    public Bitmap slotBitmap80;
    public Bitmap slotBitmap81;
    public ImageView itemImage47;
    public TextView itemLabel29;
    public Bitmap slotBitmap82;
    public Bitmap slotBitmap83;
    public int bottomOffset;
    public ImageView itemImage48;
    public TextView itemLabel30;
    public Bitmap slotBitmap84;
    public Bitmap slotBitmap85;
    public int defaultHeight;
    public int pageIndex;
    public boolean flag2;
    public final String logTag;
    public final String[] defaultTabNames;
    public final Handler handler;
    public AlertDialog dialog;
    public boolean flag;
    public String[] permissionsCopy;
    public long lastClickTime;
    public boolean enabled;
    public final int[] tabIconIds;
    public final int[] shortTabIconIds;
    public final int[] shortActiveTabIconIds;
    public final int[] activeTabIconIds;
    public int offset;
    public boolean pendingStorageResult;
    public ActivityResultLauncher storageLauncher;
    public boolean downloadPending;
    public ActivityResultLauncher cameraLauncher;
    public TextView labelP, fontLabel2;

    public Bitmap backgroundBitmap;
    public Bitmap originalBitmap;
    public Bitmap croppedBitmap;
    public Bitmap previewBitmap;
    public Bitmap editedBitmap;
    public Bitmap keyBitmap;
    public Bitmap pressedKeyBitmap;
    public ImageView iconView2, cursorIcon;

    public int selectedIndex = 0;
    public File outputFile;
    public TextView effectLabel;
    public TextView gifLabel;
    public TextView bgLabel;
    public TextView hintLabel;
    public TextView alignLabel;
    public TextView captionText;
    public TextView titleText;
    public TextView fontLabel;
    public TextView flipLabel;
    public TextView flashLabel;
    public TextView doneText;
    public TextView countText;
    public TextView bgImageLabel;
    public TextView counterText;
    public TextView cornerLabel;
    public Bitmap bgImageBitmap;
    public Bitmap backgroundBitmap2;
    public Bitmap backgroundBitmap3;
    public Bitmap backgroundBitmap4;
    public Bitmap backgroundBitmap5;
    public Bitmap backgroundBitmap6;
    public Bitmap backgroundBitmap7;
    public Bitmap backgroundBitmap8;
    public Bitmap strokebit;
    public Typeface customTypeface;
    public String extraValueE;
    public String themeMode;
    public String applyFlag;
    public String[] fontPaths;
    public String currentFontName;

    public ImageView imageTop;
    public ImageView colorPickerIcon;
    public ImageView cropIcon;
    public ImageView borderIcon;
    public TextView optionLabel;
    public LinearLayout toolLayout;

    public ImageView backgroundImage;

    public ProgressBar loadingBar;
    public boolean soundLoaded = false;

    public ImageView[] iconArray;
    public Bitmap iconBitmap, scaledBitmap, rotatedBitmap, frameBitmap, thumbnailBitmap, outputBitmap;
    public TextView labelText;
    public TextView colorLabel;
    public TextView popupText;
    public Bitmap resizedBackgroundBitmap;
    public String themePath;
    public Bitmap keyPressedBitmap;
    public Bitmap deleteKeyBitmap;
    public Bitmap deleteKeyPressedBitmap;
    public String backgroundFolderPath;
    public Bitmap dotKeyBitmap;
    public Bitmap dotKeyPressedBitmap;
    public StaticThemeModel staticTheme;
    public Bitmap spaceKeyBitmap;
    public Bitmap spaceKeyPressedBitmap;
    public ImageView hintIcon;
    public Bitmap savedBitmap;
    public ImageView alignIcon;
    public ImageView effectToggleIcon;
    public ImageView fontIcon;
    public ImageView colorIcon;
    public ImageView addIcon;
    public ImageView deleteIcon;
    public ImageView deleteKeyImageAlt;
    public ImageView cropIcon2;
    public ImageView menuFontIcon;
    public ImageView menuSizeIcon;
    public ImageView extraIcon;
    public ImageView brushIcon;
    public ImageView eraserIcon;
    public Bitmap emptyBitmap;
    public LinearLayout fontPanel;
    public LinearLayout effectPanel;
    public Bitmap popupBitmap;
    public RelativeLayout bottomBar2;
    public String[] defaultColorNames;
    public Bitmap fontBitmap;
    public ImageView filterIcon;
    public Bitmap effectBitmap;
    public Bitmap cropBitmap;
    public boolean isActive;
    public ImageView flashIcon;
    public Bitmap itemImage9Bitmap, itemImage7Bitmap, bgImageIconBitmap, fourthBitmap;
    public Bitmap frameIconBitmap, itemImage26Bitmap;
    public Bitmap maskedBitmap, itemImage4Bitmap;
    public Bitmap itemImage5Bitmap, itemImage13Bitmap;
    public Bitmap dotKeyAltBitmap;

    // Preference and state management
    public Context context;

    // Navigation state
    public int currentTabIndex = 0;

    // Main UI containers
    public RelativeLayout bottomControlsCustom;
    public RelativeLayout bottomControlsLayout;
    public RelativeLayout previewFrame2;
    public MaterialRippleLayout btnApply2;

    // Key images of the keyboard preview
    public ImageView keyQImage;
    public ImageView keyWImage;
    public ImageView keyEImage;
    public ImageView keyRImage;
    public ImageView keyTImage;
    public ImageView keyYImage;
    public ImageView keyUImage;
    public ImageView keyIImage;
    public ImageView keyOImage;
    public ImageView keyPImage;
    public ImageView keyAImage;
    public ImageView keySImage;
    public ImageView keyDImage;
    public ImageView keyFImage;
    public ImageView keyGImage;
    public ImageView keyHImage;
    public ImageView keyJImage;
    public ImageView keyKImage;
    public ImageView keyLImage;
    public ImageView keyZImage;
    public ImageView keyXImage;
    public ImageView keyCImage;
    public ImageView keyVImage;
    public ImageView keyBImage;
    public ImageView keyNImage;
    public ImageView keyMImage;
    public ImageView numberKeyImage;
    public ImageView shiftKeyImage;
    public ImageView deleteKeyImage;
    public ImageView enterKeyImage;
    public ImageView dotKeyImage;
    public ImageView commaKeyImage;
    public ImageView spaceKeyImage;

    // Key labels of the keyboard preview
    public TextView keyQLabel;
    public TextView keyWLabel;
    public TextView keyELabel;
    public TextView keyRLabel;
    public TextView keyTLabel;
    public TextView keyYLabel;
    public TextView keyULabel;
    public TextView keyILabel;
    public TextView keyOLabel;
    public TextView keyPLabel;
    public TextView keyALabel;
    public TextView keySLabel;
    public TextView keyDLabel;
    public TextView keyFLabel;
    public TextView keyGLabel;
    public TextView keyHLabel;
    public TextView keyJLabel;
    public TextView keyKLabel;
    public TextView keyLLabel;
    public TextView keyZLabel;
    public TextView keyXLabel;
    public TextView keyCLabel;
    public TextView keyVLabel;
    public TextView keyBLabel;
    public TextView keyNLabel;
    public TextView keyMLabel;
    public TextView numberKeyLabel;
    public TextView dotKeyLabel;
    public TextView commaKeyLabel;
    public Bitmap functionKeyBitmap;
    public Bitmap punctuationKeyBitmap;

    // Per-key bitmaps
    public Bitmap keyABitmap;
    public Bitmap keyBBitmap;
    public Bitmap keyCBitmap;
    public Bitmap keyDBitmap;
    public Bitmap keyEBitmap;
    public Bitmap keyFBitmap;
    public Bitmap keyGBitmap;
    public Bitmap keyHBitmap;
    public Bitmap keyIBitmap;
    public Bitmap keyJBitmap;
    public Bitmap keyKBitmap;
    public Bitmap keyLBitmap;
    public Bitmap keyMBitmap;
    public Bitmap keyNBitmap;
    public Bitmap keyOBitmap;
    public Bitmap keyPBitmap;
    public Bitmap keyQBitmap;
    public Bitmap keyRBitmap;
    public Bitmap keySBitmap;
    public Bitmap keyTBitmap;
    public Bitmap keyUBitmap;
    public Bitmap keyVBitmap;
    public Bitmap keyWBitmap;
    public Bitmap keyXBitmap;
    public Bitmap keyYBitmap;
    public Bitmap keyZBitmap;
    public Bitmap numberKeyBitmap;
    public Bitmap shiftKeyBitmap;
    public Bitmap enterKeyBitmap;
    public Bitmap commaKeyBitmap;
    public Bitmap spaceKeyImageBitmap;
    public Bitmap auxKeyBitmap;
    public Bitmap extraKeyBitmap;
    public Bitmap spareKeyBitmap;
    public String selectedOption;
    public String keyDesignType;

    // Labels shown in the option lists
    public String[] optionLabels;
    public MaterialRippleLayout tv_share;
    public ImageView footerIcon;
    public TextView headerTitle;
    public boolean isEditing;
    public String themeName;
    public StaticThemeModel staticThemeModel;
    public int currentTab = 0;
    public boolean isModified = false;
    /**
     * Static, so every instance and any other reader shares the last measured width.
     */
    public static int screenWidth = 780;
    public int screenHeight = 1080;
    public String KeyPath;
    public String extraThemeValue;
    public Bitmap maskBitmap;
    public Bitmap filterBitmap;
    public Bitmap overlayBitmap;
    public TextView label01;
    public Bitmap themeIconBitmap;
    public Bitmap keyImage26;
    public TextView label02;
    public Bitmap zoomIconBitmap;
    public Bitmap keyImage27;
    public TextView label03;
    public TextView label04;
    public Bitmap userIconBitmap;
    public Bitmap keyImage28;
    public TextView label05;
    public Bitmap glfIconBitmap;
    public Bitmap keyImage29;
    public TextView label06;
    public Bitmap emojiIconBitmap;
    public Bitmap keyImage30;
    public TextView label07;
    public Bitmap artIconBitmap;
    public Bitmap keyImage31;
    public TextView label08;
    public Bitmap volumeIconBitmap;
    public Bitmap keyImage32;
    public TextView label09;
    public Bitmap keyboardIconBitmap;
    public Bitmap keyImage33;
    public TextView label10;
    public Bitmap specialKeyImage06;
    public Bitmap keyImage34;
    public TextView label11;
    public Bitmap specialKeyImage05;
    public Bitmap keyImage35;
    public TextView label12;
    public Bitmap specialKeyImage11;
    public Bitmap keyImage36;
    public TextView label13;
    public Bitmap specialKeyImage12;
    public Bitmap keyImage37;
    public TextView label14;
    public Bitmap specialKeyImage04;
    public Bitmap keyImage38;
    public TextView label15;
    public Bitmap specialKeyImage07;
    public Bitmap keyImage39;
    public TextView label16;
    public Bitmap specialKeyImage08;
    public Bitmap keyImage40;
    public TextView label17;
    public Bitmap specialKeyImage09;
    public Bitmap keyImage41;
    public ImageView shapeIcon;
    public TextView label18;
    public Bitmap specialKeyImage10;
    public Bitmap keyImage42;
    public RelativeLayout containerLayout1;
    public Bitmap specialKeyImage13;
    public Bitmap keyImage43;
    public ImageView themeIcon;
    public RelativeLayout containerLayout2;
    public Bitmap specialKeyImage14;
    public Bitmap keyImage44;
    public ImageView settingIcon;
    public MaterialRippleLayout rippleLayout1;
    public ImageView voiceIcon;
    public MaterialRippleLayout rippleLayout2;
    public Bitmap specialKeyImage03;
    public Bitmap keyImage45;
    public ImageView settingIconAlt;
    public LinearLayout optionPanel;
    public ImageView themeIconAlt;
    public TextView label19;
    public Bitmap specialKeyImage01;
    public Bitmap keyImage46;
    public Bitmap specialKeyImage02;
    public Bitmap keyImage47;
    public Bitmap keyImage01;
    public Bitmap keyImage48;
    public ImageView image01;
    public Bitmap keyImage02;
    public Bitmap keyImage49;
    public ImageView image02;
    public Bitmap keyImage03;
    public Bitmap keyImage50;
    public ImageView image03;
    public String configPath;
    public Bitmap keyImage04;
    public Bitmap keyImage51;
    public ImageView image04;
    public Bitmap keyImage05;
    public Bitmap keyImage52;
    public String extraString;
    public Bitmap keyImage06;
    public Drawable drawable;
    public Bitmap keyImage07;
    public RelativeLayout containerLayout3;
    public Bitmap keyImage08;
    public ViewPager viewPager;
    public Bitmap keyImage09;
    public ProgressBar progressBar;
    public Bitmap keyImage10;
    public Bitmap keyImage11;
    public Bitmap keyImage12;
    public Bitmap keyImage13;
    public Bitmap keyImage14;
    public TextView label20;
    public Bitmap keyUnpressedBitmap;
    public Bitmap keyImage15;
    public TextView label21;
    public Bitmap keyImage16;
    public TextView label22;
    public Bitmap dotKeyUnpressedBitmap;
    public Bitmap keyImage17;
    public TextView label23;
    public Bitmap keyImage18;
    public TextView label24;
    public Bitmap deleteKeyUnpressedBitmap;
    public Bitmap keyImage19;
    public ImageView image05;
    public TextView label25;
    public Bitmap keyImage20;
    public TextView label26;
    public Bitmap keyImage21;
    public TextView label27;
    public Bitmap spaceKeyUnpressedBitmap;
    public Bitmap keyImage22;
    public TextView label28;
    public Bitmap menuIconBitmap;
    public Bitmap keyImage23;
    public TextView label29;
    public Bitmap settingIconBitmap;
    public Bitmap keyImage24;
    public TextView label30;
    public Bitmap voiceIconBitmap;
    public Bitmap keyImage25;
    public int currentIndex = 0;
    public final String[] optionNames = {AppConstants.OPTION_ONE, AppConstants.OPTION_TWO, AppConstants.OPTION_THREE};
    public AlertDialog alertDialog = null;
    /**
     * This is the maximum crop width, used together with Utils.cropHeight.
     */
    public static int cropWidth = 780;
    public ImageView headerIcon;
    public ImageView saveIcon;
    public TextView subtitleText;
    public ImageView emojiKeyImage;
    public ImageView languageKeyImage;
    public ImageView symbolKeyImage;
    public ImageView titleOneIcon;
    public RelativeLayout toolbarLayout;
    public ImageView titleIcon;
    public ImageView clearIcon;
    public MaterialRippleLayout toolbarRipple;
    public ImageView fontTypeIcon;
    public ImageView fontSizeIcon;
    public ImageView miscIcon;
    public ImageView paintIcon;
    public ImageView eraseIcon;
    public Bitmap blurredBitmap;
    public String selectedFontName;
    public ImageView keyboardOverlayImage;
    public ImageView keyboardBackgroundImage;
    public Bitmap filteredBitmap;
    public RelativeLayout keyboardPreviewLayout;
    public String[] fontNames;
    public ThemePreviewView themePreview;
    public String[] effectNames;
    public Bitmap spaceBitmap;
    public ImageView[] fontIconArray;
    public Bitmap spacePressedBitmap;
    public TextView backgroundLabel;
    public Bitmap shiftBitmap;
    public Bitmap shiftPressedBitmap;
    public TextView keysLabel;
    public Bitmap deleteBitmap;
    public Bitmap deletePressedBitmap;
    public Bitmap enterBitmap;
    public ImageView backIcon;
    public Bitmap enterPressedBitmap;
    public Bitmap emojiBitmap;
    public Bitmap emojiPressedBitmap;
    public Bitmap symbolBitmap;
    public Bitmap symbolPressedBitmap;
    public Bitmap languageBitmap;
    public AdManager downloadHelper;
    public TextView effectsLabel;
    public Bitmap languagePressedBitmap;
    public Bitmap dotBitmap;
    public Bitmap dotPressedBitmap;
    public TextView soundLabel;
    public int diyOption;
    public TextView buttonLabel;
    public Bitmap wallpaperBitmap;
    /**
     * This is the height used to flip touch Y so that it is measured from the bottom.
     */
    public int touchAreaHeight = 1080;
    public boolean dialogShown = false;
    public String[] assetFolderNames = {AppConstants.FOLDER_NAME, AppConstants.KEY_NAME, AppConstants.DOT_NAME};
    public Bitmap tempBitmap, resultBitmap, workBitmap;
    public Bitmap dotKeyAltPressedBitmap;
    public Bitmap ribbonBitmap, bannerBitmap;
    public Bitmap bgBitmap;
    public MaterialRippleLayout saveButton;
    public ImageView thirdIcon;
    public TextView extraLabel;
    public ImageView effectIcon;
    public ImageView gifIcon;
    public ImageView bgIcon;
    public Bitmap foregroundBitmap;
    public ImageView undoIcon;
    public ImageView closeIcon;
    public ImageView emojiIcon;
    public Bitmap keyBackgroundBitmap;
    public Bitmap borderBitmap;
    public ImageView bgImageIconAlt;
    public String fileType;
    public String saveFolderPath;
    public ImageView imageLeft;
    public ImageView imageRight;
    public String[] themeFileNames;
    public ImageView gridIcon;
    public ImageView flipIcon;
    public ImageView bgImageIcon;
    public ImageView frameIcon;
    public ImageView cornerIcon;
    public Bitmap sourceBitmap;
    public Bitmap selectedBitmap;

    public CustomDiyActivity() {
        this.defaultHeight = 1080;
        this.pageIndex = 0;
        this.flag2 = false;
        this.logTag = CustomDiyActivity.class.getSimpleName();
        this.defaultTabNames = new String[]{AppConstants.FIRST_TAB_NAME, AppConstants.SECOND_TAB_NAME, AppConstants.THIRD_TAB_NAME};
        // The no-argument Handler binds to the looper of the thread running the constructor. That
        // is the main thread when the framework creates the activity.
        this.handler = new Handler();
        this.dialog = null;
        this.flag = false;
        // This array has the same three names as defaultTabNames but is a separate array, so
        // changing an element in one does not change the other.
        this.permissionsCopy = new String[]{AppConstants.FIRST_TAB_NAME, AppConstants.SECOND_TAB_NAME, AppConstants.THIRD_TAB_NAME};
        this.lastClickTime = 0L;
        this.enabled = true;
        // The two five-entry arrays and the two three-entry arrays are parallel by index: the
        // normal and active icons for a tab share a position. The short arrays hold the third to
        // fifth icons of the full ones, in the same order. Keep all four in step when adding or
        // reordering tabs.
        final int[] i7 = new int[5];
        i7[0] = R.drawable.first_tab_icon;
        i7[1] = R.drawable.second_tab_icon;
        i7[2] = R.drawable.third_tab_icon;
        i7[3] = R.drawable.fourth_tab_icon;
        i7[4] = R.drawable.fifth_tab_icon;
        this.tabIconIds = i7;
        final int[] i8 = new int[3];
        i8[0] = R.drawable.third_tab_icon;
        i8[1] = R.drawable.fourth_tab_icon;
        i8[2] = R.drawable.fifth_tab_icon;
        this.shortTabIconIds = i8;
        final int[] i9 = new int[3];
        i9[0] = R.drawable.third_tab_icon_active;
        i9[1] = R.drawable.fourth_tab_icon_active;
        i9[2] = R.drawable.fifth_tab_icon_active;
        this.shortActiveTabIconIds = i9;
        final int[] i10 = new int[5];
        i10[0] = R.drawable.first_tab_icon_active;
        i10[1] = R.drawable.second_tab_icon_active;
        i10[2] = R.drawable.third_tab_icon_active;
        i10[3] = R.drawable.fourth_tab_icon_active;
        i10[4] = R.drawable.fifth_tab_icon_active;
        this.activeTabIconIds = i10;
        this.offset = -230;
        this.pendingStorageResult = false;
        {
            final CustomDiyActivity diyActivity = this;
            ActivityResultCallback<ActivityResult> i5 = new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Coming back from the storage screen starts CreateThemeTask only when
                    // pendingStorageResult is set. Otherwise the result is ignored. The task is
                    // given one empty-string argument.
                    if (isPendingStorageResult(diyActivity)) {
                        CustomDiyActivity.CreateThemeTask task = new CreateThemeTask();
                        task.execute(new String[]{""});
                    }
                }
            };
            // registerForActivityResult must be called before the activity reaches STARTED, so
            // both launchers are registered here during construction. Registering them later, for
            // example from a click handler, throws IllegalStateException.
            this.storageLauncher = this.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), i5);
            this.downloadPending = false;
            this.cameraLauncher = this.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            AnalyticsLogger.logEvent("diy", "click", AdConstants2.DIY_RESULT);
                            closeAndFinish(diyActivity);
                        }
                    });
        }
    }

    /**
     * Arrays are returned as the field itself, not a copy, so a caller that writes an element
     * changes the activity's state.
     */
    public static String[] getItemTitles(CustomDiyActivity activity) {
        return activity.itemTitles;
    }

    public static boolean isActive(CustomDiyActivity activity) {
        return activity.isEditMode;
    }

    public static RelativeLayout getBottomBar(CustomDiyActivity activity) {
        return activity.bottomBar;
    }

    public static StaticThemeModel getThemeModel(CustomDiyActivity activity) {
        return activity.themeModel;
    }

    public static String[] getPermissionsCopy(CustomDiyActivity activity) {
        return activity.permissionsCopy;
    }

    public static String[] getItemNames(CustomDiyActivity activity) {
        return activity.itemNames;
    }

    public static String[] getItemPaths(CustomDiyActivity activity) {
        return activity.itemPaths;
    }

    // Picks the asset folder that matches the screen density.
    private String getDensityPath(Activity activity) {
        try {
            int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
            // The thresholds split densities into three bands: up to 320 is low, 640 and above is
            // high, and 321 to 639 is medium. For example, 480 dpi gives the medium folder and 320
            // dpi gives the low one.
            if (densityDpi <= 320) {
                return AppConstants.LOW_DENSITY_FOLDER;
            }
            if (densityDpi >= 640) {
                return AppConstants.HIGH_DENSITY_FOLDER;
            }
            return AppConstants.MEDIUM_DENSITY_FOLDER;
        } catch (Exception e) {
            return AppConstants.LOW_DENSITY_FOLDER;
        }
    }

    public static ThemePreviewView getPreviewView(CustomDiyActivity activity) {
        return activity.previewView;
    }

    public static void onImageSelected(String path, Uri uri) {}

    public static String getSelectedName(CustomDiyActivity activity) {
        return activity.selectedName;
    }

    public static Handler getHandler(CustomDiyActivity activity) {
        return activity.handler;
    }

    public static boolean isPendingStorageResult(CustomDiyActivity activity) {
        return activity.pendingStorageResult;
    }

    public static String getSelectedImagePath(CustomDiyActivity activity) {
        return activity.selectedImagePath;
    }

    public static boolean getFlag(CustomDiyActivity activity) {
        return activity.flag;
    }

    public static RelativeLayout getPreviewContainer(CustomDiyActivity activity) {
        return activity.previewContainer;
    }

    public static ImageView getPreviewImage(CustomDiyActivity activity) {
        return activity.previewImage;
    }

    public static RelativeLayout getContentLayout(CustomDiyActivity activity) {
        return activity.contentLayout;
    }

    private void dismissDialogAndFinish() {
        // The dialog is optional. It is dismissed only if one was created, and the activity
        // finishes in both cases.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    public static ActivityResultLauncher getCameraLauncher(CustomDiyActivity activity) {
        return activity.cameraLauncher;
    }

    public static long getLastClickTime(CustomDiyActivity activity) {
        return activity.lastClickTime;
    }

    public static ActivityResultLauncher getStorageLauncher(CustomDiyActivity activity) {
        return activity.storageLauncher;
    }

    public static ProgressBar getLoadingProgress(CustomDiyActivity activity) {
        return activity.loadingProgress;
    }

    public static DisplayMetrics getDisplayMetrics(CustomDiyActivity activity) {
        return activity.displayMetrics;
    }

    /**
     * This returns the static field as is. It is null until something assigns it.
     */
    public static CustomDiyActivity getInstance() {
        return instance;
    }

    public static ViewPager getPager(CustomDiyActivity activity) {
        return activity.pager;
    }

    public static ProgressBar getDownloadProgress(CustomDiyActivity activity) {
        return activity.downloadProgress;
    }

    public static MaterialRippleLayout getApplyButton(CustomDiyActivity activity) {
        return activity.applyButton;
    }

    public static CustomTextViewSubTitle getSubtitleView(CustomDiyActivity activity) {
        return activity.subtitleView;
    }

    public static MaterialRippleLayout getMenuRipple(CustomDiyActivity activity) {
        return activity.menuRipple;
    }

    public static ProgressBar getProgressBarLeft(CustomDiyActivity activity) {
        return activity.loadingBar;
    }

    public static ProgressBar getProgressBarRight(CustomDiyActivity activity) {
        return activity.progressBar;
    }

    public static RelativeLayout getBottomBar2(CustomDiyActivity activity) {
        return activity.bottomBar2;
    }

    public static ImageView getBackgroundImage(CustomDiyActivity activity) {
        return activity.backgroundImage;
    }

    public static String getThemeMode(CustomDiyActivity activity) {
        return activity.themeMode;
    }

    public static String[] getStringArray0(CustomDiyActivity activity) {
        return activity.optionLabels;
    }

    public static String[] getStringArray2(CustomDiyActivity activity) {
        return activity.defaultColorNames;
    }

    public static void handlePermissionGranted(CustomDiyActivity activity) {
        activity.new CreateThemeTask().execute("");
    }

    public void showPreviewPanel() {
        keyboardPreviewLayout.setVisibility(View.GONE);
        showPreview();
    }

    // Loads the key and config JSON of the theme folder and stores the keyboard image path.
    private void loadThemeFiles() {
        // folderPath is read once here. The existence checks below use the field, so both must
        // refer to the same folder.
        String folderPath = this.themeFolderPath;
        if (new File(this.themeFolderPath).exists()) {
            if (new File(this.themeFolderPath + "/" + PathConstants.KEY_JSON_FILE).exists()) {
                applyKeyColorsFromJson(readKeyJson(folderPath));
            }
            if (new File(this.themeFolderPath + "/" + PathConstants.CONFIG_JSON_FILE).exists()) {
                saveThemesFromJson(readConfigJson(folderPath));
            }
            // A GIF takes priority over WebP. When there is no GIF, the WebP path is stored
            // without checking that the file exists.
            if (!new File(this.themeFolderPath + "/keyboard_image.gif").exists()) {
                // Both preference keys always receive the same path, so the DIY image and the
                // active keyboard image stay in step.
                PrefsHelper.putString(this, PrefKeys.DIY_KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.webp");
                PrefsHelper.putString(this, PrefKeys.KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.webp");
            } else {
                PrefsHelper.putString(this, PrefKeys.DIY_KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.gif");
                PrefsHelper.putString(this, PrefKeys.KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.gif");
            }
        }
        // This uses keyPath, not themeFolderPath, and runs even when the folder was absent or held
        // no JSON.
        applyThemeFiles(keyPath);
    }

    public static String[] getDefaultTabNames(CustomDiyActivity activity) {
        return activity.defaultTabNames;
    }

    public static void setCachedPreviewBitmap(CustomDiyActivity activity, Bitmap cachedPreviewBitmap) {
        activity.cachedPreviewBitmap = cachedPreviewBitmap;
    }

    public static void setItemNames(CustomDiyActivity activity, String[] itemNames) {
        activity.itemNames = itemNames;
    }

    public static void setPreviewView(CustomDiyActivity activity, ThemePreviewView previewView) {
        activity.previewView = previewView;
    }

    public static void setLastClickTime(CustomDiyActivity activity, long lastClickTime) {
        activity.lastClickTime = lastClickTime;
    }

    /**
     * Density is worked out from the target activity's resources, not from this activity's.
     */
    public static String accessDensityPath(CustomDiyActivity activity, Activity target) {
        return activity.getDensityPath(target);
    }

    private void initThemeManager() {
        try {
            (themeManager = ThemeManager.getInstance()).init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These access methods only forward to the private methods with the same arguments. They add
     * no checks of their own.
     */
    public static void accessCopyStreamToFile(CustomDiyActivity activity, InputStream inputStream, OutputStream outputStream, String sourcePath, String targetPath) {
        activity.copyStreamToFile(inputStream, outputStream, sourcePath, targetPath);
    }

    public static Bitmap accessScaleToThumbnail(CustomDiyActivity activity, Bitmap bitmap) {
        return activity.createThumbnail(bitmap);
    }

    public static Bitmap accessCaptureViewBitmap(CustomDiyActivity activity, View view) {
        return activity.captureViewBitmap(view);
    }

    public static String accessGetPathFromUri(CustomDiyActivity activity, Context context, Uri uri) {
        return activity.getPathFromUri(context, uri);
    }

    public static void accessInitThemeLabels(CustomDiyActivity activity) {
        activity.initThemeLabels();
    }

    public static void accessInitThemeManager(CustomDiyActivity activity) {
        activity.initThemeManager();
    }

    /**
     * This is the path the camera launcher callback uses to close the screen.
     */
    public static void closeAndFinish(CustomDiyActivity activity) {
        activity.dismissDialogAndFinish();
    }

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
        PrefsHelper.putString(CustomDiyActivity.this, "ic_fancy", themeDir + "/Top_Icons/ic_fancy.webp");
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
        activity.saveDiyTheme(context, s, bitmap, bitmap1);
    }

    public static void callOnThemeSaved(CustomDiyActivity activity, String s) {
        activity.applyTheme(s);
    }

    public static void callRefreshKeyboard(CustomDiyActivity activity) {
        activity.refreshPreview();
    }

    public static void callUpdateViews(CustomDiyActivity activity) {
        activity.hidePanelThenRefresh();
    }

    public static void callHandleThemeData(CustomDiyActivity activity, String s, String s1) {
        activity.writeConfigJson(s, s1);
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

    /**
     * Applies one typeface to every label field. Any field still null throws NullPointerException
     * partway through, leaving the earlier labels already changed.
     */
    public final void applyTypeface(Typeface typeface) {
        itemLabel1.setTypeface(typeface);
        flipLabel.setTypeface(typeface);
        itemLabel3.setTypeface(typeface);
        itemLabel4.setTypeface(typeface);
        itemLabel5.setTypeface(typeface);
        flashLabel.setTypeface(typeface);
        doneText.setTypeface(typeface);
        countText.setTypeface(typeface);
        bgImageLabel.setTypeface(typeface);
        counterText.setTypeface(typeface);
        cornerLabel.setTypeface(typeface);
        titleText.setTypeface(typeface);
        fontLabel.setTypeface(typeface);
        captionText.setTypeface(typeface);
        itemLabel15.setTypeface(typeface);
        itemLabel16.setTypeface(typeface);

        effectLabel.setTypeface(typeface);

        itemLabel18.setTypeface(typeface);
        itemLabel19.setTypeface(typeface);
        itemLabel20.setTypeface(typeface);
        gifLabel.setTypeface(typeface);
        bgLabel.setTypeface(typeface);
        hintLabel.setTypeface(typeface);
        itemLabel24.setTypeface(typeface);
        itemLabel25.setTypeface(typeface);
        alignLabel.setTypeface(typeface);
    }

    /**
     * Extracts a theme archive into targetDirectory. Existing files of the same name are
     * overwritten. Any failure is only printed, so callers cannot tell a partial extraction from a
     * complete one.
     */
    public final void unzipThemeFile(String zipFile, String targetDirectory) {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(
                    new BufferedInputStream(
                            new FileInputStream(zipFile)));
            // One buffer is reused for every entry. Each read loop drains only the current entry,
            // since read returns -1 at that entry's end.
            byte[] buffer = new byte[8192];
            File baseDir = new File(targetDirectory, "");
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                String entryName = entry.getName();
                // drop the archive's top-level folder from each entry path
                String relativePath = entryName.substring(entryName.indexOf("/") + 1);
                // For example, "theme/fonts/a.ttf" becomes "fonts/a.ttf". A name with no "/" is
                // kept whole because indexOf gives -1 and the substring starts at 0.
                File targetFile = new File(targetDirectory, relativePath);

                // Entries whose resolved path falls outside targetDirectory (through ".." segments
                // or an absolute name) are skipped rather than written.
                if (!isInsideDirectory(baseDir, targetFile)) {
                    continue;
                }

                // A directory entry needs itself created, while a file entry needs only its
                // parent. The archive's top-level folder resolves to targetDirectory itself.
                File parentDir = entry.isDirectory()
                        ? targetFile
                        : targetFile.getParentFile();

                // A directory that cannot be created aborts every remaining entry, not just this
                // one, because the exception leaves the loop.
                if (parentDir != null && !parentDir.isDirectory() && !parentDir.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + parentDir.getAbsolutePath());
                }

                if (entry.isDirectory()) {
                    continue;
                }

                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    int len;
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fos.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Appending the separator
     * stops "/x/theme" from accepting "/x/theme2/a". An IOException here propagates and ends the
     * whole extraction.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    /**
     * Each entry of the "Themes" array overwrites the same preferences and the current theme, so
     * the last entry wins. The empty check sits outside the try, so a null argument throws to the
     * caller.
     */
    public void saveThemesFromJson(String jsonString) {
        if (jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);

                // Preference writes have their own catch, so a missing attribute key skips the
                // remaining attribute writes but still lets the theme model be built.
                try {
                    String pkgName = theme.getString("pkg_name");
                    // The current and applied package keys always receive the same name.
                    PrefsHelper.putString(this, PrefKeys.CURRENT_THEME_PACKAGE, pkgName);
                    PrefsHelper.putString(this, PrefKeys.APPLIED_THEME_PACKAGE, pkgName);

                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_1, theme.getString(PrefKeys.THEME_ATTR_1));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_2, theme.getString(PrefKeys.THEME_ATTR_2));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_3, theme.getString(PrefKeys.THEME_ATTR_3));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_4, theme.getString(PrefKeys.THEME_ATTR_4));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_5, theme.getString(PrefKeys.THEME_ATTR_5));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_6, theme.getString(PrefKeys.THEME_ATTR_6));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_7, theme.getString(PrefKeys.THEME_ATTR_7));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_8, theme.getString(PrefKeys.THEME_ATTR_8));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_9, theme.getString(PrefKeys.THEME_ATTR_9));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_10, theme.getString(PrefKeys.THEME_ATTR_10));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_11, theme.getString(PrefKeys.THEME_ATTR_11));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_12, theme.getString(PrefKeys.THEME_ATTR_12));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_13, theme.getString(PrefKeys.THEME_ATTR_13));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_14, theme.getString(PrefKeys.THEME_ATTR_14));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An animated keyboard_image.gif in keyPath takes precedence; otherwise the webp
                // path is used, whether or not that file exists.
                String gifPath = keyPath + "/" + "keyboard_image.gif";
                File gifFile = new File(gifPath);

                if (!gifFile.exists()) {
                    // The getString and parseColor calls here are outside the inner try. A missing
                    // key or bad color therefore ends the whole import, not just this entry.
                    Utils.currentTheme = new ThemeSaveModel(
                            this,
                            extraValueE,
                            keyPath + "/" + "keyboard_image.webp",
                            false,
                            "sd_card",
                            theme.getString("pkg_name"),
                            Color.parseColor(theme.getString("text_color")),
                            Color.parseColor(theme.getString("hint_color")),
                            keyPath + "/" + theme.getString("font_file"),
                            false,
                            false,
                            false,
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_ENABLED, false),
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_DEFAULT_ON, true),
                            -1,
                            -1,
                            255,
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_LEVEL, 0),
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_STYLE, 0),
                            50,
                            14,
                            -1,
                            "",
                            "",
                            "",
                            PrefsHelper.getString(this, PrefKeys.THEME_OPTION_TEXT),
                            0
                    );
                } else {
                    Utils.currentTheme = new ThemeSaveModel(
                            this,
                            extraValueE,
                            keyPath + "/" + "keyboard_image.gif",
                            false,
                            "sd_card",
                            theme.getString("pkg_name"),
                            Color.parseColor(theme.getString("text_color")),
                            Color.parseColor(theme.getString("hint_color")),
                            keyPath + "/" + theme.getString("font_file"),
                            false,
                            false,
                            false,
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_ENABLED, false),
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_DEFAULT_ON, true),
                            -1,
                            -1,
                            255,
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_LEVEL, 0),
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_STYLE, 0),
                            50,
                            14,
                            -1,
                            "",
                            "",
                            "",
                            PrefsHelper.getString(this, PrefKeys.THEME_OPTION_TEXT),
                            0
                    );
                }

                // Saved once per array entry, so every theme in the array is persisted in turn.
                AppConfig.saveTheme(this, Utils.currentTheme);
            }

        } catch (JSONException e) {
            // malformed theme data silently ends the import
        } catch (Exception e) {
            // Color.parseColor throws IllegalArgumentException for an unparseable color, which
            // lands here.
            e.printStackTrace();
        }
    }

    /**
     * Copies key drawable names into shared static fields. A missing key throws midway, so the
     * fields set before it keep the new values and the rest keep the old ones.
     */
    public void applyKeyColorsFromJson(String jsonString) {
        if (jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);

                // The JSON keys are spelled "presed"/"unpresed" and must match the theme file
                // exactly.
                AppConstants.keyPressed = theme.getString("key_presed");
                AppConstants.keyUnpressed = theme.getString("key_unpresed");
                AppConstants.delKeyUnpressed = theme.getString("delkey_unpresed");
                AppConstants.delKeyPressed = theme.getString("delkey_presed");
                AppConstants.dotKeyUnpressed = theme.getString("dotkey_unpresed");
                AppConstants.dotKeyPressed = theme.getString("dotkey_presed");
                AppConstants.spaceKeyUnpressed = theme.getString("spacekey_unpresed");
                AppConstants.spaceKeyPressed = theme.getString("spacekey_presed");
                AppConstants.popupBg = theme.getString("popup_bg");
                AppConstants.alphaKeyUnpressed = theme.getString("alphakey_unpresed");
                AppConstants.alphaKeyPressed = theme.getString("alphakey_presed");
                AppConstants.sideKeyUnpressed = theme.getString("sidekey_unpresed");
                AppConstants.sideKeyPressed = theme.getString("sidekey_presed");
                AppConstants.semiDotKeyUnpressed = theme.getString("semidotkey_unpresed");
                AppConstants.semiDotKeyPressed = theme.getString("semidotkey_presed");
                AppConstants.upKeyUnpressed = theme.getString("upkey_unpresed");
                AppConstants.upKeyPressed = theme.getString("upkey_presed");
                AppConstants.btnCommonA = theme.getString("kb_btn_common10_a");
                AppConstants.btnCommonAPressed = theme.getString("kb_btn_common10_a_pressed");
                AppConstants.btnCommonB = theme.getString("kb_btn_common10_b");
                AppConstants.btnCommonBPressed = theme.getString("kb_btn_common10_b_pressed");
                AppConstants.btnCommonC = theme.getString("kb_btn_common10_c");
                AppConstants.btnCommonCPressed = theme.getString("kb_btn_common10_c_pressed");
                AppConstants.btnCommonD = theme.getString("kb_btn_common10_d");
                AppConstants.btnCommonDPressed = theme.getString("kb_btn_common10_d_pressed");
                AppConstants.btnCommonE = theme.getString("kb_btn_common10_e");
                AppConstants.btnCommonEPressed = theme.getString("kb_btn_common10_e_pressed");
                AppConstants.btnCommonF = theme.getString("kb_btn_common10_f");
                AppConstants.btnCommonFPressed = theme.getString("kb_btn_common10_f_pressed");
                AppConstants.btnCommonG = theme.getString("kb_btn_common10_g");
                AppConstants.btnCommonGPressed = theme.getString("kb_btn_common10_g_pressed");
                AppConstants.btnCommonH = theme.getString("kb_btn_common10_h");
                AppConstants.btnCommonHPressed = theme.getString("kb_btn_common10_h_pressed");
                AppConstants.btnCommonI = theme.getString("kb_btn_common10_i");
                AppConstants.btnCommonIPressed = theme.getString("kb_btn_common10_i_pressed");
                AppConstants.btnCommonJ = theme.getString("kb_btn_common10_j");
                AppConstants.btnCommonJPressed = theme.getString("kb_btn_common10_j_pressed");
                AppConstants.btnCommonK = theme.getString("kb_btn_common10_k");
                AppConstants.btnCommonKPressed = theme.getString("kb_btn_common10_k_pressed");
                AppConstants.btnCommonL = theme.getString("kb_btn_common10_l");
                AppConstants.btnCommonLPressed = theme.getString("kb_btn_common10_l_pressed");
                AppConstants.btnCommonM = theme.getString("kb_btn_common10_m");
                AppConstants.btnCommonMPressed = theme.getString("kb_btn_common10_m_pressed");
                AppConstants.btnCommonN = theme.getString("kb_btn_common10_n");
                AppConstants.btnCommonNPressed = theme.getString("kb_btn_common10_n_pressed");
                AppConstants.btnCommonO = theme.getString("kb_btn_common10_o");
                AppConstants.btnCommonOPressed = theme.getString("kb_btn_common10_o_pressed");
                AppConstants.btnCommonP = theme.getString("kb_btn_common10_p");
                AppConstants.btnCommonPPressed = theme.getString("kb_btn_common10_p_pressed");
                AppConstants.btnCommonQ = theme.getString("kb_btn_common10_q");
                AppConstants.btnCommonQPressed = theme.getString("kb_btn_common10_q_pressed");
                AppConstants.btnCommonR = theme.getString("kb_btn_common10_r");
                AppConstants.btnCommonRPressed = theme.getString("kb_btn_common10_r_pressed");
                AppConstants.btnCommonS = theme.getString("kb_btn_common10_s");
                AppConstants.btnCommonSPressed = theme.getString("kb_btn_common10_s_pressed");
                AppConstants.btnCommonT = theme.getString("kb_btn_common10_t");
                AppConstants.btnCommonTPressed = theme.getString("kb_btn_common10_t_pressed");
                AppConstants.btnCommonU = theme.getString("kb_btn_common10_u");
                AppConstants.btnCommonUPressed = theme.getString("kb_btn_common10_u_pressed");
                AppConstants.btnCommonV = theme.getString("kb_btn_common10_v");
                AppConstants.btnCommonVPressed = theme.getString("kb_btn_common10_v_pressed");
                AppConstants.btnCommonW = theme.getString("kb_btn_common10_w");
                AppConstants.btnCommonWPressed = theme.getString("kb_btn_common10_w_pressed");
                AppConstants.btnCommonX = theme.getString("kb_btn_common10_x");
                AppConstants.btnCommonXPressed = theme.getString("kb_btn_common10_x_pressed");
                AppConstants.btnCommonY = theme.getString("kb_btn_common10_y");
                AppConstants.btnCommonYPressed = theme.getString("kb_btn_common10_y_pressed");
                AppConstants.btnCommonZ = theme.getString("kb_btn_common10_z");
                AppConstants.btnCommonZPressed = theme.getString("kb_btn_common10_z_pressed");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad type comes from the config value "diy_save_ad_type". The tag here becomes
     * "CustomDiyActivity_save".
     */
    public final void showSaveAd() {
        Utils.showAd(this,
                false,
                Utils.configHelper.getValue("diy_save_ad_type"),
                new SaveActionListener(this),
                logTag + "_save");
    }

    /**
     * Falls back to Typeface.DEFAULT when the JSON lacks the font path or the font cannot be
     * loaded. Null or empty input leaves the current fonts unchanged.
     */
    public void loadTypefaceFromJson(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() == 0) return;

            try {
                JSONObject json = new JSONObject(jsonString);
                String fontPath = json.getString(PrefKeys.FONT_PATH);

                File fontFile = new File(fontPath);
                customTypeface = Typeface.createFromFile(fontFile);

                applyTypeface(customTypeface);

            } catch (JSONException e) {
                // A JSONException is not printed; only the other failures are logged.
                applyTypeface(Typeface.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
                applyTypeface(Typeface.DEFAULT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that the string parses as a JSON object. Nothing is returned or stored, and a
     * parse error is just printed.
     */
    public void validateJson(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() == 0) return;

            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each theme entry calls setTextColors in turn, so only the last entry's hint color remains.
     */
    public void applyHintColorsFromJson(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);
                // parseColor accepts "#RRGGBB" or "#AARRGGBB"; for example "#FF0000" gives
                // 0xFFFF0000 with full alpha added.
                int hintColor = Color.parseColor(theme.getString("hint_color"));

                setTextColors(hintColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the hint variant but reads "text_color". With several entries, the last one
     * wins.
     */
    public void applyTextColorsFromJson(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);
                int textColor = Color.parseColor(theme.getString("text_color"));

                setTextColors(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the array-based variants, this expects a single object with text_color as a packed
     * ARGB integer, not a "#..." string.
     */
    public void applyTextColorFromJson(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() == 0) return;

            try {
                JSONObject json = new JSONObject(jsonString);
                // For example, -1 is 0xFFFFFFFF, which is opaque white. A hex string here throws
                // and is only printed, leaving colors unchanged.
                int textColor = json.getInt("text_color");

                setTextColors(textColor);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single no-argument callback for a completed action.
     */
    public interface ActionCallback {
        void onAction();
    }

    // Largest power-of-two sample size that keeps both halved dimensions at or above the requested size.
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Example: a 3000x4000 image with 1000x1000 requested halves to 1500x2000. Size 1 passes,
        // giving 2, but 1500/2 is below 1000, so it returns 2 and decodes at 1500x2000. It returns
        // 1 when neither side exceeds the request.
        int i3 = options.outHeight;
        int i4 = options.outWidth;
        int i5 = 1;
        if (i3 > reqHeight || i4 > reqWidth) {
            int i6 = i3 / 2;
            int i7 = i4 / 2;
            while (i6 / i5 >= reqHeight && i7 / i5 >= reqWidth) {
                i5 *= 2;
            }
        }
        return i5;
    }

    public void refreshPreview() {
        previewContainer.removeAllViews();
        previewView = new ThemePreviewView(this, true, getDensityPath(this));
        previewContainer.addView(previewView);
        // Applied 500 ms later on the main thread rather than at once. The view added above has
        // not yet been laid out at this point.
        new Handler().postDelayed(() -> applyDensityCropPoints(), 500);
    }

    public final float pxToDp(float f, Context context) {
        int densityDpi;
        try {
            densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        } catch (Exception e) {
            return 0.0f;
        }
        // Converts pixels to dp using 160 dpi as the baseline: at 480 dpi, 300 px gives 100 dp.
        // Returns 0 when display metrics cannot be read.
        return f / (((float) densityDpi) / 160.0f);
    }

    // Writes the stream to zipFileName, unpacks it into destFolder and always removes the archive afterwards.
    public final void copyStreamToFile(InputStream inputStream, OutputStream outputStream, String zipFileName, String destFolder) {
        try {
            // Copies in 8 KB chunks. The archive is unpacked only after end of stream is reached.
            byte[] bArr = new byte[8192];
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    outputStream.write(bArr, 0, read);
                } else {
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    unzipThemeFile(zipFileName, destFolder);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether the copy or unzip succeeded or failed, so the archive never survives
            // this call.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            new File(zipFileName).delete();
        }
    }

    public final void loadItemPreview() {
        try {
            Glide.with(this).asBitmap().load(Uri.fromFile(new File(this.themeModel.itemPath)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.backgroundImage);
        } catch (Exception e) {
            // preview loading failures are ignored
        }
    }

    /**
     * copy Dir.
     * @param file1 source path.
     * @param file2 destination path.
     */
    public void copyDirectory(File file1, File file2) throws IOException {
        int length = 0;
        if (file1.isDirectory()) {
            if (!file2.exists()) {
                // mkdir creates only the last path level, so the destination's parent must already
                // exist. Existing files are overwritten.
                file2.mkdir();
            }
            String[] list = file1.list();
            while (length < file1.listFiles().length) {
                // Recurses into every entry, copying subdirectories and files under the same
                // names.
                copyDirectory(new File(file1, list[length]), new File(file2, list[length]));
                length++;
            }
        } else {
            try (InputStream fileInputStream = new FileInputStream(file1);
                 OutputStream fileOutputStream = new FileOutputStream(file2)) {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    // Reading stops at the first read that returns 0 or less.
                    if (read > 0) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileInputStream.close();
                        fileOutputStream.close();
                        return;
                    }
                }
            }
        }
    }

    public final void setPreviewBitmap(Bitmap bitmap) {
        backgroundImage.setImageBitmap(bitmap);
    }

    public void copyFile(File file1, File file2) throws IOException {
        try (InputStream fileInputStream = new FileInputStream(file1);
             // The destination is truncated and overwritten if it exists.
             OutputStream fileOutputStream = new FileOutputStream(file2)) {
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read > 0) {
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileInputStream.close();
                    fileOutputStream.close();
                    return;
                }
            }
        }
    }

    public final void dismissPopup() {
        // Skipped while the activity is finishing.
        if (!isFinishing() && popupWindow.isShowing()) {
            PopupWindow popupWindow2 = popupWindow;
            if (popupWindow2 != null) {
                try {
                    popupWindow2.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Height comes before width here, unlike calculateInSampleSize. Keep callers in this order.
     * Returns null when the file cannot be opened or decoded.
     */
    public Bitmap decodeSampledBitmap(String str, int reqHeight, int reqWidth) {

        File file = new File(str);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the bounds into options. The file is opened a second time for the
        // real decode because the first stream has already been consumed.
        options.inJustDecodeBounds = true;
        try (FileInputStream boundsStream = new FileInputStream(file)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // If the bounds pass failed, the sample size is computed from whatever outWidth and
        // outHeight hold.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        Bitmap bm=null;
        try (FileInputStream decodeInput = new FileInputStream(file))
        {
            bm = BitmapFactory.decodeStream(decodeInput, null, options);

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        if (bm != null)
        {
            Matrix matrix = new Matrix();
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        else return null;
    }

    public void prepareThemeFolder() {
        flag = true;
        File file = new File(PathConstants.DIY_THEME_DIR);
        // A missing folder is created, with its parents, and filled with the default theme. The
        // method returns early so the new, empty folder is not listed.
        if (!file.exists()) {
            file.mkdirs();
            new CopyDefaultThemeTask(null).execute(new Void[0]);
            return;
        }
        File[] listFiles = file.listFiles();
        // A null listing, whether the path is not a directory or listing fails, is treated like an
        // empty folder and triggers the default copy.
        if (listFiles == null || listFiles.length == 0) {
            new CopyDefaultThemeTask(null).execute(new Void[0]);
        } else {
            // Only a folder that already has entries loads the existing custom theme.
            loadCustomTheme();
        }
    }

    public String buildThemeConfigJson(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            String str2 = "\\.";
            // The name is the stored theme file name without its last extension: "ocean.zip"
            // splits into "zip", so ".zip" is removed, leaving "ocean". A name with no dot stays
            // unchanged, because "."+name never occurs inside it.
            String[] split = new File(PrefsHelper.getString(this, PrefKeys.THEME_FILE_PATH, "")).getName().split(str2);
            String str3 = "." + split[split.length - 1];
            jSONObject.put("id", "1");
            // replace drops every occurrence of the extension, not only the trailing one.
            jSONObject.put("name", new File(PrefsHelper.getString(this, PrefKeys.THEME_FILE_PATH, "")).getName().replace(str3, ""));
            StringBuilder sb = new StringBuilder();
            sb.append(getPackageName());
            String str4 = ".";
            sb.append(str4);
            sb.append(str);
            // The package name is this app's package plus "." plus the argument, the same value
            // stored under THEME_PACKAGE_NAME.
            jSONObject.put("pkg_name", sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getPackageName());
            sb2.append(".");
            sb2.append(str);
            // This writes preferences while building the JSON. When put later throws, these values
            // are already saved and the method still returns null.
            PrefsHelper.putString(this, PrefKeys.THEME_PACKAGE_NAME, sb2.toString());
            PrefsHelper.putBoolean(this, PrefKeys.IS_DIY_THEME, true);
            PrefsHelper.putBoolean(this, PrefKeys.IS_THEME_CHANGED, true);
            // These keys, some literal and some from PrefKeys, must match whatever parses
            // config.json. buildPreviewJson writes the same set and must stay in step.
            jSONObject.put("text_color", Utils.themeSaveTmpModel.textColor);
            jSONObject.put("hint_color", Utils.themeSaveTmpModel.hintColor);
            jSONObject.put(PrefKeys.FONT_PATH, Utils.themeSaveTmpModel.fontPath);
            jSONObject.put("isPreviewColorChange", Utils.themeSaveTmpModel.isPreviewColorChange);
            jSONObject.put(PrefKeys.LIVE_PREVIEW_COLOR, Utils.themeSaveTmpModel.live_preview_color);
            jSONObject.put("menu_color_check_save", Utils.themeSaveTmpModel.menu_color_check_save);
            jSONObject.put("menu_color_final", Utils.themeSaveTmpModel.menu_color_final);
            jSONObject.put("text_shadow_value", Utils.themeSaveTmpModel.text_shadow_value);
            jSONObject.put("text_shadow", Utils.themeSaveTmpModel.text_shadow);
            jSONObject.put("KeyTrans", Utils.themeSaveTmpModel.KeyTrans);
            jSONObject.put(PrefKeys.EFFECT_ON, Utils.themeSaveTmpModel.effect_on);
            jSONObject.put("effect_path", Utils.themeSaveTmpModel.effect_path);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_BIG_PREVIEW, Utils.themeSaveTmpModel.keyboard_gif_bigPreview);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_SMALL_PREVIEW, Utils.themeSaveTmpModel.keyboard_gif_smallPreview);
            jSONObject.put(PrefKeys.GIF_BG_IMAGE, Utils.themeSaveTmpModel.gif_bg_image);
            jSONObject.put("selectedSountID", Utils.themeSaveTmpModel.selectedSountID);
            jSONObject.put("effect_pos", Utils.themeSaveTmpModel.effect_pos);
            jSONObject.put("suggestiontextsize", Utils.themeSaveTmpModel.suggestiontextsize);
            jSONObject.put("textsize", Utils.themeSaveTmpModel.textsize);
            jSONObject.put("prevEnable", Utils.themeSaveTmpModel.prevEnable);
            jSONObject.put("keyboardHeight", Utils.themeSaveTmpModel.keyboardHeight);
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String readConfigJson(String str) {
        String str2 = str + "/config.json";
        File file = new File(str2);
        String content = null;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            // The whole file is memory-mapped and decoded with the platform default charset. This
            // matches writeConfigJson, whose FileWriter also uses the default charset. Returns
            // null on any failure.
            content = Charset.defaultCharset().decode(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public final void checkStoragePermission() {
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // ignore repeated grants within three seconds
                if (SystemClock.elapsedRealtime() - CustomDiyActivity.getLastClickTime(CustomDiyActivity.this) < 3000) {
                    return;
                }
                CustomDiyActivity.setLastClickTime(CustomDiyActivity.this, SystemClock.elapsedRealtime());
                CustomDiyActivity.handlePermissionGranted(CustomDiyActivity.this);
            }

            @Override
            public void onDenied(boolean z) {
            }
        }, Utils.getStoragePermissions(Boolean.TRUE));
    }

    public String readKeyJson(String str) {
        String sb = str + "/key_json.json";
        String str2 = null;
        try {
            File file = new File(sb);
            FileInputStream fileInputStream = new FileInputStream(file);
            String content;
            try {
                FileChannel channel = fileInputStream.getChannel();
                content = Charset.defaultCharset().decode(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())).toString();
            } catch (Exception e) {
                // A mapping or decoding failure returns null. The finally block still closes the
                // stream.
                return str2;
            } finally {
                fileInputStream.close();
            }
            str2 = content;
        } catch (IOException e) {
            // missing or unreadable file yields null
        }
        return str2;
    }

    public void dismissPopupIfShowing() {
        try {
            if (!isFinishing()) {
                PopupWindow popupWindow2 = popupWindow;
                // Unlike dismissPopup, this checks for null before isShowing, and swallows any
                // exception from dismissal.
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadSound(String str) {
        try {
            // This must run before the load below: it stores the id of the previously loaded
            // sample, not the one about to load.
            Utils.themeSaveTmpModel.selectedSountID = pageIndex;
            // Allows up to 15 simultaneous streams on stream type 3 (AudioManager.STREAM_MUSIC)
            // with source quality 0. A new pool is built on every call.
            if (soundPool != null) {
                soundPool.release();
            }
            soundPool = new SoundPool(15, 3, 0);
            // SoundPool.load returns 0 when loading cannot start, which leaves playSound silent.
            pageIndex = soundPool.load(str, 1);
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> onSoundLoaded(pool, sampleId, status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String buildPreviewJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", "1");
            // Unlike buildThemeConfigJson, the name and package come from themeModel. It also
            // saves the preview-colour settings to preferences but does not set the DIY or
            // theme-changed flags.
            jSONObject.put("name", themeModel.name);
            jSONObject.put("pkg_name", themeModel.packName);
            jSONObject.put("text_color", Utils.themeSaveTmpModel.textColor);
            jSONObject.put("hint_color", Utils.themeSaveTmpModel.hintColor);
            jSONObject.put(PrefKeys.FONT_PATH, Utils.themeSaveTmpModel.fontPath);
            jSONObject.put("isPreviewColorChange", Utils.themeSaveTmpModel.isPreviewColorChange);
            PrefsHelper.putBoolean(this, PrefKeys.IS_PREVIEW_COLOR_CHANGE, Utils.themeSaveTmpModel.isPreviewColorChange);
            jSONObject.put(PrefKeys.LIVE_PREVIEW_COLOR, Utils.themeSaveTmpModel.live_preview_color);
            PrefsHelper.putInt(this, PrefKeys.LIVE_PREVIEW_COLOR, Utils.themeSaveTmpModel.live_preview_color);
            jSONObject.put("menu_color_check_save", Utils.themeSaveTmpModel.menu_color_check_save);
            jSONObject.put("menu_color_final", Utils.themeSaveTmpModel.menu_color_final);
            jSONObject.put("text_shadow_value", Utils.themeSaveTmpModel.text_shadow_value);
            jSONObject.put("text_shadow", Utils.themeSaveTmpModel.text_shadow);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_BIG_PREVIEW, Utils.themeSaveTmpModel.keyboard_gif_bigPreview);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_SMALL_PREVIEW, Utils.themeSaveTmpModel.keyboard_gif_smallPreview);
            jSONObject.put(PrefKeys.GIF_BG_IMAGE, Utils.themeSaveTmpModel.gif_bg_image);
            jSONObject.put("KeyTrans", Utils.themeSaveTmpModel.KeyTrans);
            jSONObject.put(PrefKeys.EFFECT_ON, Utils.themeSaveTmpModel.effect_on);
            jSONObject.put("effect_path", Utils.themeSaveTmpModel.effect_path);
            jSONObject.put("selectedSountID", Utils.themeSaveTmpModel.selectedSountID);
            jSONObject.put("effect_pos", Utils.themeSaveTmpModel.effect_pos);
            jSONObject.put("suggestiontextsize", Utils.themeSaveTmpModel.suggestiontextsize);
            jSONObject.put("textsize", Utils.themeSaveTmpModel.textsize);
            jSONObject.put("prevEnable", Utils.themeSaveTmpModel.prevEnable);
            jSONObject.put("keyboardHeight", Utils.themeSaveTmpModel.keyboardHeight);
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Must run after the content view is set; otherwise findViewById returns null for every id.
     */
    public void bindViews() {
        applyButton = (MaterialRippleLayout) findViewById(R.id.apply_button);
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        bottomBar2 = (RelativeLayout) findViewById(R.id.bottom_bar2);
        previewContainer = (RelativeLayout) findViewById(R.id.preview_container);
        linearLayoutOne = (LinearLayout) findViewById(R.id.linear_layout_one);
        borderIcon = (ImageView) findViewById(R.id.border_icon);
        adContainer = (FrameLayout) findViewById(R.id.adContainer);
        imageLeft = (ImageView) findViewById(R.id.image_left);
        imageRight = (ImageView) findViewById(R.id.image_right);
        gridIcon = (ImageView) findViewById(R.id.grid_icon);
        itemImage22 = (ImageView) findViewById(R.id.item_image22);
        itemImage23 = (ImageView) findViewById(R.id.item_image23);
        flipIcon = (ImageView) findViewById(R.id.flip_icon);
        itemImage25 = (ImageView) findViewById(R.id.item_image25);
        itemImage26 = (ImageView) findViewById(R.id.item_image26);
        imageTop = (ImageView) findViewById(R.id.image_top);
        flashIcon = (ImageView) findViewById(R.id.flash_icon);
        itemImage29 = (ImageView) findViewById(R.id.item_image29);
        itemImage30 = (ImageView) findViewById(R.id.item_image30);
        bgImageIcon = (ImageView) findViewById(R.id.bg_image_icon);
        frameIcon = (ImageView) findViewById(R.id.frame_icon);
        cornerIcon = (ImageView) findViewById(R.id.corner_icon);
        itemImage1 = (ImageView) findViewById(R.id.item_image1);
        cropIcon = (ImageView) findViewById(R.id.crop_icon);
        colorIcon = (ImageView) findViewById(R.id.color_icon);
        itemImage4 = (ImageView) findViewById(R.id.item_image4);
        itemImage5 = (ImageView) findViewById(R.id.item_image5);
        effectIcon = (ImageView) findViewById(R.id.effect_icon);
        itemImage7 = (ImageView) findViewById(R.id.item_image7);
        itemImage8 = (ImageView) findViewById(R.id.item_image8);
        itemImage9 = (ImageView) findViewById(R.id.item_image9);
        gifIcon = (ImageView) findViewById(R.id.gif_icon);
        bgIcon = (ImageView) findViewById(R.id.bg_icon);
        hintIcon = (ImageView) findViewById(R.id.hint_icon);
        itemImage13 = (ImageView) findViewById(R.id.item_image13);
        itemImage14 = (ImageView) findViewById(R.id.item_image14);
        alignIcon = (ImageView) findViewById(R.id.align_icon);
        fontIcon = (ImageView) findViewById(R.id.font_icon);
        colorPickerIcon = (ImageView) findViewById(R.id.color_picker_icon);
        addIcon = (ImageView) findViewById(R.id.add_icon);
        deleteIcon = (ImageView) findViewById(R.id.delete_icon);
        deleteKeyImageAlt = (ImageView) findViewById(R.id.delete_key_image_alt);
        cropIcon2 = (ImageView) findViewById(R.id.crop_icon2);
        menuFontIcon = (ImageView) findViewById(R.id.menu_font_icon);
        extraIcon = (ImageView) findViewById(R.id.extra_icon);
        brushIcon = (ImageView) findViewById(R.id.brush_icon);
        eraserIcon = (ImageView) findViewById(R.id.eraser_icon);
        menuSizeIcon = (ImageView) findViewById(R.id.menu_size_icon);
        filterIcon = (ImageView) findViewById(R.id.filter_icon);
        effectToggleIcon = (ImageView) findViewById(R.id.effect_toggle_icon);
        itemLabel1 = (TextView) findViewById(R.id.item_label1);
        flipLabel = (TextView) findViewById(R.id.flip_label);
        itemLabel3 = (TextView) findViewById(R.id.item_label3);
        itemLabel4 = (TextView) findViewById(R.id.item_label4);
        itemLabel5 = (TextView) findViewById(R.id.item_label5);
        flashLabel = (TextView) findViewById(R.id.flash_label);
        doneText = (TextView) findViewById(R.id.done_text);
        countText = (TextView) findViewById(R.id.countText);
        bgImageLabel = (TextView) findViewById(R.id.bg_image_label);
        counterText = (TextView) findViewById(R.id.counter_text);
        cornerLabel = (TextView) findViewById(R.id.corner_label);
        titleText = (TextView) findViewById(R.id.titleText);
        fontLabel = (TextView) findViewById(R.id.font_label);
        captionText = (TextView) findViewById(R.id.caption_text);
        itemLabel15 = (TextView) findViewById(R.id.item_label15);
        itemLabel16 = (TextView) findViewById(R.id.item_label16);
        effectLabel = (TextView) findViewById(R.id.effect_label);
        itemLabel18 = (TextView) findViewById(R.id.item_label18);
        itemLabel19 = (TextView) findViewById(R.id.item_label19);
        itemLabel20 = (TextView) findViewById(R.id.item_label20);
        gifLabel = (TextView) findViewById(R.id.gif_label);
        bgLabel = (TextView) findViewById(R.id.bg_label);
        hintLabel = (TextView) findViewById(R.id.hint_label);
        itemLabel24 = (TextView) findViewById(R.id.item_label24);
        itemLabel25 = (TextView) findViewById(R.id.item_label25);
        alignLabel = (TextView) findViewById(R.id.align_label);
        optionLabel = (TextView) findViewById(R.id.option_label);
        fontLabel2 = (TextView) findViewById(R.id.font_label2);
        colorLabel = (TextView) findViewById(R.id.color_label);
        iconView2 = (ImageView) findViewById(R.id.icon_view2);
        cursorIcon = (ImageView) findViewById(R.id.cursor_icon);
        emojiIcon = (ImageView) findViewById(R.id.emoji_icon);
        closeIcon = (ImageView) findViewById(R.id.close_icon);
        backgroundImage = (ImageView) findViewById(R.id.background_image);
        fontPanel = (LinearLayout) findViewById(R.id.font_panel);
        effectPanel = (LinearLayout) findViewById(R.id.effect_panel);
        titleLabel = (TextView) findViewById(R.id.title_label);
        pager = (ViewPager) findViewById(R.id.pager);
        loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
        menuRipple = (MaterialRippleLayout) findViewById(R.id.menu_ripple);
        // The order here fixes each icon's index in iconArray. Reordering it changes which view
        // sits at which position.
        iconArray = (new ImageView[]{imageLeft, imageRight, gridIcon, itemImage22, itemImage23, flipIcon, itemImage25, itemImage26, imageTop, flashIcon, itemImage29, itemImage30, bgImageIcon, frameIcon, cornerIcon, itemImage1, cropIcon, colorIcon, itemImage4, itemImage5, effectIcon, itemImage7, itemImage8, itemImage9, gifIcon, bgIcon});
        subtitleView = (CustomTextViewSubTitle) findViewById(R.id.subtitle_view);
        itemImage20 = findViewById(R.id.item_image20);
        itemImage24 = findViewById(R.id.item_image24);
        bottomControlsCustom = findViewById(R.id.bottom_controls_custom);
        bottomControlsLayout = findViewById(R.id.bottom_controls_layout);
        previewFrame2 = findViewById(R.id.preview_frame2);
        btnApply2 = findViewById(R.id.btn_apply2);
        keyQImage = findViewById(R.id.key_q_image);
        keyWImage = findViewById(R.id.key_w_image);
        keyEImage = findViewById(R.id.key_e_image);
        keyRImage = findViewById(R.id.key_r_image);
        keyTImage = findViewById(R.id.key_t_image);
        keyYImage = findViewById(R.id.key_y_image);
        keyUImage = findViewById(R.id.key_u_image);
        keyIImage = findViewById(R.id.key_i_image);
        keyOImage = findViewById(R.id.key_o_image);
        keyPImage = findViewById(R.id.key_p_image);
        keyAImage = findViewById(R.id.key_a_image);
        keySImage = findViewById(R.id.key_s_image);
        keyDImage = findViewById(R.id.key_d_image);
        keyFImage = findViewById(R.id.key_f_image);
        keyGImage = findViewById(R.id.key_g_image);
        keyHImage = findViewById(R.id.key_h_image);
        keyJImage = findViewById(R.id.key_j_image);
        keyKImage = findViewById(R.id.key_k_image);
        keyLImage = findViewById(R.id.key_l_image);
        keyZImage = findViewById(R.id.key_z_image);
        keyXImage = findViewById(R.id.key_x_image);
        keyCImage = findViewById(R.id.key_c_image);
        keyVImage = findViewById(R.id.key_v_image);
        keyBImage = findViewById(R.id.key_b_image);
        keyNImage = findViewById(R.id.key_n_image);
        keyMImage = findViewById(R.id.key_m_image);
        numberKeyImage = findViewById(R.id.number_key_image);
        shiftKeyImage = findViewById(R.id.shift_key_image);
        deleteKeyImage = findViewById(R.id.delete_key_image);
        enterKeyImage = findViewById(R.id.enter_key_image);
        dotKeyImage = findViewById(R.id.dot_key_image);
        commaKeyImage = findViewById(R.id.comma_key_image);
        spaceKeyImage = findViewById(R.id.space_key_image);
        tv_share = findViewById(R.id.tv_share);
        shapeIcon = findViewById(R.id.shape_icon);
        themeIcon = findViewById(R.id.theme_icon);
        settingIcon = findViewById(R.id.setting_icon);
        voiceIcon = findViewById(R.id.voice_icon);
        settingIconAlt = findViewById(R.id.setting_icon_alt);
        themeIconAlt = findViewById(R.id.theme_icon_alt);
        labelP = findViewById(R.id.label_p);
        viewPager = pager;
        fontIconArray = new ImageView[]{keyQImage, keyWImage, keyEImage, keyRImage, keyTImage, keyYImage, keyUImage, keyIImage, keyOImage, keyPImage, keyAImage, keySImage, keyDImage, keyFImage, keyGImage, keyHImage, keyJImage, keyKImage, keyLImage, keyZImage, keyXImage, keyCImage, keyVImage, keyBImage, keyNImage, keyMImage, numberKeyImage, dotKeyImage, commaKeyImage};
        emojiKeyImage = findViewById(R.id.emoji_key_image);
        languageKeyImage = findViewById(R.id.language_key_image);
        symbolKeyImage = findViewById(R.id.symbol_key_image);
        titleOneIcon = findViewById(R.id.title_one_icon);
        toolbarLayout = findViewById(R.id.toolbar_layout);
        titleIcon = findViewById(R.id.title_icon);
        clearIcon = findViewById(R.id.clear_icon);
        toolbarRipple = findViewById(R.id.toolbar_ripple);
        fontTypeIcon = findViewById(R.id.font_type_icon);
        fontSizeIcon = findViewById(R.id.font_size_icon);
        miscIcon = findViewById(R.id.misc_icon);
        paintIcon = findViewById(R.id.paint_icon);
        eraseIcon = findViewById(R.id.erase_icon);
        keyboardBackgroundImage = findViewById(R.id.keyboard_background_image);
        keyboardPreviewLayout = findViewById(R.id.keyboard_preview_layout);
        saveButton = findViewById(R.id.save_button);
        thirdIcon = findViewById(R.id.third_icon);
        extraLabel = findViewById(R.id.extra_label);
        undoIcon = findViewById(R.id.undo_icon);
    }

    public void openDiyPreview() {
        try {
            AnalyticsLogger.logEvent("diy", "save", AdConstants2.SAVE_EVENT_LABEL);
            Intent intent = new Intent(this, Diy_Preview_Activity.class);
            intent.putExtra("themeName", "Diy");
            if (!isEditMode) {
                // from_applied is 1 for a new theme and 2 when editing. finish() below removes
                // this activity from the back stack.
                intent.putExtra("from_applied", 1);
            } else {
                intent.putExtra("from_applied", 2);
            }
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeConfigJson(String str, String str2) {
        File file = new File(str, "config.json");
        // Replaces any existing config.json in directory str. Failures are only logged.
        try (FileWriter fileWriter = new FileWriter(file)) {
            fileWriter.append(str2);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void playSound() {
        if (soundPool != null && pageIndex != 0 && soundLoaded) {
            // Scales Utils.soundVolume down by 15, so 9 gives 0.6. A volume of exactly zero uses
            // Utils.defaultSoundVolume instead of muting.
            float f = Utils.soundVolume != 0.0f ? Utils.soundVolume / 15.0f : Utils.defaultSoundVolume;
            // Same volume on both channels, priority 1, no loop (0) and normal playback rate
            // (1.0).
            soundPool.play(pageIndex, f, f, 1, 0, 1.0f);
        }
    }

    public final Bitmap createThumbnail(Bitmap bitmap) {
        try {
            // Always 240x164, ignoring the source aspect ratio. Returns null on any failure,
            // including a null bitmap.
            return Bitmap.createScaledBitmap(bitmap, 240, 164, true);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Three cases by isEditMode and themeMode: a new theme named str, an edit of a "diy" theme, or
     * an edit of any other theme. bitmap goes to the resize path and bitmap2 to the background
     * path; either may be null and is then not written. A null context writes nothing.
     */
    public final void saveDiyTheme(Context context, String str, Bitmap bitmap, Bitmap bitmap2) {
        if (context == null) {
            return;
        }
        // mkdir creates only the last folder, so diyThemesPath itself must already exist.
        if (!isEditMode) {
            File file = new File(PathConstants.diyThemesPath + str + "/");
            outputFile = file;
            if (!file.exists()) {
                outputFile.mkdir();
            }
            saveStringPref("themeName", str);
        } else if (this.themeMode == null || !this.themeMode.equals("diy")) {
            try {
                if (this.staticTheme != null) {
                    saveStringPref("themeName", this.staticTheme.name);
                }
            } catch (Exception e) {
                saveStringPref("themeName", "");
            }
        } else {
            // The output folder is named after the last segment of themePath, placed under
            // diyThemesPath.
            File file2 = new File(themePath);
            outputFile = new File(PathConstants.diyThemesPath + file2.getName());
            if (!outputFile.exists()) {
                outputFile.mkdir();
            }
            saveStringPref("themeName", themeModel.name);
        }
        // Edit mode writes the images next to the edited theme or into the shared DIYBackground folder
        String str2;
        String str3;
        if (isEditMode) {
            // Null, "online" and "static" themes have no folder of their own, so they share one
            // DIYBackground folder.
            if (this.themeMode != null && !this.themeMode.equals("online") && !this.themeMode.equals("static")) {
                str2 = new File(themePath).getPath() + "/DiyResize.jpg";
                str3 = new File(themePath).getPath() + "/DiyBg.jpg";
            } else {
                if (!new File(PathConstants.basePath + "DIYBackground/").exists()) {
                    new File(PathConstants.basePath + "DIYBackground/").mkdir();
                }
                // Both paths name the same file, so bitmap2, written second, replaces bitmap when
                // both are given.
                str2 = new File(PathConstants.basePath + "DIYBackground/").getPath() + "/DiyBg.jpg";
                str3 = new File(PathConstants.basePath + "DIYBackground/").getPath() + "/DiyBg.jpg";
            }
        } else {
            str2 = outputFile.getPath() + "/DiyResize.jpg";
            str3 = outputFile.getPath() + "/DiyBg.jpg";
        }
        // Stored before any image is written, so it is set even when the writes below fail.
        PrefsHelper.putString(this, "diy_theme_path", str3);
        try {
            if (!isEditMode) {
                // applyTheme reads this same flag. Clearing it here means a new theme saved before
                // applyTheme runs skips that branch there.
                if (PrefsHelper.getBoolean(this, PrefKeys.customKeySelected, false)) {
                    try {
                        String h = PrefsHelper.getStringOrDefault(this, "keyPath", "");
                        // keyPath defaults to "", and copy failures are only logged, so the theme
                        // can end up without a Key folder.
                        copyDirectory(new File(h), new File(((Object) outputFile) + "/Key"));
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    // Cleared even when the copy failed.
                    PrefsHelper.putBoolean(this, PrefKeys.customKeySelected, false);
                } else {
                    try {
                        // If the default key folder is missing, no key images are copied and none
                        // of these flags change.
                        if (new File(PathConstants.defaultKeyPath).exists()) {
                            copyDirectory(new File(PathConstants.defaultKeyPath), new File(outputFile + "/Key"));
                            PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, true);
                            PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, true);
                            PrefsHelper.putBoolean(this, PrefKeys.keyTintEnabled, false);
                            PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                            // Key images point at the copy inside the new theme, while the top-bar
                            // icons below still point at the default folder.
                            setKeyImagePaths(PathConstants.diyThemesPath + str + "/Key");
                            saveStringPref("ic_menu", PathConstants.defaultKeyPath + "ic_menu.png");
                            saveStringPref("ic_zoom", PathConstants.defaultKeyPath + "ic_zoom.png");
                            saveStringPref("ic_user", PathConstants.defaultKeyPath + "ic_user.png");
                            saveStringPref("ic_glf", PathConstants.defaultKeyPath + "ic_glf.png");
                            saveStringPref("ic_theme", PathConstants.defaultKeyPath + "ic_theme.png");
                            saveStringPref("ic_fancy", PathConstants.defaultKeyPath + "ic_fancy.png");
                            saveStringPref("ic_setting", PathConstants.defaultKeyPath + "ic_setting.png");
                            saveStringPref("ic_emoji", PathConstants.defaultKeyPath + "ic_emoji.png");
                            saveStringPref("ic_art", PathConstants.defaultKeyPath + "ic_art.png");
                            saveStringPref("ic_volume", PathConstants.defaultKeyPath + "ic_volume.png");
                            saveStringPref("ic_voice", PathConstants.defaultKeyPath + "ic_voice.png");
                            saveStringPref("ic_keyboard", PathConstants.defaultKeyPath + "ic_keyboard.png");
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }

            File file4 = new File(str2);
            File file5 = new File(str3);
            if (bitmap != null) {
                try {
                    file4.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                    // The PNG format ignores the quality argument, so 90 and 100 produce the same
                    // output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // Runs after the stream is closed, so the scan sees the complete file.
                    scanMediaFile(context, file4.getAbsolutePath());
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (bitmap2 != null) {
                try {
                    file5.createNewFile();
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file5);
                    bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    scanMediaFile(context, file5.getAbsolutePath());
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            // Editing a built-in theme switches back to built-in theme 0 and turns off custom
            // theme, key and bitmap use.
            if (isEditMode && this.themeMode != null && this.themeMode.equals("static")) {
                Utils.selectTheme(this, 0);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, false);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, false);
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, false);
                PrefsHelper.putInt(this, PrefKeys.themeIndex, 0);
                saveStringPref(PrefKeys.selectedPackName, "");
            } else if (isEditMode && this.themeMode != null && this.themeMode.equals("diy")) {
                // A non-gif background only needs the image path. A gif also needs its pack name
                // and the separate gif background image.
                if (!themeModel.itemPath.endsWith(".gif")) {
                    try {
                        saveStringPref(PrefKeys.keyboardBgImage, themeModel.itemPath);
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                } else {
                    saveStringPref("bg_name", PrefsHelper.getString(this, PrefKeys.bgName));
                    // Replaced below, because selectedPackName is set to backgroundFolderPath for
                    // every diy edit.
                    PrefsHelper.putString(this, PrefKeys.selectedPackName, themeModel.packName);
                    PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                    PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, true);
                    saveStringPref(PrefKeys.keyboardBgImage, themeModel.itemPath);
                    saveStringPref("keyboardGif_bg_image", themeModel.gif_bg_image);
                }
                PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, false);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, true);
                saveStringPref(PrefKeys.selectedThemeFolder, backgroundFolderPath);
                saveStringPref(PrefKeys.selectedPackName, backgroundFolderPath);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, true);
                // Diy themes keep their key images and top-bar icons as PNGs under themePath/Key.
                setKeyImagePaths(themePath + "/Key");
                saveStringPref("ic_menu", themePath + "/Key/ic_menu.png");
                saveStringPref("ic_zoom", themePath + "/Key/ic_zoom.png");
                saveStringPref("ic_user", themePath + "/Key/ic_user.png");
                saveStringPref("ic_glf", themePath + "/Key/ic_glf.png");
                saveStringPref("ic_theme", themePath + "/Key/ic_theme.png");
                saveStringPref("ic_fancy", themePath + "/Key/ic_fancy.png");
                saveStringPref("ic_setting", themePath + "/Key/ic_setting.png");
                saveStringPref("ic_emoji", themePath + "/Key/ic_emoji.png");
                saveStringPref("ic_art", themePath + "/Key/ic_art.png");
                saveStringPref("ic_volume", themePath + "/Key/ic_volume.png");
                saveStringPref("ic_voice", themePath + "/Key/ic_voice.png");
                saveStringPref("ic_keyboard", themePath + "/Key/ic_keyboard.png");
                PrefsHelper.putBoolean(this, PrefKeys.menuColorCheck, themeModel.menu_color_check_save);
                PrefsHelper.putBoolean(this, "menu_color_check_save", themeModel.menu_color_check_save);
                PrefsHelper.putInt(this, "menu_color_final", themeModel.menu_color_final);
            } else if (isEditMode && this.themeMode != null && this.themeMode.equals("sdcard")) {
                // staticTheme must be non-null here, or the NullPointerException ends the step in
                // the outer catch.
                saveStringPref(PrefKeys.keyboardBgImage, PathConstants.sdcardThemesPath + this.staticTheme.getName() + "/keyboard_image.webp");
                PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, true);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, false);
                PrefsHelper.putBoolean(this, PrefKeys.keyTintEnabled, false);
                saveStringPref(PrefKeys.selectedThemeFolder, backgroundFolderPath);
                saveStringPref(PrefKeys.selectedPackName, backgroundFolderPath);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, false);
                // Sdcard themes keep key images at the folder root and top-bar icons as webp under
                // Top_Icons.
                setKeyImagePaths(themePath);
                saveStringPref("ic_menu", themePath + "/Top_Icons/ic_menu.webp");
                saveStringPref("ic_zoom", themePath + "/Top_Icons/ic_zoom.webp");
                saveStringPref("ic_user", themePath + "/Top_Icons/ic_user.webp");
                saveStringPref("ic_glf", themePath + "/Top_Icons/ic_glf.webp");
                saveStringPref("ic_theme", themePath + "/Top_Icons/ic_theme.webp");
                saveStringPref("ic_fancy", themePath + "/Top_Icons/ic_fancy.webp");
                saveStringPref("ic_setting", themePath + "/Top_Icons/ic_setting.webp");
                saveStringPref("ic_emoji", themePath + "/Top_Icons/ic_emoji.webp");
                saveStringPref("ic_art", themePath + "/Top_Icons/ic_art.webp");
                saveStringPref("ic_volume", themePath + "/Top_Icons/ic_volume.webp");
                saveStringPref("ic_voice", themePath + "/Top_Icons/ic_voice.webp");
                saveStringPref("ic_keyboard", themePath + "/Top_Icons/ic_keyboard.webp");
                saveStringPref(PrefKeys.sdcardThemePath, themePath);
            } else if (!isEditMode && !PrefsHelper.getBoolean(this, PrefKeys.imageBackgroundSelected, false)) {
                if (PrefsHelper.getBoolean(this, PrefKeys.gifBackgroundSelected, false)) {
                    File file6 = new File(outputFile.getPath(), "/DiyPreview.gif");
                    File file7 = new File(outputFile.getPath(), "/DiySmallPreview.gif");
                    File file8 = new File(outputFile.getPath(), "/DiyGifBg.gif");
                    try {
                        // A missing path preference makes new File throw. All three copies share
                        // one try, so the first failure skips the rest.
                        copyFile(new File(PrefsHelper.getString(this, PrefKeys.gifBigPreviewPath)), file6);
                        copyFile(new File(PrefsHelper.getString(this, PrefKeys.gifSmallPreviewPath)), file7);
                        copyFile(new File(PrefsHelper.getString(this, PrefKeys.gifBgPath)), file8);
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                } else {
                    try {
                        // Set before decoding. If decodeFile returns null, compress throws a
                        // NullPointerException, which this catch does not handle and the outer
                        // catch does.
                        saveStringPref(PrefKeys.keyboardBgImage, PathConstants.defaultBgImage);
                        Bitmap decodeFile = BitmapFactory.decodeFile(PathConstants.defaultBgImage);
                        File file9 = new File(outputFile.getPath(), "/DiyPreview.jpg");
                        FileOutputStream fileOutputStream3 = new FileOutputStream(file9);
                        decodeFile.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream3);
                        fileOutputStream3.flush();
                        fileOutputStream3.close();
                    } catch (IOException e8) {
                        e8.printStackTrace();
                    }
                }
            } else if (!isEditMode) {
                try {
                    // Throws ClassCastException when the view holds something other than a
                    // BitmapDrawable. The catch then leaves keyboardBgImage unchanged.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) backgroundImage.getDrawable();
                    Bitmap bitmap3 = bitmapDrawable.getBitmap();
                    File file10 = new File(outputFile.getPath(), "/DiyPreview.jpg");
                    saveStringPref(PrefKeys.keyboardBgImage, ((Object) outputFile.getPath()) + "/DiyPreview.jpg");
                    FileOutputStream fileOutputStream4 = new FileOutputStream(file10);
                    bitmap3.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream4);
                    fileOutputStream4.flush();
                    fileOutputStream4.close();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        // New themes get a full config in their own folder. Diy edits get a preview config in
        // outputFile. Other edits only turn off text effect and shadow.
        if (!isEditMode) {
            writeConfigJson(PathConstants.diyThemesPath + str + "/", buildThemeConfigJson(str));
        } else if (this.themeMode == null || !this.themeMode.equals("diy")) {
            PrefsHelper.putBoolean(this, PrefKeys.textEffectEnabled, false);
            PrefsHelper.putBoolean(this, PrefKeys.textShadow, false);
        } else {
            writeConfigJson(outputFile + "/", buildPreviewJson());
        }
    }

    /**
     * Returns the "_data" column of the first matching row. Returns null when the query gives no
     * cursor or no rows. Throws IllegalArgumentException when the provider has no such column. The
     * cursor is closed on every path.
     */
    public String getPathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePathFromUri = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    filePathFromUri = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePathFromUri;
    }

    /**
     * Clears the temporary DIY keys and marks the theme as changed before saving, so both happen
     * even if saving fails. Any exception is only logged.
     */
    public final void applyTheme(String str) {
        try {
            PrefsHelper.remove(this, PrefKeys.tempDiyKey1);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey2);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey3);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey4);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey5);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey6);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey7);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey8);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey9);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey10);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey11);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey12);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey13);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey14);
            AppConstants.themeChanged = true;
            ThemeSaveModel themeDB;
            if (isEditMode) {
                // applyFlag must be non-null. Otherwise the exception skips the save, after the
                // temporary keys are already gone.
                if (applyFlag.equals("1")) {
                    loadThemeFiles();
                } else {
                    PrefsHelper.putString(this, PrefKeys.themeApplyFlag, "false");
                }
                if (themeMode != null && themeMode.equals("static")) {
                    // Built-in themes take their background from the app's private files folder.
                    Utils.themeSaveTmpModel.bgPath = getFilesDir().getAbsolutePath() + "/keyboard_image.png";
                }
                PrefsHelper.putBoolean(this, PrefKeys.diySettingActive, PrefsHelper.getBoolean(this, PrefKeys.diySettingSaved, false));
                // Sound counts as on when any sound id other than 0 is selected.
                PrefsHelper.putBoolean(this, PrefKeys.soundEnabled, PrefsHelper.getInt(this, PrefKeys.selectedSoundId, 0) != 0);
                // Edit mode saves from Utils.themeSaveTmpModel, not from the preferences read in the other
                // branch.
                themeDB = new ThemeSaveModel(this, Utils.themeSaveTmpModel.getThemeName(), Utils.themeSaveTmpModel.bgPath, true, "diy", Utils.themeSaveTmpModel.packName, Utils.themeSaveTmpModel.textColor, Utils.themeSaveTmpModel.hintColor, Utils.themeSaveTmpModel.fontPath, Utils.themeSaveTmpModel.isPreviewColorChange, Utils.themeSaveTmpModel.menu_color_check_save, Utils.themeSaveTmpModel.text_shadow, Utils.themeSaveTmpModel.effect_on, Utils.themeSaveTmpModel.prevEnable, Utils.themeSaveTmpModel.live_preview_color, Utils.themeSaveTmpModel.menu_color_final, Utils.themeSaveTmpModel.KeyTrans, Utils.themeSaveTmpModel.selectedSountID, Utils.themeSaveTmpModel.effect_pos, Utils.themeSaveTmpModel.suggestiontextsize, Utils.themeSaveTmpModel.textsize, Utils.themeSaveTmpModel.text_shadow_value, Utils.themeSaveTmpModel.keyboard_gif_bigPreview, Utils.themeSaveTmpModel.keyboard_gif_smallPreview, Utils.themeSaveTmpModel.gif_bg_image, Utils.themeSaveTmpModel.effect_path, Utils.themeSaveTmpModel.keyboardHeight);
                Utils.currentTheme = themeDB;
                AppConfig.saveTheme(this, themeDB);
            } else {
                PrefsHelper.putBoolean(this, PrefKeys.diySettingActive, PrefsHelper.getBoolean(this, PrefKeys.diySettingSaved, false));
                PrefsHelper.putBoolean(this, PrefKeys.soundEnabled, PrefsHelper.getInt(this, PrefKeys.selectedSoundId, 0) != 0);
                // The suggestion size is stored as an offset: a stored 2 gives 2 + 13 = 15. A text
                // colour default of -1 is opaque white in ARGB. The shadow value is truncated, so
                // 2.7 becomes 2. A missing font name is joined as the text "null".
                themeDB = new ThemeSaveModel(this, str, PrefsHelper.getString(this, PrefKeys.diyBgPath), true, "diy", "", PrefsHelper.getInt(this, PrefKeys.textColor, -1), PrefsHelper.getInt(this, PrefKeys.hintColor, -1), PathConstants.basePath + PathConstants.fontsFolder + PrefsHelper.getString(this, PrefKeys.fontName), PrefsHelper.getBoolean(this, PrefKeys.previewColorChange, false), PrefsHelper.getBoolean(this, PrefKeys.menuColorCheck, false), PrefsHelper.getBoolean(this, PrefKeys.textShadow, false), PrefsHelper.getBoolean(this, "effect_check", false), PrefsHelper.getBoolean(this, PrefKeys.previewEnabled, true), PrefsHelper.getInt(this, PrefKeys.livePreviewColor, 0), PrefsHelper.getInt(this, PrefKeys.menuColorFinal, 0), Utils.keyTransparency, PrefsHelper.getInt(this, PrefKeys.selectedSoundId, 0), PrefsHelper.getInt(this, PrefKeys.effectPosition, 0), PrefsHelper.getInt(this, PrefKeys.suggestionTextSize, 0) + 13, PrefsHelper.getInt(this, PrefKeys.textSize, 0), (int) PrefsHelper.getFloat(this, PrefKeys.textShadowValue, 0.0f), PrefsHelper.getString(this, PrefKeys.gifBigPreviewPath), PrefsHelper.getString(this, PrefKeys.gifSmallPreviewPath), PrefsHelper.getString(this, PrefKeys.gifBgPath), PrefsHelper.getString(this, PrefKeys.effectPath), PrefsHelper.getInt(this, PrefKeys.keyboardHeight, 0));
                Utils.currentTheme = themeDB;
                AppConfig.saveTheme(this, Utils.currentTheme);
            }
            // Copies each chosen key bitmap path to the keys the keyboard reads, and points the
            // top-bar icons at the default key folder.
            if (PrefsHelper.getBoolean(this, PrefKeys.customKeySelected, false)) {
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, true);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, true);
                saveStringPref("key_unpresed_bitmap", PrefsHelper.getString(this, PrefKeys.keyUnpressedBitmap));
                saveStringPref("key_presed_bitmap", PrefsHelper.getString(this, PrefKeys.keyPressedBitmap));
                saveStringPref("del_unpresed_bitmap", PrefsHelper.getString(this, PrefKeys.delUnpressedBitmap));
                saveStringPref("delkey_presed_bitmap", PrefsHelper.getString(this, PrefKeys.delPressedBitmap));
                saveStringPref("dot_unpresed_bitmap", PrefsHelper.getString(this, PrefKeys.dotUnpressedBitmap));
                saveStringPref("dotkey_presed_bitmap", PrefsHelper.getString(this, PrefKeys.dotPressedBitmap));
                saveStringPref("spacekey_unpresed", PrefsHelper.getString(this, PrefKeys.spaceUnpressedBitmap));
                saveStringPref("spacekey_presed", PrefsHelper.getString(this, PrefKeys.spacePressedBitmap));
                saveStringPref("ic_menu", PathConstants.defaultKeyPath + "ic_menu.png");
                saveStringPref("ic_zoom", PathConstants.defaultKeyPath + "ic_zoom.png");
                saveStringPref("ic_user", PathConstants.defaultKeyPath + "ic_user.png");
                saveStringPref("ic_glf", PathConstants.defaultKeyPath + "ic_glf.png");
                saveStringPref("ic_theme", PathConstants.defaultKeyPath + "ic_theme.png");
                saveStringPref("ic_fancy", PathConstants.defaultKeyPath + "ic_fancy.png");
                saveStringPref("ic_setting", PathConstants.defaultKeyPath + "ic_setting.png");
                saveStringPref("ic_emoji", PathConstants.defaultKeyPath + "ic_emoji.png");
                saveStringPref("ic_art", PathConstants.defaultKeyPath + "ic_art.png");
                saveStringPref("ic_volume", PathConstants.defaultKeyPath + "ic_volume.png");
                saveStringPref("ic_voice", PathConstants.defaultKeyPath + "ic_voice.png");
                saveStringPref("ic_keyboard", PathConstants.defaultKeyPath + "ic_keyboard.png");
                PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, false);
                saveStringPref("popup_bg", PrefsHelper.getString(this, PrefKeys.popupBg));
                saveStringPref("key_name", PrefsHelper.getString(this, PrefKeys.keyName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the current ad unit ids into preferences under fixed keys, overwriting earlier
     * values.
     */
    public final void loadAdUnits() {
        PrefsHelper.putString(this, "admob_banner", AdConstants.bannerId(this));
        PrefsHelper.putString(this, "back_admob_banner", AdConstants.backBannerId(this));
        PrefsHelper.putString(this, "admob_native", AdConstants.nativeId(this));
        PrefsHelper.putString(this, "back_admob_native", AdConstants.backNativeId(this));
    }

    public void showSecondPanel() {
        fontPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.VISIBLE);
    }

    public void saveHintColor(int colorValue) {
        // The view, the saved preference and Utils.themeSaveTmpModel are updated in this order; an
        // exception stops the later steps, so they can end up out of step.
        try {
            titleLabel.setTextColor(colorValue);
            PrefsHelper.putBoolean(this, "preview_color_select", true);
            PrefsHelper.putInt(this, PrefKeys.HINT_COLOR, colorValue);
            Utils.themeSaveTmpModel.hintColor = colorValue;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyImagePaths(String keyFolderPath) {
        // A null folder writes nothing, leaving any paths saved before in place. Each value is the
        // folder plus a fixed file name, e.g. "/x" gives "/x/key_presed.png".
        if (keyFolderPath != null) {
            saveStringPref("key_presed_bitmap", keyFolderPath + "/key_presed.png");
            saveStringPref("key_unpresed_bitmap", keyFolderPath + "/key_unpresed.png");
            saveStringPref("del_unpresed_bitmap", keyFolderPath + "/delkey_unpresed.png");
            saveStringPref("delkey_presed_bitmap", keyFolderPath + "/delkey_presed.png");
            saveStringPref("dot_unpresed_bitmap", keyFolderPath + "/dotkey_unpresed.png");
            saveStringPref("dotkey_presed_bitmap", keyFolderPath + "/dotkey_presed.png");
            saveStringPref("spacekey_unpresed", keyFolderPath + "/spacekey_unpresed.png");
            saveStringPref("spacekey_presed", keyFolderPath + "/spacekey_presed.png");
            saveStringPref("popup_bg", keyFolderPath + "/popup_bg.png");
        }
    }

    public Bitmap loadBitmapFromFile(String filePath) {
        try (FileInputStream fsIs = new FileInputStream(filePath)) {
            return BitmapFactory.decodeStream(fsIs);
        } catch (IOException ignored) {
        }
        // A missing file returns null, so callers must handle a null bitmap.
        return null;

    }

    public final void showThemeDialog() {
        if (!isFinishing()) {


            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_choice, null);

            MaterialRippleLayout showAdButton = dialogView.findViewById(R.id.btn_positive);
            MaterialRippleLayout dismissButton = dialogView.findViewById(R.id.btn_negative);

            showAdButton.setOnClickListener(view -> showInterstitialAd(view));
            dismissButton.setOnClickListener(view -> dismissDialog(view));

            builder.setView(dialogView);

            // create and show the alert dialog
            dialog = builder.create();
            // The window size, gravity and background are set after show(), once the dialog's
            // window exists; the width then becomes 80% of the screen, e.g. 1080 px gives 864 px.
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = (int) (width * 0.80f);
            dialog.getWindow().setAttributes(layoutParams);

            // The dialog can only be closed through its two buttons.
            dialog.setCanceledOnTouchOutside(false);
        } else {
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context context) {

        // The locale wrapper must be applied before super so resources load in the chosen
        // language.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public void onResult(boolean isSuccess) {
        // Remote config is initialised only on a successful result.
        if (isSuccess) {
            MainApp mInstance = new MainApp();
            mInstance.initRemoteConfig();

        }

    }

    public final void hidePanelThenRefresh() {
        try {
            int delayTime = 0;

            applyButton.setVisibility(View.GONE);

            // When the preview bar is hidden it is shown first, and the save ad waits 500 ms;
            // otherwise the ad is posted with no delay.
            if (bottomBar2.getVisibility() == View.GONE) {
                showPreview();
                delayTime = 500;
            }

            new Handler().postDelayed(() -> showSaveAd(), delayTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Bitmap captureViewBitmap(View targetView) {
        try {
            // A view that hasn't been measured yet gives null instead of a zero-sized bitmap,
            // which createBitmap would reject.
            if (targetView.getMeasuredHeight() > 0 && targetView.getMeasuredWidth() > 0) {
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 600 view needs about 2.6 MB;
                // OutOfMemoryError is caught below and also yields null.
                Bitmap snapshot = Bitmap.createBitmap(
                        targetView.getWidth(),
                        targetView.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(snapshot);
                Drawable background = targetView.getBackground();
                if (background != null) {
                    background.draw(canvas);
                } else {
                    // A view without a background is captured on white, not on transparent pixels.
                    canvas.drawColor(Color.WHITE);
                }

                targetView.draw(canvas);
                return snapshot;
            } else {
                return null;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }


    public int nextCustomThemeNumber(int defaultNumber) {
        try {
            List<Integer> folderNumbers = new ArrayList<>();
            File basePath = new File(PathConstants.CUSTOM_THEME_DIR);

            if (basePath.exists()) {
                final String[] files = basePath.list();
                if (files != null) {
                    for (String file : files) {
                        // Every entry must be "Customize Theme " plus an integer; a name that
                        // doesn't parse throws and the method falls through to 1.
                        folderNumbers.add(Integer.parseInt(file.replace("Customize Theme ", "")));
                    }

                    // Collections.max throws on an empty list, so an existing but empty folder
                    // also ends in the catch and returns 1. With folders 1, 2 and 5, this gives 6
                    // unless defaultNumber is above 5.
                    int maxNumber = Collections.max(folderNumbers);
                    if (defaultNumber > maxNumber) {
                        return defaultNumber;
                    }

                    return maxNumber + 1;
                }
            } else {
                // Creating the folder here means the next call takes the listing branch; this call
                // still returns 1.
                basePath.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    public final void requestStoragePermission() {
        // With both permissions granted, the storage check runs only while isActive is set.
        if (AppConstants.hasReadPermission(this) && AppConstants.hasWritePermission(this)) {
            if (isActive) {
                checkStoragePermission();
            }
        } else {
            FlagStore.INSTANCE.setFlag(this, "download", Boolean.TRUE);

            // Read granted but write missing shows the explanation dialog; read missing asks for
            // the permissions through the helper. The "download" event is logged only on these two
            // paths.
            if (AppConstants.hasReadPermission(this)) {
                PermissionDialog.show(this, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                    }

                    @Override
                    public void onPermissionDenied() {
                    }
                });
            } else {
                StoragePermissionHelper.requestPermission(this);
            }
        }
    }

    public final String getPathFromUri(Context context, Uri uri) {
        int sdkVersion = Build.VERSION.SDK_INT;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageUri(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] split = documentId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    // A document id such as "primary:Pictures/a.jpg" is split at the colon, and
                    // only the part after it is appended to the external storage root.
                    // Non-primary volumes fall through to null.
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + split[1];
                }
            } else if (isDownloadsUri(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id must be numeric here; Long.parseLong throws on
                // anything else, and nothing in this method catches it.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                return getPathFromUri(context, contentUri, null, null);
            } else if (isMediaDocumentUri(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] split = documentId.split(":");
                String type = split[0];

                Uri mediaUri = null;
                boolean useScopedStorage = sdkVersion >= Build.VERSION_CODES.Q;

                if ("image".equals(type)) {
                    mediaUri = useScopedStorage ?
                            MediaStore.Images.Media.getContentUri("external") :
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    mediaUri = useScopedStorage ?
                            MediaStore.Video.Media.getContentUri("external") :
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    mediaUri = useScopedStorage ?
                            MediaStore.Audio.Media.getContentUri("external") :
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                // For "image:42" this selects the row whose _id is 42.
                String[] selectionArgs = new String[]{split[1]};
                return getPathFromUri(context, mediaUri, selection, selectionArgs);
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                // Google Photos content URIs return their last path segment rather than a file
                // path.
                return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getPathFromUri(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }


    public final void scanMediaFile(Context context, String filePath) {
        try {
            // Once the file is scanned, its path and content URI are handed to onImageSelected.
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> onImageSelected(path, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void computeTopMargin() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Only an exact 480 x 854 display gets -140; every other size, larger or smaller, gets
        // -230.
        if (width == 480 && height == 854) {
            this.offset = -140;
        } else {
            this.offset = -230;
        }
    }

    public void applyKeyBitmaps(Bitmap keyImage, Bitmap spaceImage, Bitmap deleteImage, Bitmap altKeyImage, Bitmap cropImage, Bitmap sizeImage, Bitmap changeImage, Bitmap secondCrop, Bitmap fontImage, Bitmap configImage, Bitmap laserImage, Bitmap borderImage, Bitmap hintImage, Bitmap toolImage, Bitmap effectImage) {
        // iconArray must be set before this call; every view in it gets the same key image.
        for (ImageView imageArray : iconArray) {
            imageArray.setImageBitmap(keyImage);

        }
        addIcon.setImageBitmap(spaceImage);

        // Exactly one of deleteIcon and itemImage26 stays visible, depending on whether a delete
        // image was given.
        try {
            if (deleteImage != null) {
                deleteIcon.setImageBitmap(deleteImage);
                deleteIcon.setVisibility(View.VISIBLE);
                itemImage26.setVisibility(View.GONE);
            } else {
                deleteIcon.setVisibility(View.GONE);
                itemImage26.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The same swap applies to deleteKeyImageAlt and menuSizeIcon.
        try {
            if (altKeyImage != null) {
                deleteKeyImageAlt.setImageBitmap(altKeyImage);
                deleteKeyImageAlt.setVisibility(View.VISIBLE);
                menuSizeIcon.setVisibility(View.GONE);
            } else {
                deleteKeyImageAlt.setVisibility(View.GONE);
                menuSizeIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        try {
            // A null crop image, or a failure while setting it, shows the placeholder.
            if (cropImage != null) {
                cropIcon2.setImageBitmap(cropImage);
            } else {
                cropIcon2.setImageResource(R.drawable.key_placeholder);

            }
        } catch (Exception e) {
            cropIcon2.setImageResource(R.drawable.key_placeholder);
        }
        menuSizeIcon.setImageBitmap(sizeImage);
        itemImage26.setImageBitmap(changeImage);
        brushIcon.setImageBitmap(secondCrop);
        menuFontIcon.setImageBitmap(fontImage);
        extraIcon.setImageBitmap(configImage);
        eraserIcon.setImageBitmap(laserImage);
        borderIcon.setImageBitmap(borderImage);
        // hintImage is shared by two views and toolImage by the four below.
        hintIcon.setImageBitmap(hintImage);
        itemImage13.setImageBitmap(hintImage);
        alignIcon.setImageBitmap(toolImage);
        fontIcon.setImageBitmap(toolImage);
        colorIcon.setImageBitmap(toolImage);
        itemImage14.setImageBitmap(toolImage);
        effectToggleIcon.setImageBitmap(effectImage);
    }

    /**
     * A single callback with no arguments and no return value.
     */
    public interface OnActionListener {
        void onAction();
    }

    // Shows the pressed-state image on the key preview that was tapped.
    public void getPressClick(View view) {
        // A null themeMode counts as not static and takes the bitmap path below. In this branch
        // the keys fall into four groups, each with its own pressed drawable. Regular keys use
        // pressedKeyDrawable. itemImage20, itemImage14, alignIcon and fontIcon use
        // pressedAltKeyDrawable. hintIcon and itemImage13 use pressedDotKeyDrawable.
        // effectToggleIcon uses pressedSpecialKeyDrawable. The same grouping repeats in every
        // branch of this method.
        if (this.themeMode != null && this.themeMode.equals("static")) {
            // The sound setting reads as 0 when it was never stored, which keeps pressing silent
            // by default. Any nonzero value turns it on.
            if (PrefsHelper.getInt(this, PrefKeys.SOUND_ENABLED, 0) != 0) {
                playSound();
            }
            // Only the first matching id is handled. A view whose id matches none of these keys
            // still plays the sound but changes no image. A new key needs an entry here, in both
            // bitmap chains and in the catch fallback.
            if (view.getId() == R.id.image_left_key) {
                this.imageLeft.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.image_right_key) {
                this.imageRight.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.grid_icon_key) {
                this.gridIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image22_key) {
                this.itemImage22.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image23_key) {
                this.itemImage23.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.flip_icon_key) {
                this.flipIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image25_key) {
                this.itemImage25.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image26_key) {
                this.itemImage26.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.image_top_key) {
                this.imageTop.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.flash_icon_key) {
                this.flashIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image29_key) {
                this.itemImage29.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image30_key) {
                this.itemImage30.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.bg_image_icon_key) {
                this.bgImageIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.frame_icon_key) {
                this.frameIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.corner_icon_key) {
                this.cornerIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image1_key) {
                this.itemImage1.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.crop_icon_key) {
                this.cropIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.color_icon_key) {
                this.colorIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image4_key) {
                this.itemImage4.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image5_key) {
                this.itemImage5.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.effect_icon_key) {
                this.effectIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image7_key) {
                this.itemImage7.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image8_key) {
                this.itemImage8.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image9_key) {
                this.itemImage9.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.gif_icon_key) {
                this.gifIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.bg_icon_key) {
                this.bgIcon.setImageResource(LatineIME.pressedKeyDrawable);
            } else if (view.getId() == R.id.item_image20_key) {
                this.itemImage20.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == R.id.item_image14_key) {
                this.itemImage14.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == R.id.align_icon_key) {
                this.alignIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == R.id.font_icon_key) {
                this.fontIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
            } else if (view.getId() == R.id.hint_icon_key) {
                this.hintIcon.setImageResource(LatineIME.pressedDotKeyDrawable);
            } else if (view.getId() == R.id.item_image13_key) {
                this.itemImage13.setImageResource(LatineIME.pressedDotKeyDrawable);
            } else if (view.getId() == R.id.effect_toggle_icon_key) {
                this.effectToggleIcon.setImageResource(LatineIME.pressedSpecialKeyDrawable);
            }
        } else {
            // Sound is played before and outside the try block, so a failure while swapping the
            // image never stops it.
            if (PrefsHelper.getInt(this, PrefKeys.SOUND_ENABLED, 0) != 0) {
                playSound();
            }
            try {
                // Only the exact string "1" selects the per-key bitmaps below. Any other non-null
                // value uses the shared group bitmaps. Null throws, and the catch block handles
                // it.
                if (this.applyFlag.equals("1")) {
                    // Each key reads its own bitmap field in this mode. The pairs do not follow
                    // slot numbers: imageTop takes slotBitmap2, imageLeft slotBitmap4 and
                    // imageRight slotBitmap16. Check these pairs before renaming or reusing a
                    // field.
                    if (view.getId() == R.id.item_image29_key) {
                        this.itemImage29.setImageBitmap(this.savedBitmap);
                    } else if (view.getId() == R.id.item_image9_key) {
                        this.itemImage9.setImageBitmap(this.itemImage9Bitmap);
                    } else if (view.getId() == R.id.item_image7_key) {
                        this.itemImage7.setImageBitmap(this.itemImage7Bitmap);
                    } else if (view.getId() == R.id.bg_image_icon_key) {
                        this.bgImageIcon.setImageBitmap(this.bgImageIconBitmap);
                    } else if (view.getId() == R.id.grid_icon_key) {
                        this.gridIcon.setImageBitmap(this.fourthBitmap);
                    } else if (view.getId() == R.id.frame_icon_key) {
                        this.frameIcon.setImageBitmap(this.frameIconBitmap);
                    } else if (view.getId() == R.id.corner_icon_key) {
                        this.cornerIcon.setImageBitmap(this.borderBitmap);
                    } else if (view.getId() == R.id.item_image1_key) {
                        this.itemImage1.setImageBitmap(this.maskBitmap);
                    } else if (view.getId() == R.id.item_image26_key) {
                        this.itemImage26.setImageBitmap(this.itemImage26Bitmap);
                    } else if (view.getId() == R.id.crop_icon_key) {
                        this.cropIcon.setImageBitmap(this.filterBitmap);
                    } else if (view.getId() == R.id.color_icon_key) {
                        this.colorIcon.setImageBitmap(this.maskedBitmap);
                    } else if (view.getId() == R.id.item_image4_key) {
                        this.itemImage4.setImageBitmap(this.itemImage4Bitmap);
                    } else if (view.getId() == R.id.bg_icon_key) {
                        this.bgIcon.setImageBitmap(this.foregroundBitmap);
                    } else if (view.getId() == R.id.gif_icon_key) {
                        this.gifIcon.setImageBitmap(this.cachedPreviewBitmap);
                    } else if (view.getId() == R.id.image_top_key) {
                        this.imageTop.setImageBitmap(this.slotBitmap2);
                    } else if (view.getId() == R.id.flash_icon_key) {
                        this.flashIcon.setImageBitmap(this.slotBitmap3);
                    } else if (view.getId() == R.id.image_left_key) {
                        this.imageLeft.setImageBitmap(this.slotBitmap4);
                    } else if (view.getId() == R.id.item_image22_key) {
                        this.itemImage22.setImageBitmap(this.slotBitmap6);
                    } else if (view.getId() == R.id.item_image30_key) {
                        this.itemImage30.setImageBitmap(this.slotBitmap8);
                    } else if (view.getId() == R.id.item_image23_key) {
                        this.itemImage23.setImageBitmap(this.slotBitmap10);
                    } else if (view.getId() == R.id.item_image25_key) {
                        this.itemImage25.setImageBitmap(this.slotBitmap12);
                    } else if (view.getId() == R.id.item_image8_key) {
                        this.itemImage8.setImageBitmap(this.slotBitmap14);
                    } else if (view.getId() == R.id.image_right_key) {
                        this.imageRight.setImageBitmap(this.slotBitmap16);
                    } else if (view.getId() == R.id.effect_icon_key) {
                        this.effectIcon.setImageBitmap(this.slotBitmap18);
                    } else if (view.getId() == R.id.flip_icon_key) {
                        this.flipIcon.setImageBitmap(this.resizedBackgroundBitmap);
                    } else if (view.getId() == R.id.item_image5_key) {
                        this.itemImage5.setImageBitmap(this.itemImage5Bitmap);
                    } else if (view.getId() == R.id.font_icon_key) {
                        this.fontIcon.setImageBitmap(this.cropBitmap);
                    } else if (view.getId() == R.id.item_image13_key) {
                        this.itemImage13.setImageBitmap(this.itemImage13Bitmap);
                    } else if (view.getId() == R.id.effect_toggle_icon_key) {
                        this.effectToggleIcon.setImageBitmap(this.backgroundBitmap2);
                    } else if (view.getId() == R.id.hint_icon_key) {
                        this.hintIcon.setImageBitmap(this.scaledBitmap);
                    } else if (view.getId() == R.id.item_image20_key) {
                        // Within the alt group, itemImage20 and itemImage14 take separate slot
                        // bitmaps here, and alignIcon and fontIcon take iconBitmap and cropBitmap.
                        // Outside applied mode all four share dotKeyAltBitmap.
                        this.itemImage20.setImageBitmap(this.slotBitmap5);
                    } else if (view.getId() == R.id.item_image14_key) {
                        this.itemImage14.setImageBitmap(this.slotBitmap7);
                    } else if (view.getId() == R.id.align_icon_key) {
                        this.alignIcon.setImageBitmap(this.iconBitmap);
                    }
                } else if (view.getId() == R.id.image_left_key) {
                    this.imageLeft.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.image_right_key) {
                    this.imageRight.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.grid_icon_key) {
                    this.gridIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image22_key) {
                    this.itemImage22.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image23_key) {
                    this.itemImage23.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.flip_icon_key) {
                    this.flipIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image25_key) {
                    this.itemImage25.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image26_key) {
                    this.itemImage26.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.image_top_key) {
                    this.imageTop.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.flash_icon_key) {
                    this.flashIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image29_key) {
                    this.itemImage29.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image30_key) {
                    this.itemImage30.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.bg_image_icon_key) {
                    this.bgImageIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.frame_icon_key) {
                    this.frameIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.corner_icon_key) {
                    this.cornerIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image1_key) {
                    this.itemImage1.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.crop_icon_key) {
                    this.cropIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.color_icon_key) {
                    this.colorIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image4_key) {
                    this.itemImage4.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image5_key) {
                    this.itemImage5.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.effect_icon_key) {
                    this.effectIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image7_key) {
                    this.itemImage7.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image8_key) {
                    this.itemImage8.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image9_key) {
                    this.itemImage9.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.gif_icon_key) {
                    this.gifIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.bg_icon_key) {
                    this.bgIcon.setImageBitmap(this.emptyBitmap);
                } else if (view.getId() == R.id.item_image20_key) {
                    this.itemImage20.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == R.id.item_image14_key) {
                    this.itemImage14.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == R.id.align_icon_key) {
                    this.alignIcon.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == R.id.font_icon_key) {
                    this.fontIcon.setImageBitmap(this.dotKeyAltBitmap);
                } else if (view.getId() == R.id.hint_icon_key) {
                    this.hintIcon.setImageBitmap(this.dotKeyBitmap);
                } else if (view.getId() == R.id.item_image13_key) {
                    this.itemImage13.setImageBitmap(this.dotKeyBitmap);
                } else if (view.getId() == R.id.effect_toggle_icon_key) {
                    this.effectToggleIcon.setImageBitmap(this.slotBitmap33);
                }
            } catch (Exception unused) {
                if (view.getId() == R.id.image_left_key) {
                    this.imageLeft.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.image_right_key) {
                    this.imageRight.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.grid_icon_key) {
                    this.gridIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image22_key) {
                    this.itemImage22.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image23_key) {
                    this.itemImage23.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.flip_icon_key) {
                    this.flipIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image25_key) {
                    this.itemImage25.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image26_key) {
                    this.itemImage26.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.image_top_key) {
                    this.imageTop.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.flash_icon_key) {
                    this.flashIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image29_key) {
                    this.itemImage29.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image30_key) {
                    this.itemImage30.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.bg_image_icon_key) {
                    this.bgImageIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.frame_icon_key) {
                    this.frameIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.corner_icon_key) {
                    this.cornerIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image1_key) {
                    this.itemImage1.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.crop_icon_key) {
                    this.cropIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.color_icon_key) {
                    this.colorIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image4_key) {
                    this.itemImage4.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image5_key) {
                    this.itemImage5.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.effect_icon_key) {
                    this.effectIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image7_key) {
                    this.itemImage7.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image8_key) {
                    this.itemImage8.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image9_key) {
                    this.itemImage9.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.gif_icon_key) {
                    this.gifIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.bg_icon_key) {
                    this.bgIcon.setImageResource(LatineIME.pressedKeyDrawable);
                } else if (view.getId() == R.id.item_image20_key) {
                    this.itemImage20.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == R.id.item_image14_key) {
                    this.itemImage14.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == R.id.align_icon_key) {
                    this.alignIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == R.id.font_icon_key) {
                    this.fontIcon.setImageResource(LatineIME.pressedAltKeyDrawable);
                } else if (view.getId() == R.id.hint_icon_key) {
                    this.hintIcon.setImageResource(LatineIME.pressedDotKeyDrawable);
                } else if (view.getId() == R.id.item_image13_key) {
                    this.itemImage13.setImageResource(LatineIME.pressedDotKeyDrawable);
                } else if (view.getId() == R.id.effect_toggle_icon_key) {
                    this.effectToggleIcon.setImageResource(LatineIME.pressedSpecialKeyDrawable);
                }
            }
        }
    }

    // Restores the released look of a keyboard key and shows its preview popup when enabled
    public void getUnPressClick(View view) {
        // Any exception in the branches below is printed and swallowed by the catch at the end. A
        // failure part way through leaves the key in whatever state it had reached.
        try {
            // Dismissed before any key is restored, so a new preview popup never stacks on the
            // previous one.
            dismissPopupIfShowing();
            // Checking for null first means a missing theme mode does not throw here. The key
            // design type decides the look instead.
            if (themeMode != null && themeMode.equals("static")) {
                // A SOUND_TYPE of 0, which is also the default when unset, keeps the release
                // silent. Any other value plays the sound. Only the static mode plays a sound.
                int currentFlagValue = PrefsHelper.getInt(this, PrefKeys.SOUND_TYPE, 0);
                if (currentFlagValue != 0) {
                    playSound();
                }
                // Static mode draws keys from drawable resources held in LatineIME: keyBackground
                // for letters, functionKeyBackground for number, shift, delete and enter,
                // punctuationKeyBackground for dot and comma, and spaceKeyBackground for space.
                if (view.getId() == R.id.key_q) {
                    keyQImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyQImage, keyQLabel);
                    }
                } else if (view.getId() == R.id.key_w) {
                    keyWImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyWImage, keyWLabel);
                    }
                } else if (view.getId() == R.id.key_e) {
                    keyEImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyEImage, keyELabel);
                    }
                } else if (view.getId() == R.id.key_r) {
                    keyRImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyRImage, keyRLabel);
                    }
                } else if (view.getId() == R.id.key_t) {
                    keyTImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyTImage, keyTLabel);
                    }
                } else if (view.getId() == R.id.key_y) {
                    keyYImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyYImage, keyYLabel);
                    }
                } else if (view.getId() == R.id.key_u) {
                    keyUImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyUImage, keyULabel);
                    }
                } else if (view.getId() == R.id.key_i) {
                    keyIImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyIImage, keyILabel);
                    }
                } else if (view.getId() == R.id.key_o) {
                    keyOImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyOImage, keyOLabel);
                    }
                } else if (view.getId() == R.id.key_p) {
                    keyPImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyPImage, keyPLabel);
                    }
                } else if (view.getId() == R.id.key_a) {
                    keyAImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyAImage, keyALabel);
                    }
                } else if (view.getId() == R.id.key_s) {
                    keySImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keySImage, keySLabel);
                    }
                } else if (view.getId() == R.id.key_d) {
                    keyDImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyDImage, keyDLabel);
                    }
                } else if (view.getId() == R.id.key_f) {
                    keyFImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyFImage, keyFLabel);
                    }
                } else if (view.getId() == R.id.key_g) {
                    keyGImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyGImage, keyGLabel);
                    }
                } else if (view.getId() == R.id.key_h) {
                    keyHImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyHImage, keyHLabel);
                    }
                } else if (view.getId() == R.id.key_j) {
                    keyJImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyJImage, keyJLabel);
                    }
                } else if (view.getId() == R.id.key_k) {
                    keyKImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyKImage, keyKLabel);
                    }
                } else if (view.getId() == R.id.key_l) {
                    keyLImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyLImage, keyLLabel);
                    }
                } else if (view.getId() == R.id.key_z) {
                    keyZImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyZImage, keyZLabel);
                    }
                } else if (view.getId() == R.id.key_x) {
                    keyXImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyXImage, keyXLabel);
                    }
                } else if (view.getId() == R.id.key_c) {
                    keyCImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyCImage, keyCLabel);
                    }
                } else if (view.getId() == R.id.key_v) {
                    keyVImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyVImage, keyVLabel);
                    }
                } else if (view.getId() == R.id.key_b) {
                    keyBImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyBImage, keyBLabel);
                    }
                } else if (view.getId() == R.id.key_n) {
                    keyNImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyNImage, keyNLabel);
                    }
                } else if (view.getId() == R.id.key_m) {
                    keyMImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyMImage, keyMLabel);
                    }
                } else if (view.getId() == R.id.key_number) {
                    numberKeyImage.setImageResource(LatineIME.functionKeyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(numberKeyImage, numberKeyLabel);
                    }
                } else if (view.getId() == R.id.key_shift) {
                    shiftKeyImage.setImageResource(LatineIME.functionKeyBackground);
                } else if (view.getId() == R.id.key_delete) {
                    deleteKeyImage.setImageResource(LatineIME.functionKeyBackground);
                } else if (view.getId() == R.id.key_enter) {
                    enterKeyImage.setImageResource(LatineIME.functionKeyBackground);
                } else if (view.getId() == R.id.key_dot) {
                    dotKeyImage.setImageResource(LatineIME.punctuationKeyBackground);
                } else if (view.getId() == R.id.key_comma) {
                    commaKeyImage.setImageResource(LatineIME.punctuationKeyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(commaKeyImage, commaKeyLabel);
                    }
                } else if (view.getId() == R.id.key_space) {
                    spaceKeyImage.setImageResource(LatineIME.spaceKeyBackground);
                }
            } else if (keyDesignType.equals("1")) {
                // Design "1" gives every key its own bitmap. Only the 26 letters show a preview
                // popup here. Enter, comma, space, dot, number, shift and delete only get their
                // bitmap back.
                if (view.getId() == R.id.key_a) {
                    keyAImage.setImageBitmap(keyABitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyAImage, keyALabel);
                    }
                } else if (view.getId() == R.id.key_b) {
                    keyBImage.setImageBitmap(keyBBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyBImage, keyBLabel);
                    }
                } else if (view.getId() == R.id.key_c) {
                    keyCImage.setImageBitmap(keyCBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyCImage, keyCLabel);
                    }
                } else if (view.getId() == R.id.key_d) {
                    keyDImage.setImageBitmap(keyDBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyDImage, keyDLabel);
                    }
                } else if (view.getId() == R.id.key_e) {
                    keyEImage.setImageBitmap(keyEBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyEImage, keyELabel);
                    }
                } else if (view.getId() == R.id.key_f) {
                    keyFImage.setImageBitmap(keyFBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyFImage, keyFLabel);
                    }
                } else if (view.getId() == R.id.key_g) {
                    keyGImage.setImageBitmap(keyGBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyGImage, keyGLabel);
                    }
                } else if (view.getId() == R.id.key_h) {
                    keyHImage.setImageBitmap(keyHBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyHImage, keyHLabel);
                    }
                } else if (view.getId() == R.id.key_i) {
                    keyIImage.setImageBitmap(keyIBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyIImage, keyILabel);
                    }
                } else if (view.getId() == R.id.key_j) {
                    keyJImage.setImageBitmap(keyJBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyJImage, keyJLabel);
                    }
                } else if (view.getId() == R.id.key_k) {
                    keyKImage.setImageBitmap(keyKBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyKImage, keyKLabel);
                    }
                } else if (view.getId() == R.id.key_l) {
                    keyLImage.setImageBitmap(keyLBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyLImage, keyLLabel);
                    }
                } else if (view.getId() == R.id.key_m) {
                    keyMImage.setImageBitmap(keyMBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyMImage, keyMLabel);
                    }
                } else if (view.getId() == R.id.key_n) {
                    keyNImage.setImageBitmap(keyNBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyNImage, keyNLabel);
                    }
                } else if (view.getId() == R.id.key_o) {
                    keyOImage.setImageBitmap(keyOBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyOImage, keyOLabel);
                    }
                } else if (view.getId() == R.id.key_p) {
                    keyPImage.setImageBitmap(keyPBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyPImage, keyPLabel);
                    }
                } else if (view.getId() == R.id.key_q) {
                    keyQImage.setImageBitmap(keyQBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyQImage, keyQLabel);
                    }
                } else if (view.getId() == R.id.key_r) {
                    keyRImage.setImageBitmap(keyRBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyRImage, keyRLabel);
                    }
                } else if (view.getId() == R.id.key_s) {
                    keySImage.setImageBitmap(keySBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keySImage, keySLabel);
                    }
                } else if (view.getId() == R.id.key_t) {
                    keyTImage.setImageBitmap(keyTBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyTImage, keyTLabel);
                    }
                } else if (view.getId() == R.id.key_u) {
                    keyUImage.setImageBitmap(keyUBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyUImage, keyULabel);
                    }
                } else if (view.getId() == R.id.key_v) {
                    keyVImage.setImageBitmap(keyVBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyVImage, keyVLabel);
                    }
                } else if (view.getId() == R.id.key_w) {
                    keyWImage.setImageBitmap(keyWBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyWImage, keyWLabel);
                    }
                } else if (view.getId() == R.id.key_x) {
                    keyXImage.setImageBitmap(keyXBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyXImage, keyXLabel);
                    }
                } else if (view.getId() == R.id.key_y) {
                    keyYImage.setImageBitmap(keyYBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyYImage, keyYLabel);
                    }
                } else if (view.getId() == R.id.key_z) {
                    keyZImage.setImageBitmap(keyZBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyZImage, keyZLabel);
                    }
                } else if (view.getId() == R.id.key_enter) {
                    enterKeyImage.setImageBitmap(enterKeyBitmap);
                } else if (view.getId() == R.id.key_comma) {
                    commaKeyImage.setImageBitmap(commaKeyBitmap);
                } else if (view.getId() == R.id.key_space) {
                    spaceKeyImage.setImageBitmap(spaceKeyImageBitmap);
                } else if (view.getId() == R.id.key_dot) {
                    dotKeyImage.setImageBitmap(dotKeyBitmap);
                } else if (view.getId() == R.id.key_number) {
                    numberKeyImage.setImageBitmap(numberKeyBitmap);
                } else if (view.getId() == R.id.key_shift) {
                    shiftKeyImage.setImageBitmap(shiftKeyBitmap);
                } else if (view.getId() == R.id.key_delete) {
                    deleteKeyImage.setImageBitmap(deleteKeyBitmap);
                }
            } else {
                if (view.getId() == R.id.key_q) {
                    keyQImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyQImage, keyQLabel);
                    }
                } else if (view.getId() == R.id.key_w) {
                    keyWImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyWImage, keyWLabel);
                    }
                } else if (view.getId() == R.id.key_e) {
                    keyEImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyEImage, keyELabel);
                    }
                } else if (view.getId() == R.id.key_r) {
                    keyRImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyRImage, keyRLabel);
                    }
                } else if (view.getId() == R.id.key_t) {
                    keyTImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyTImage, keyTLabel);
                    }
                } else if (view.getId() == R.id.key_y) {
                    keyYImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyYImage, keyYLabel);
                    }
                } else if (view.getId() == R.id.key_u) {
                    keyUImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyUImage, keyULabel);
                    }
                } else if (view.getId() == R.id.key_i) {
                    keyIImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyIImage, keyILabel);
                    }
                } else if (view.getId() == R.id.key_o) {
                    keyOImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyOImage, keyOLabel);
                    }
                } else if (view.getId() == R.id.key_p) {
                    keyPImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyPImage, keyPLabel);
                    }
                } else if (view.getId() == R.id.key_a) {
                    keyAImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyAImage, keyALabel);
                    }
                } else if (view.getId() == R.id.key_s) {
                    keySImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keySImage, keySLabel);
                    }
                } else if (view.getId() == R.id.key_d) {
                    keyDImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyDImage, keyDLabel);
                    }
                } else if (view.getId() == R.id.key_f) {
                    keyFImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyFImage, keyFLabel);
                    }
                } else if (view.getId() == R.id.key_g) {
                    keyGImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyGImage, keyGLabel);
                    }
                } else if (view.getId() == R.id.key_h) {
                    keyHImage.setImageBitmap(keyPressedBitmap);
                    // From here on the preview setting is read by the literal key "prevEnable"
                    // rather than PrefKeys.PREVIEW_ENABLED. Both must name the same preference, or
                    // these keys follow a different setting from the ones above.
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyHImage, keyHLabel);
                    }
                } else if (view.getId() == R.id.key_j) {
                    keyJImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyJImage, keyJLabel);
                    }
                } else if (view.getId() == R.id.key_k) {
                    keyKImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyKImage, keyKLabel);
                    }
                } else if (view.getId() == R.id.key_l) {
                    keyLImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyLImage, keyLLabel);
                    }
                } else if (view.getId() == R.id.key_z) {
                    keyZImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyZImage, keyZLabel);
                    }
                } else if (view.getId() == R.id.key_x) {
                    keyXImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyXImage, keyXLabel);
                    }
                } else if (view.getId() == R.id.key_c) {
                    keyCImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyCImage, keyCLabel);
                    }
                } else if (view.getId() == R.id.key_v) {
                    keyVImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyVImage, keyVLabel);
                    }
                } else if (view.getId() == R.id.key_b) {
                    keyBImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyBImage, keyBLabel);
                    }
                } else if (view.getId() == R.id.key_n) {
                    keyNImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyNImage, keyNLabel);
                    }
                } else if (view.getId() == R.id.key_m) {
                    keyMImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyMImage, keyMLabel);
                    }
                } else if (view.getId() == R.id.key_number) {
                    numberKeyImage.setImageBitmap(functionKeyBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(numberKeyImage, numberKeyLabel);
                    }
                } else if (view.getId() == R.id.key_shift) {
                    shiftKeyImage.setImageBitmap(functionKeyBitmap);
                } else if (view.getId() == R.id.key_delete) {
                    deleteKeyImage.setImageBitmap(functionKeyBitmap);
                } else if (view.getId() == R.id.key_enter) {
                    enterKeyImage.setImageBitmap(functionKeyBitmap);
                } else if (view.getId() == R.id.key_dot) {
                    dotKeyImage.setImageBitmap(punctuationKeyBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(dotKeyImage, dotKeyLabel);
                    }
                } else if (view.getId() == R.id.key_comma) {
                    commaKeyImage.setImageBitmap(punctuationKeyBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(commaKeyImage, commaKeyLabel);
                    }
                } else if (view.getId() == R.id.key_space) {
                    spaceKeyImage.setImageBitmap(spaceKeyBitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hides the preview panel and shows the apply button and bottom controls
    public void showControls() {
        // Reverses the panel switch made in loadFont: the custom panel is hidden and the apply
        // button and bottom controls return.
        bottomControlsCustom.setVisibility(View.GONE);
        btnApply2.setVisibility(View.VISIBLE);
        bottomControlsLayout.setVisibility(View.VISIBLE);
    }

    // Saves a preferences string
    public final void saveStringPref(String key, String value) {
        PrefsHelper.putString(this, key, value);
    }

    // Fills the label arrays from string resources
    public final void initThemeLabels() {
        // optionLabels and defaultColorNames get the same five strings but separate arrays, so
        // changing an entry in one leaves the other unchanged.
        optionLabels = new String[]{
                getString(R.string.first_label),
                getString(R.string.second_label),
                getString(R.string.third_label),
                getString(R.string.fourth_label),
                getString(R.string.fifth_label),
        };
        defaultColorNames = new String[]{
                getString(R.string.first_label),
                getString(R.string.second_label),
                getString(R.string.third_label),
                getString(R.string.fourth_label),
                getString(R.string.fifth_label),
        };
        // Replaces the constant defaults with the third, fourth and fifth resource labels. These
        // are the last three entries of optionLabels.
        permissionsCopy = new String[]{
                getString(R.string.third_label),
                getString(R.string.fourth_label),
                getString(R.string.fifth_label)
        };
        // context stays null until this runs, so code that reads it must run after
        // initThemeLabels.
        context = this;
        appContext = this;
    }

    // Loads a font and updates preview
    public void loadFont(String fontPath) {
        // The preview is rebuilt only when the custom panel is hidden. Picking several fonts in a
        // row reuses the existing preview view.
        if (bottomControlsCustom.getVisibility() == View.GONE) {
            // The loaded flag is cleared before the new preview view is created.
            AppConstants.previewLoaded = false;
            bottomControlsCustom.setVisibility(View.VISIBLE);
            btnApply2.setVisibility(View.GONE);
            bottomControlsLayout.setVisibility(View.GONE);
            // Old children are removed first so the frame holds exactly one preview view.
            previewFrame2.removeAllViews();
            previewView = new ThemePreviewView(this, true, getDensityPath(this));
            previewFrame2.addView(previewView);
        }
        try {
            // The path is stored in the shared theme config even when the file does not exist.
            Utils.themeSaveTmpModel.fontPath = fontPath;
            // When the file is missing, customTypeface keeps its previous value, possibly null,
            // and that value is applied again below.
            if (new File(fontPath).exists()) {
                // If createFromFile throws for an unreadable font, the catch skips applyTypeface.
                // The preview then keeps its current font while the config already holds the new
                // path.
                customTypeface = Typeface.createFromFile(fontPath);
            }
            applyTypeface(customTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tab strip for pager from four parallel icon arrays: the unselected and selected
     * pair for the normal state, and the Alt pair while loading. pager must be set before calling
     * because the indicator is bound to it at the end.
     */
    public final void setupTabIndicator(
            final int[] unselectedIcons, final int[] unselectedAltIcons,
            final int[] selectedIcons, final int[] selectedAltIcons

    ) {

        MagicIndicator indicator = findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setScrollPivotX(0.25F);

        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows the loading state at the moment it is asked, and a null array
                // gives zero tabs instead of an exception.
                if (CustomDiyActivity.isActive(CustomDiyActivity.this)) {
                    return unselectedAltIcons != null ? unselectedAltIcons.length : 0;
                }
                return unselectedIcons != null ? unselectedIcons.length : 0;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(Color.parseColor("#000000"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                // Inflated without a parent, so the root's layout_* attributes from the XML are
                // not applied. Its size comes from titleView, which receives it as content.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.tab_item, null);

                AppCompatImageView iv = view.findViewById(R.id.tabIcon);
                CustomTextViewSubTitle tv = view.findViewById(R.id.tab_title);

                if (CustomDiyActivity.isActive(CustomDiyActivity.this)) {

                    // All four icon arrays are indexed by tab position, so each must be at least
                    // as long as the array getCount used for the same loading state, or this
                    // throws ArrayIndexOutOfBoundsException.
                    iv.setImageResource(unselectedAltIcons[index]);
                    tv.setText(CustomDiyActivity.getPermissionsCopy(CustomDiyActivity.this)[index]);

                    // Runs once for every tab built while loading, setting the same subtitle each
                    // time.
                    CustomDiyActivity.getSubtitleView(CustomDiyActivity.this).setText(R.string.sub_title_text);

                } else {

                    iv.setImageDrawable(
                            AppCompatResources.getDrawable(context, unselectedIcons[index]));
                    tv.setText(CustomDiyActivity.getStringArray2(CustomDiyActivity.this)[index]);
                }

                titleView.setContentView(view);

                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onDeselected(int position, int totalCount) {

                        // The loading state is read again on every selection change, not captured
                        // when the tab was built. If it flips afterwards, the icons switch arrays
                        // while the title text keeps what was set at creation.
                        if (CustomDiyActivity.isActive(CustomDiyActivity.this)) {
                            iv.setImageResource(unselectedAltIcons[position]);
                        } else {
                            iv.setImageResource(unselectedIcons[position]);
                        }

                        // Both title colours are fixed literals, so the text colour does not
                        // follow the keyboard theme being edited.
                        tv.setTextColor(Color.parseColor("#A7A3A3"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int position, int totalCount) {

                        if (CustomDiyActivity.isActive(CustomDiyActivity.this)) {
                            iv.setImageResource(selectedAltIcons[position]);
                        } else {
                            iv.setImageResource(selectedIcons[position]);
                        }

                        tv.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });

                // Horizontal padding of 5dp on both sides and 7dp at the bottom, leaving room
                // below the text for the 3dp indicator line.
                int padding = UIUtil.dip2px(context, 5.0);

                titleView.setPadding(padding, 0, padding, UIUtil.dip2px(context, 7.0));
                titleView.setOnClickListener(v -> selectItem(index, v));

                return titleView;
            }

            private void selectItem(int index, View v) {
                CustomDiyActivity.getPager(CustomDiyActivity.this).setCurrentItem(index);
            }
        });

        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);

        // ViewPager keeps up to five pages on each side of the current one alive, so moving
        // between nearby tabs does not tear down and recreate those pages.
        pager.setOffscreenPageLimit(5);
    }

    /**
     * Resizes the panel to the given height plus 23% and spreads it over four key rows (a quarter
     * each) and the icons (a fifth each). Every icon and label field must be bound before calling,
     * and unlike applyTextSize, bottomBar2 is not null-checked here.
     */
    public void applyItemHeight(int height) {

        // the panel is 23% taller than the requested height
        int pliseHeight = (height * 23) / 100;
        // Integer arithmetic, for example height 200 gives 200*23/100 = 46 extra, so 246. The rows
        // then get 246/4 = 61 each and the icons 246/5 = 49, and the 2 leftover row pixels go
        // unused.
        height = height + pliseHeight;

        // Switches to bottomBar2 only when it is GONE. If it is already visible, tv_share and
        // bottomBar are left as they are.
        if (bottomBar2.getVisibility() == View.GONE) {
            AppConstants.isPanelHidden = false;
            bottomBar2.setVisibility(View.VISIBLE);
            tv_share.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }

        // A fresh LayoutParams carries no RelativeLayout rules, so any alignment bottomBar2 had
        // from its layout is dropped. Only WRAP_CONTENT width and the computed height remain.
        RelativeLayout.LayoutParams layoutParam =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
        bottomBar2.setLayoutParams(layoutParam);

        // Each row view must already sit in a parent so that getLayoutParams returns a non-null
        // object. The same holds for every icon below.
        LinearLayout ll1 = findViewById(R.id.first_key_row);
        ViewGroup.LayoutParams l1 = ll1.getLayoutParams();
        l1.height = height / 4; // smaller height
        ll1.setLayoutParams(l1);

        LinearLayout ll2 = findViewById(R.id.second_key_row);
        ViewGroup.LayoutParams l2 = ll2.getLayoutParams();
        l2.height = height / 4; // smaller height
        ll2.setLayoutParams(l2);

        LinearLayout ll3 = findViewById(R.id.third_key_row);
        ViewGroup.LayoutParams l3 = ll3.getLayoutParams();
        l3.height = height / 4; // smaller height
        ll3.setLayoutParams(l3);

        LinearLayout ll4 = findViewById(R.id.fourth_key_row);
        ViewGroup.LayoutParams l4 = ll4.getLayoutParams();
        l4.height = height / 4; // smaller height
        ll4.setLayoutParams(l4);

        // requestLayout only schedules a pass, and the height written below is read when that pass
        // runs after this method returns, so editing the existing params in place still takes
        // effect. FIT_XY stretches each drawable to the new height without keeping its aspect
        // ratio.
        imageLeft.requestLayout();
        ViewGroup.LayoutParams params1 = imageLeft.getLayoutParams();
        params1.height = height / 5; // smaller height
        imageLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel1.setGravity(Gravity.CENTER);

        imageRight.requestLayout();
        ViewGroup.LayoutParams iR = imageRight.getLayoutParams();
        iR.height = height / 5; // smaller height
        imageRight.setScaleType(ImageView.ScaleType.FIT_XY);
        flipLabel.setGravity(Gravity.CENTER);

        gridIcon.requestLayout();
        ViewGroup.LayoutParams iR3 = gridIcon.getLayoutParams();
        iR3.height = height / 5; // smaller height
        gridIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel3.setGravity(Gravity.CENTER);

        itemImage22.requestLayout();
        ViewGroup.LayoutParams iR22 = itemImage22.getLayoutParams();
        iR22.height = height / 5; // smaller height
        itemImage22.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel4.setGravity(Gravity.CENTER);

        itemImage23.requestLayout();
        ViewGroup.LayoutParams iR23 = itemImage23.getLayoutParams();
        iR23.height = height / 5; // smaller height
        itemImage23.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel5.setGravity(Gravity.CENTER);

        flipIcon.requestLayout();
        ViewGroup.LayoutParams flipIcon23 = flipIcon.getLayoutParams();
        flipIcon23.height = height / 5; // smaller height
        flipIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        flashLabel.setGravity(Gravity.CENTER);

        itemImage25.requestLayout();
        ViewGroup.LayoutParams itemImage2523 = itemImage25.getLayoutParams();
        itemImage2523.height = height / 5; // smaller height
        itemImage25.setScaleType(ImageView.ScaleType.FIT_XY);
        doneText.setGravity(Gravity.CENTER);

        itemImage26.requestLayout();
        ViewGroup.LayoutParams itemImage262 = itemImage26.getLayoutParams();
        itemImage262.height = height / 5; // smaller height
        itemImage26.setScaleType(ImageView.ScaleType.FIT_XY);
        countText.setGravity(Gravity.CENTER);

        imageTop.requestLayout();
        ViewGroup.LayoutParams imageTop2 = imageTop.getLayoutParams();
        imageTop2.height = height / 5; // smaller height
        imageTop.setScaleType(ImageView.ScaleType.FIT_XY);
        bgImageLabel.setGravity(Gravity.CENTER);

        flashIcon.requestLayout();
        ViewGroup.LayoutParams flashIcon2 = flashIcon.getLayoutParams();
        flashIcon2.height = height / 5; // smaller height
        flashIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        counterText.setGravity(Gravity.CENTER);

        itemImage29.requestLayout();
        ViewGroup.LayoutParams itemImage292 = itemImage29.getLayoutParams();
        itemImage292.height = height / 5; // smaller height
        itemImage29.setScaleType(ImageView.ScaleType.FIT_XY);
        cornerLabel.setGravity(Gravity.CENTER);

        itemImage30.requestLayout();
        ViewGroup.LayoutParams itemImage302 = itemImage30.getLayoutParams();
        itemImage302.height = height / 5; // smaller height
        itemImage30.setScaleType(ImageView.ScaleType.FIT_XY);
        titleText.setGravity(Gravity.CENTER);

        bgImageIcon.requestLayout();
        ViewGroup.LayoutParams bgImageIcon2 = bgImageIcon.getLayoutParams();
        bgImageIcon2.height = height / 5; // smaller height
        bgImageIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        fontLabel.setGravity(Gravity.CENTER);

        frameIcon.requestLayout();
        ViewGroup.LayoutParams frameIcon2 = frameIcon.getLayoutParams();
        frameIcon2.height = height / 5; // smaller height
        frameIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        captionText.setGravity(Gravity.CENTER);

        cornerIcon.requestLayout();
        ViewGroup.LayoutParams cornerIcon2 = cornerIcon.getLayoutParams();
        cornerIcon2.height = height / 5; // smaller height
        cornerIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel15.setGravity(Gravity.CENTER);

        itemImage1.requestLayout();
        ViewGroup.LayoutParams itemImage212 = itemImage1.getLayoutParams();
        itemImage212.height = height / 5; // smaller height
        itemImage1.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel16.setGravity(Gravity.CENTER);

        cropIcon.requestLayout();
        ViewGroup.LayoutParams cropIcon2 = cropIcon.getLayoutParams();
        cropIcon2.height = height / 5; // smaller height
        cropIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        effectLabel.setGravity(Gravity.CENTER);

        colorIcon.requestLayout();
        ViewGroup.LayoutParams colorIcon2 = colorIcon.getLayoutParams();
        colorIcon2.height = height / 5; // smaller height
        colorIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel18.setGravity(Gravity.CENTER);

        itemImage4.requestLayout();
        ViewGroup.LayoutParams itemImage42 = itemImage4.getLayoutParams();
        itemImage42.height = height / 5; // smaller height
        itemImage4.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel19.setGravity(Gravity.CENTER);

        itemImage5.requestLayout();
        ViewGroup.LayoutParams itemImage52 = itemImage5.getLayoutParams();
        itemImage52.height = height / 5; // smaller height
        itemImage5.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel20.setGravity(Gravity.CENTER);

        effectIcon.requestLayout();
        ViewGroup.LayoutParams effectIcon2 = effectIcon.getLayoutParams();
        effectIcon2.height = height / 5; // smaller height
        effectIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        gifLabel.setGravity(Gravity.CENTER);

        itemImage7.requestLayout();
        ViewGroup.LayoutParams itemImage72 = itemImage7.getLayoutParams();
        itemImage72.height = height / 5; // smaller height
        itemImage7.setScaleType(ImageView.ScaleType.FIT_XY);
        bgLabel.setGravity(Gravity.CENTER);

        itemImage8.requestLayout();
        ViewGroup.LayoutParams itemImage82 = itemImage8.getLayoutParams();
        itemImage82.height = height / 5; // smaller height
        itemImage8.setScaleType(ImageView.ScaleType.FIT_XY);
        hintLabel.setGravity(Gravity.CENTER);

        itemImage9.requestLayout();
        ViewGroup.LayoutParams itemImage92 = itemImage9.getLayoutParams();
        itemImage92.height = height / 5; // smaller height
        itemImage9.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel24.setGravity(Gravity.CENTER);

        gifIcon.requestLayout();
        ViewGroup.LayoutParams gifIcon2 = gifIcon.getLayoutParams();
        gifIcon2.height = height / 5; // smaller height
        gifIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemLabel25.setGravity(Gravity.CENTER);

        bgIcon.requestLayout();
        ViewGroup.LayoutParams bgIcon2 = bgIcon.getLayoutParams();
        bgIcon2.height = height / 5; // smaller height
        bgIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        alignLabel.setGravity(Gravity.CENTER);

        itemImage14.requestLayout();
        ViewGroup.LayoutParams itemImage142 = itemImage14.getLayoutParams();
        itemImage142.height = height / 5; // smaller height
        itemImage14.setScaleType(ImageView.ScaleType.FIT_XY);
        alignIcon.requestLayout();
        ViewGroup.LayoutParams alignIcon2 = alignIcon.getLayoutParams();
        alignIcon2.height = height / 5; // smaller height
        alignIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        hintIcon.requestLayout();
        ViewGroup.LayoutParams hintIcon2 = hintIcon.getLayoutParams();
        hintIcon2.height = height / 5; // smaller height
        hintIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemImage24.requestLayout();
        ViewGroup.LayoutParams itemImage242 = itemImage24.getLayoutParams();
        itemImage242.height = height / 5; // smaller height
        itemImage24.setScaleType(ImageView.ScaleType.FIT_XY);
        colorLabel.setGravity(Gravity.CENTER);
        effectToggleIcon.requestLayout();
        ViewGroup.LayoutParams itemImage66 = effectToggleIcon.getLayoutParams();
        itemImage66.height = height / 5; // smaller height
        effectToggleIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        itemImage13.requestLayout();
        ViewGroup.LayoutParams itemImage133 = itemImage13.getLayoutParams();
        itemImage133.height = height / 5; // smaller height
        itemImage13.setScaleType(ImageView.ScaleType.FIT_XY);
        fontIcon.requestLayout();
        ViewGroup.LayoutParams fontIcon2 = fontIcon.getLayoutParams();
        fontIcon2.height = height / 5;
        fontIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Shifts every key label by size pixels from the keyTextSize dimension. It writes the
     * converted size to "key_size_tmp" and the raw offset to Utils.themeSaveTmpModel. The panel is
     * shown first in the same way as in applyItemHeight, but only if bottomBar2 is bound.
     */
    public void applyTextSize(int size) {
        if (bottomBar2 != null) {
            if (bottomBar2.getVisibility() == View.GONE) {
                AppConstants.isPanelHidden = false;
                bottomBar2.setVisibility(View.VISIBLE);
                tv_share.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            }
        }
        // getDimension returns pixels as a float, and the cast drops the fraction before the
        // offset is added.
        int defaultSize = (int) this.getResources().getDimension(R.dimen.key_text_size);
        float defaultSizePx = defaultSize + size;
        float temp = pxToDp((int) defaultSizePx, this);

        // The preference keeps the truncated int of temp while the labels below get the full
        // float. A value read back from preferences can therefore be up to one unit smaller than
        // what is displayed.
        PrefsHelper.putInt(this, "key_size_tmp", (int) temp);
        try {
            if (Utils.themeSaveTmpModel != null) {
                // The model keeps the raw offset passed in, not the converted size written to
                // preferences. A missing model is skipped.
                Utils.themeSaveTmpModel.textsize = size;
            }
        } catch (Exception ep) {
            ep.printStackTrace();
        }

        // TextView.setTextSize(float) reads its argument as scaled pixels.
        itemLabel1.setTextSize(temp);
        flipLabel.setTextSize(temp);
        itemLabel3.setTextSize(temp);
        itemLabel4.setTextSize(temp);
        itemLabel5.setTextSize(temp);
        flashLabel.setTextSize(temp);
        doneText.setTextSize(temp);
        countText.setTextSize(temp);
        bgImageLabel.setTextSize(temp);
        counterText.setTextSize(temp);
        cornerLabel.setTextSize(temp);
        titleText.setTextSize(temp);
        fontLabel.setTextSize(temp);
        captionText.setTextSize(temp);
        itemLabel15.setTextSize(temp);
        itemLabel16.setTextSize(temp);
        effectLabel.setTextSize(temp);
        itemLabel18.setTextSize(temp);
        itemLabel19.setTextSize(temp);
        itemLabel20.setTextSize(temp);
        gifLabel.setTextSize(temp);
        bgLabel.setTextSize(temp);
        hintLabel.setTextSize(temp);
        itemLabel24.setTextSize(temp);
        itemLabel25.setTextSize(temp);
        alignLabel.setTextSize(temp);
    }

    // Reads the launching intent, stores the chosen theme's settings (or resets them for a new theme),
    // then sets up the pager and the keyboard preview.
    public void initThemeSettings() {
        // Fixed sample text for the preview's label and suggestion strip.
        colorLabel.setText("?123");
        titleLabel.setText("  \" Hell \"  |  Hello  |  Help ");

        // Both temp paths are cleared on every entry, so a path picked in an earlier session
        // cannot leak into this one.
        saveStringPref(PrefKeys.DIY_TEMP_PATH, "");
        saveStringPref(PrefKeys.DIY_TEMP_EXTRA_PATH, "");

        boolean fromDiyList = false;
        // A failure while reading this extra leaves fromDiyList false, so the static theme lookup
        // below still runs.
        try {
            fromDiyList = getIntent().getBooleanExtra("fromDiyList", false);
        } catch (Exception e) {
        }

        // A missing "thmeEdit" extra counts as edit mode, so callers that start a new theme have
        // to pass false explicitly.
        isEditMode = getIntent().getBooleanExtra("thmeEdit", true);
        int position = getIntent().getIntExtra("position", 0);
        keyPath = getIntent().getStringExtra("keyPath");
        extraThemeValue =getIntent().getStringExtra(PrefKeys.THEME_EXTRA);

        backgroundFolderPath = getIntent().getStringExtra(PrefKeys.BG_FOLDER_PATH);
        themePath = configPath = backgroundFolderPath;
                currentFontName = getIntent().getStringExtra("fontPath");

        this.applyFlag = getIntent().getStringExtra("isAvaiableDiffKey");


        int fromWhichScreen = getIntent().getIntExtra("fromWhichScreen", 0);

        // Logs which screen opened the editor. A missing extra is logged as screen 0.
        AnalyticsLogger.logEvent("diy","from",AppConstants.screenName(fromWhichScreen));

        if (!fromDiyList) {
            // The bounds check keeps get() from throwing on a stale position. If it fails,
            // staticTheme keeps whatever value it had.
            if (ThemeAdapterHolder.staticThemes.size() > 0&&position<ThemeAdapterHolder.staticThemes.size()) {
                staticTheme = ThemeAdapterHolder.staticThemes.get(position);
            }
        }


        if (isEditMode) {
            themeMode = getIntent().getStringExtra("fromTheme");
        } else {
            themeMode = "new";
            // A new theme starts with fully opaque keys (255 of 255).
            Utils.keyTransparency = 255;
        }

        // Edit mode with no "fromTheme" extra falls through to the full reset below, just as a new
        // theme does.
        if (isEditMode && (themeMode != null)) {

            if (themeMode != null && themeMode.equals("diy")) {

                // These intent values, not the model's, decide the shadow and menu color steps
                // after the model is applied.
                boolean check_box = getIntent().getBooleanExtra("menu_color_check_save", false);
                boolean shadow_check = getIntent().getBooleanExtra("text_shadow", false);
                int toolbar_color = getIntent().getIntExtra("menu_color_final", 0);
                int textShadowValue = getIntent().getIntExtra("text_shadow_value", 0);

                // The adapter list is used only when it has items and the caller is not the DIY
                // list; otherwise the index is read from DiyThemeListActivity.diyThemes. An index
                // past the end leaves themeModel null, and nothing is saved.
                if (ThemeAdapterHolder.diyThemes.size() > 0 && !fromDiyList) {
                    if (position < ThemeAdapterHolder.diyThemes.size()) {
                        themeModel = ThemeAdapterHolder.diyThemes.get(position);
                    }
                } else {
                    if (position < DiyThemeListActivity.diyThemes.size()) {
                        themeModel = DiyThemeListActivity.diyThemes.get(position);
                    }

                }
                // Every pref written in this block comes from the DIY model. The static branch
                // below writes its own values.
                if (themeModel != null) {
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SELECTED_SOUND_ID, themeModel.selectedSountID);

                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.EFFECT_POSITION, themeModel.effect_pos);

                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.EFFECT_ON, themeModel.effect_on);
                    saveStringPref( PrefKeys.EFFECT_PATH, themeModel.effect_path);

                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.MENU_COLOR_CHECK, themeModel.menu_color_check_save);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_COLOR_CHANGE, themeModel.isPreviewColorChange);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SUGGESTION_TEXT_SIZE, themeModel.suggestiontextsize);

                    // A null fontPath throws inside this try, and the font name falls back to
                    // "Default". Otherwise the base and font folder prefix is stripped so only the
                    // remainder is stored.
                    try {
                        saveStringPref( PrefKeys.FONT_NAME, themeModel.fontPath.replace(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER, ""));
                    } catch (Exception e) {
                        saveStringPref( PrefKeys.FONT_NAME, "Default");
                    }

                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_ENABLED, themeModel.prevEnable);


                    applyIconAlpha(themeModel.KeyTrans);

                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, themeModel.textsize);
                    // The pref holds the model's shadow value times 30 (2 becomes 60), while
                    // Utils.themeSaveTmpModel gets the unscaled value.
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, themeModel.text_shadow_value * 30);


                    // Utils.themeSaveTmpModel is static and shared, so this replaces any earlier
                    // theme's working copy. DIY themes carry an empty pack name.
                    Utils.themeSaveTmpModel = new ThemeSaveTmpModel(CustomDiyActivity.this,
                            themeModel.name,
                            themeModel.itemPath,
                            "",
                            themeModel.textColor,
                            themeModel.hintColor,
                            themeModel.fontPath,
                            themeModel.isPreviewColorChange,
                            themeModel.menu_color_check_save,
                            themeModel.text_shadow,
                            themeModel.effect_on,
                            themeModel.prevEnable,
                            themeModel.live_preview_color,
                            themeModel.menu_color_final,
                            themeModel.KeyTrans,
                            themeModel.selectedSountID,
                            themeModel.effect_pos,
                            themeModel.suggestiontextsize,
                            themeModel.textsize,
                            themeModel.text_shadow_value,
                            themeModel.keyboard_gif_bigPreview,
                            themeModel.keyboard_gif_smallPreview,
                            themeModel.gif_bg_image,
                            themeModel.effect_path,
                            themeModel.keyboardHeight);



                    applyTextSize(themeModel.textsize);
                    try {
                        saveHintColor(themeModel.hintColor);
                    } catch (Exception e) {
                    }

                    // Shadow and menu color are applied last, after every pref and
                    // Utils.themeSaveTmpModel are set.
                    if (shadow_check) {
                        applyTextShadow(textShadowValue);
                    }
                    if (check_box) {
                        applyMenuColor(toolbar_color);
                    }

                }
            } else {

                // This runs before the null check, so a null staticTheme throws here and the
                // exception is ignored.
                try {
                    applyIconAlpha(staticTheme.KeyTrans);
                } catch (Exception ignored) {
                }
                if (staticTheme != null) {


                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SELECTED_SOUND_ID, staticTheme.selectedSountID);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.EFFECT_POSITION, staticTheme.effect_pos);
                    saveStringPref( PrefKeys.EFFECT_PATH, staticTheme.effect_path);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.EFFECT_ON, staticTheme.effect_on);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.MENU_COLOR_CHECK, staticTheme.menu_color_check_save);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_COLOR_CHANGE, staticTheme.isPreviewColorChange);
                    // Static themes store fixed text, shadow and suggestion sizes here instead of
                    // the values in the model.
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, 15);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, 0);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SUGGESTION_TEXT_SIZE, 50);





                    saveStringPref( PrefKeys.FONT_NAME, staticTheme.fontPath.replace(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER, ""));

                    Utils.themeSaveTmpModel = new ThemeSaveTmpModel(CustomDiyActivity.this,
                            staticTheme.name,
                            staticTheme.itemPath,
                            staticTheme.packName,
                            staticTheme.textColor,
                            staticTheme.hintColor,
                            staticTheme.fontPath,
                            staticTheme.isPreviewColorChange,
                            staticTheme.menu_color_check_save,
                            staticTheme.text_shadow,
                            staticTheme.effect_on,
                            staticTheme.prevEnable,
                            staticTheme.live_preview_color,
                            staticTheme.menu_color_final,
                            staticTheme.KeyTrans,
                            staticTheme.selectedSountID,
                            staticTheme.effect_pos,
                            staticTheme.suggestiontextsize,
                            staticTheme.textsize,
                            staticTheme.text_shadow_value,
                            staticTheme.keyboard_gif_bigPreview,
                            staticTheme.keyboard_gif_smallPreview,
                            staticTheme.gif_bg_image,
                            staticTheme.effect_path,
                            staticTheme.keyboardHeight);

                    applyTextSize(14);
                }
            }
        } else {

            // Reset branch for a new theme, or for edit mode with no source. Every pref the editor
            // reads gets a default, so nothing carries over from the last theme.
            Utils.themeSaveTmpModel=new ThemeSaveTmpModel();

            applyIconAlpha(255);
            applyTextSize(0);
            saveHintColor(Color.WHITE);
            Utils.keyTransparency = 255;



            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.BACKGROUND_MODE, 0);
            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.BACKGROUND_PATH, "");

            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.KEY_IMAGE_PATH, PathConstants.DEFAULT_KEY_PATH);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_COLOR, Color.WHITE);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.HINT_COLOR, Color.WHITE);

            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.FONT_NAME, "Default");

            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_ON, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.MENU_COLOR_CHECK, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.LIVE_PREVIEW_COLOR_ON, false);

            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.EFFECT_ON, false);


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.MENU_COLOR, -1);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.LIVE_PREVIEW_COLOR, -1);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SELECTED_SOUND_ID, 0);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.EFFECT_POSITION, 0);
            // Copies the stored "suggetiontextsize" value, or 10 if none is stored, into the
            // suggestion size key.
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SUGGESTION_TEXT_SIZE, PrefsHelper.getInt(CustomDiyActivity.this, "suggetiontextsize", 10));


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_TEXT_SIZE, 14);

            PrefsHelper.putFloat(CustomDiyActivity.this, PrefKeys.BACKGROUND_BLUR, 0f);


            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.GIF_BG_IMAGE, "");
            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.GIF_PREVIEW, "");
            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.EFFECT_PATH, "");


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEYBOARD_HEIGHT, Utils.defaultKeyboardHeight);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.KEY_BORDER_ON, true);


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_TOP_LEFT, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_TOP_RIGHT, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_BOTTOM_LEFT, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_BOTTOM_RIGHT, 15);
            // Key opacity starts from the saved default opacity, or 50 if none is saved.
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_OPACITY, PrefsHelper.getInt(CustomDiyActivity.this, PrefKeys.DEFAULT_KEY_OPACITY, 50));

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, 0);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_STROKE_WIDTH, 0);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_STROKE_COLOR, 0);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_PADDING, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, 0);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.BACKGROUND_GIF_ON, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.KEY_SOUND_ON, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_COLOR_CHANGE, false);

            PrefsHelper.putFloat(CustomDiyActivity.this, PrefKeys.BACKGROUND_DIM, 10.0f);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_COLOR, Utils.defaultColor);







        }
        // The display size is read here, before the pager and preview are built, replacing the 780
        // by 1080 defaults.
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics = new DisplayMetrics());

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;


        ThemePagerAdapter pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);

        setupTabIndicator(tabIconIds, shortTabIconIds, activeTabIconIds, shortActiveTabIconIds);
        // The preview is created only after the prefs and Utils.themeSaveTmpModel above have been
        // written.
        previewView = new ThemePreviewView(this, true, getDensityPath(this));
        previewContainer.addView(previewView);

        loadBannerAd();

    }

    // Applies the selected theme (static, diy, sdcard or theme folder) to the keyboard preview:
    // height, colors, font, background and key/menu images.
    public void applyThemeToKeyboard() {
        int keyboardHeight;
        // i serves only as the loop index over iconArray in the static branch, so it must still be
        // 0 when that loop starts.
        int i = 0;
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("diy")) {
                // Outside diy the preview uses a fixed share of the screen. For example, 2400 px /
                // 3.1 = 774.19, which the cast truncates to 774.
                applyItemHeight((int) (displayMetrics.heightPixels / 3.1));
            } else {
                // For diy themes the height comes from the theme model first, then the saved
                // "keyboard_Height" preference, then a third of the screen. -1 means unset at both
                // sources. A 2400 px screen gives 800.
                keyboardHeight = themeModel.keyboardHeight;
                int savedHeight = PrefsHelper.getInt(this, "keyboard_Height", -1);
                if (keyboardHeight != -1) {
                    applyItemHeight(keyboardHeight);
                } else if (savedHeight != -1) {
                    applyItemHeight(savedHeight);
                } else {
                    applyItemHeight(displayMetrics.heightPixels / 3);
                }
            }
        } else {
            applyItemHeight((int) (displayMetrics.heightPixels / 3.1));
        }
        // In edit mode, static themes read no config at all. Sdcard themes store the config text
        // as a preference. Every other mode, including diy and a null themeMode, validates it. The
        // config is read again separately in each block below.
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("static")) {
                if (themeMode == null || !themeMode.equals("sdcard")) {
                    validateJson(readConfigJson(configPath));
                } else {
                    saveThemesFromJson(readConfigJson(configPath));
                }
            }
        }
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("static")) {
                if (themeMode == null || !themeMode.equals("sdcard")) {
                    // Non-static, non-sdcard modes take their text colors from the config. Sdcard
                    // themes take hint colors instead.
                    applyTextColorsFromJson(readConfigJson(configPath));
                } else {
                    applyHintColorsFromJson(readConfigJson(configPath));
                }
            } else {
                // Color ints are ARGB. -16777216 is 0xFF000000, opaque black, and is used for
                // static themes in edit mode. The -1 below is 0xFFFFFFFF, opaque white, and is
                // used whenever edit mode is off.
                setTextColors(-16777216);
            }
        } else {
            setTextColors(-1);
        }
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("static")) {
                if (themeMode == null || !themeMode.equals("sdcard")) {
                    loadTypefaceFromJson(readConfigJson(configPath));
                } else {
                    // A null staticTheme makes this throw. The exception is only logged, and the
                    // font is still applied below.
                    try {
                        saveHintColor(this.staticTheme.hintColor);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // customTypeface is assigned on both paths, so it never keeps an older font. A
                    // missing or unreadable font file, or a null name, falls back to
                    // Typeface.DEFAULT.
                    try {
                        applyTypeface(customTypeface = Typeface.createFromFile(new File(currentFontName)));
                    } catch (Exception ignored) {
                        applyTypeface(customTypeface = Typeface.DEFAULT);
                    }
                }
            } else {
                // Static themes store -1, opaque white, as the hint color.
                saveHintColor(-1);
            }
        }
        // The theme folder is prepared only for the non-edit preview. Edit mode skips it.
        if (!this.isEditMode) {
            prepareThemeFolder();
        }
        if (this.isEditMode) {
            // In edit mode this is re-read from preferences on every call, before the background
            // is chosen.
            Utils.themeSetting = PrefsHelper.getValue(this, PrefKeys.THEME_SETTING);
            if (themeMode != null && themeMode.equals("static")) {
                // Static themes always use the bundled asset background. skipMemoryCache stops
                // Glide from reusing a bitmap held in its memory cache.
                Glide.with(appContext).asBitmap().load("file:///android_asset/background/keyboard_bg11.webp").skipMemoryCache(true).into(backgroundImage);
            } else if (themeMode != null && themeMode.equals("sdcard")) {
                try {
                    // A null itemPath leaves the current background untouched. Only an exception
                    // while starting the load falls back to the bundled asset.
                    if (this.staticTheme.itemPath != null) {
                        Glide.with(this).asBitmap().load(Uri.fromFile(new File(staticTheme.itemPath))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backgroundImage);
                    }
                } catch (Exception exception) {
                    Glide.with(appContext).asBitmap().load("file:///android_asset/background/keyboard_bg11.webp").diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).into(backgroundImage);
                }
            } else if (themeModel != null) {
                // Live color preview: the image resource is cleared with 0 so the solid background
                // color shows instead of a picture.
                if (themeModel.isPreviewColorChange) {
                    backgroundImage.setImageResource(0);
                    backgroundImage.setBackgroundColor(this.themeModel.live_preview_color);
                } else {
                    try {
                        // GIF backgrounds (or a missing path) are loaded separately after a short delay
                        if (themeModel.itemPath == null || themeModel.itemPath.endsWith(".gif")) {
                            new Handler().postDelayed(this::loadItemPreview, 100L);
                        } else {
                            Glide.with(this).asBitmap().load(Uri.fromFile(new File(themeModel.itemPath))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backgroundImage);
                        }
                    } catch (Exception exception) {
                        // If starting the load from itemPath throws, the file from the model's
                        // getBgPath() is tried instead.
                        Glide.with(this).asBitmap().load(Uri.fromFile(new File(themeModel.getBgPath()))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backgroundImage);
                    }
                }
            }
        }
        if (this.isEditMode) {
            if (themeMode != null && themeMode.equals("static")) {
                drawable = ContextCompat.getDrawable(getApplicationContext(), LatineIME.popupBgRes);
                // Every key view in iconArray gets the same key background resource.
                ImageView[] iconArray = this.iconArray;
                int length = iconArray.length;
                while (i < length) {
                    iconArray[i].setImageResource(LatineIME.keyBgRes);
                    ++i;
                }
                addIcon.setImageResource(LatineIME.addIconRes);
                settingIcon.setImageResource(LatineIME.settingIconRes);
                voiceIcon.setImageResource(LatineIME.voiceIconRes);
                themeIcon.setImageResource(LatineIME.themeIconRes);
                settingIconAlt.setImageResource(LatineIME.settingIconAltRes);
                themeIconAlt.setImageResource(LatineIME.themeIconAltRes);
                brushIcon.setImageResource(LatineIME.brushIconRes);
                menuFontIcon.setImageResource(LatineIME.menuFontIconRes);
                extraIcon.setImageResource(LatineIME.extraIconRes);
                eraserIcon.setImageResource(LatineIME.eraserIconRes);
                borderIcon.setImageResource(LatineIME.borderIconRes);
                hintIcon.setImageResource(LatineIME.hintIconRes);
                // Several views share one resource: hintIconRes is used for two views and
                // alignIconRes for four.
                itemImage13.setImageResource(LatineIME.hintIconRes);
                alignIcon.setImageResource(LatineIME.alignIconRes);
                fontIcon.setImageResource(LatineIME.alignIconRes);
                shapeIcon.setImageResource(LatineIME.alignIconRes);
                itemImage14.setImageResource(LatineIME.alignIconRes);
                effectToggleIcon.setImageResource(LatineIME.effectToggleIconRes);
            } else if (themeMode != null && themeMode.equals("diy")) {
                // Diy images are PNG files at the root of keyPath. The file names are matched
                // literally, spelling included.
                drawable = Drawable.createFromPath(keyPath + "/popup_bg.png");
                keyUnpressedBitmap = loadBitmapFromFile(keyPath + "/key_unpresed.png");
                keyPressedBitmap = loadBitmapFromFile(keyPath + "/key_presed.png");
                dotKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_unpresed.png");
                dotKeyPressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_presed.png");
                deleteKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/delkey_unpresed.png");
                deleteKeyPressedBitmap = loadBitmapFromFile(keyPath + "/delkey_presed.png");
                spaceKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_unpresed.png");
                spaceKeyPressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_presed.png");
                menuIconBitmap = loadBitmapFromFile(keyPath + "/ic_menu.png");
                // Only an exception from the load switches to themeIconAlt. A null result still
                // leaves themeIcon visible. The setting icon below follows the same rule.
                try {
                    themeIconBitmap = loadBitmapFromFile(keyPath + "/ic_theme.png");
                    themeIcon.setVisibility(View.VISIBLE);
                    themeIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    themeIcon.setVisibility(View.GONE);
                    themeIconAlt.setVisibility(View.VISIBLE);
                }
                try {
                    settingIconBitmap = loadBitmapFromFile(keyPath + "/ic_setting.png");
                    settingIcon.setVisibility(View.VISIBLE);
                    settingIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    settingIcon.setVisibility(View.GONE);
                    settingIconAlt.setVisibility(View.VISIBLE);
                }
                // On failure the voice icon falls back to a built-in drawable. The other toolbar
                // icons have no such fallback.
                try {
                    voiceIconBitmap = loadBitmapFromFile(keyPath + "/ic_voice.png");
                } catch (Exception exception) {
                    voiceIcon.setImageResource(R.drawable.voice_default);
                }
                zoomIconBitmap = loadBitmapFromFile(keyPath + "/ic_zoom.png");
                userIconBitmap = loadBitmapFromFile(keyPath + "/ic_user.png");
                glfIconBitmap = loadBitmapFromFile(keyPath + "/ic_glf.png");
                emojiIconBitmap = loadBitmapFromFile(keyPath + "/ic_emoji.png");
                artIconBitmap = loadBitmapFromFile(keyPath + "/ic_art.png");
                volumeIconBitmap = loadBitmapFromFile(keyPath + "/ic_volume.png");
                keyboardIconBitmap = loadBitmapFromFile(keyPath + "/ic_keyboard.png");
                // The argument order must match the parameters of applyKeyBitmaps. Any exception
                // is swallowed here with nothing logged.
                try {
                    applyKeyBitmaps(keyUnpressedBitmap, menuIconBitmap, themeIconBitmap, settingIconBitmap, voiceIconBitmap, zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap, keyboardIconBitmap, dotKeyUnpressedBitmap, deleteKeyUnpressedBitmap, spaceKeyUnpressedBitmap);
                } catch (Exception ignored) {}
                // This runs after applyKeyBitmaps, so when the flag is set it replaces the menu
                // icons with built-in drawables. SRC_IN keeps each icon's alpha shape and paints
                // it entirely in menu_color_final.
                if (this.themeModel.menu_color_check_save) {
                    addIcon.setImageResource(R.drawable.menu_add);
                    themeIcon.setImageResource(R.drawable.menu_theme);
                    settingIcon.setImageResource(R.drawable.menu_setting);
                    voiceIcon.setImageResource(R.drawable.menu_voice);
                    borderIcon.setImageResource(R.drawable.menu_border);
                    menuFontIcon.setImageResource(R.drawable.menu_font);
                    settingIconAlt.setImageResource(R.drawable.menu_setting_alt);
                    extraIcon.setImageResource(R.drawable.menu_extra);
                    brushIcon.setImageResource(R.drawable.menu_brush);
                    eraserIcon.setImageResource(R.drawable.menu_eraser);
                    themeIconAlt.setImageResource(R.drawable.menu_theme_alt);

                    addIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    themeIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    settingIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    voiceIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    settingIconAlt.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    themeIconAlt.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    brushIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    menuFontIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    extraIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    eraserIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    borderIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                }
            } else if (applyFlag != null && applyFlag.equals("1")) {
                // Theme folders flagged "1" carry a full set of per-key images
                File themeFile = new File(this.keyPath + "/" + PathConstants.THEME_CHECK_FILE);
                // Without the check file this branch sets nothing: no colors, images or popup
                // drawable. Values from earlier calls stay as they were.
                if (themeFile.exists()) {
                    // Key colors are applied before any key image is loaded.
                    applyKeyColorsFromJson(readKeyJson(keyPath));
                    keyImage01 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_01);
                    keyImage02 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_02);
                    keyImage03 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_03);
                    keyImage04 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_04);
                    keyImage05 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_05);
                    keyImage06 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_06);
                    keyImage07 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_07);
                    keyImage08 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_08);
                    keyImage09 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_09);
                    keyImage10 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_10);
                    keyImage11 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_11);
                    keyImage12 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_12);
                    keyImage13 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_13);
                    keyImage14 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_14);
                    keyImage15 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_15);
                    keyImage16 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_16);
                    keyImage17 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_17);
                    keyImage18 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_18);
                    keyImage19 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_19);
                    keyImage20 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_20);
                    keyImage21 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_21);
                    keyImage22 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_22);
                    keyImage23 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_23);
                    keyImage24 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_24);
                    keyImage25 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_25);
                    keyImage26 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_26);
                    keyImage27 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_27);
                    keyImage28 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_28);
                    keyImage29 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_29);
                    keyImage30 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_30);
                    keyImage31 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_31);
                    keyImage32 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_32);
                    keyImage33 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_33);
                    keyImage34 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_34);
                    keyImage35 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_35);
                    keyImage36 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_36);
                    keyImage37 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_37);
                    keyImage38 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_38);
                    keyImage39 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_39);
                    keyImage40 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_40);
                    keyImage41 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_41);
                    keyImage42 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_42);
                    keyImage43 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_43);
                    keyImage44 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_44);
                    keyImage45 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_45);
                    keyImage46 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_46);
                    keyImage47 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_47);
                    keyImage48 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_48);
                    keyImage49 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_49);
                    keyImage50 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_50);
                    keyImage51 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_51);
                    keyImage52 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_52);
                    // The order in which special images are loaded here does not matter. Only the
                    // argument order passed to applyKeyImages does, and that runs 01 to 14.
                    specialKeyImage01 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_01);
                    specialKeyImage02 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_02);
                    specialKeyImage03 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_03);
                    specialKeyImage04 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_04);
                    specialKeyImage07 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_07);
                    specialKeyImage08 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_08);
                    specialKeyImage09 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_09);
                    specialKeyImage10 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_10);
                    specialKeyImage11 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_11);
                    specialKeyImage12 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_12);
                    specialKeyImage13 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_13);
                    specialKeyImage14 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_14);
                    specialKeyImage05 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_05);
                    specialKeyImage06 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_06);
                    // In this layout the toolbar icons are WebP files under Top_Icons, not PNGs at
                    // the folder root.
                    menuIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_menu.webp");
                    emojiIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_emoji.webp");
                    themeIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_theme.webp");
                    voiceIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_voice.webp");
                    settingIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_setting.webp");
                    keyboardIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_keyboard.webp");
                    drawable = Drawable.createFromPath(keyPath + "/" + AppConstants.POPUP_BACKGROUND);
                    try {
                        // The fixed argument order is 52 key images, then special images 01 to 14,
                        // then six toolbar icons. A failure is logged and the method carries on.
                        applyThemeBitmaps(keyImage01, keyImage02, keyImage03, keyImage04, keyImage05, keyImage06, keyImage07, keyImage08, keyImage09, keyImage10, keyImage11, keyImage12, keyImage13, keyImage14, keyImage15, keyImage16, keyImage17, keyImage18, keyImage19, keyImage20, keyImage21, keyImage22, keyImage23, keyImage24, keyImage25, keyImage26, keyImage27, keyImage28, keyImage29, keyImage30, keyImage31, keyImage32, keyImage33, keyImage34, keyImage35, keyImage36, keyImage37, keyImage38, keyImage39, keyImage40, keyImage41, keyImage42, keyImage43, keyImage44, keyImage45, keyImage46, keyImage47, keyImage48, keyImage49, keyImage50, keyImage51, keyImage52, specialKeyImage01, specialKeyImage02, specialKeyImage03, specialKeyImage04, specialKeyImage05, specialKeyImage06, specialKeyImage07, specialKeyImage08, specialKeyImage09, specialKeyImage10, specialKeyImage11, specialKeyImage12, specialKeyImage13, specialKeyImage14, menuIconBitmap, emojiIconBitmap, themeIconBitmap, voiceIconBitmap, settingIconBitmap, keyboardIconBitmap);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                // This is the fallback for any other mode, including a null themeMode, when
                // applyFlag is not "1". It loads the same key set as diy, but the toolbar icons
                // come from Top_Icons as WebP, and no menu tint step follows.
                drawable = Drawable.createFromPath(keyPath + "/popup_bg.png");
                keyUnpressedBitmap = loadBitmapFromFile(keyPath + "/key_unpresed.png");
                keyPressedBitmap = loadBitmapFromFile(keyPath + "/key_presed.png");
                dotKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_unpresed.png");
                dotKeyPressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_presed.png");
                deleteKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/delkey_unpresed.png");
                deleteKeyPressedBitmap = loadBitmapFromFile(keyPath + "/delkey_presed.png");
                spaceKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_unpresed.png");
                spaceKeyPressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_presed.png");
                menuIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_menu.webp");
                try {
                    themeIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_theme.webp");
                    themeIcon.setVisibility(View.VISIBLE);
                    themeIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    themeIcon.setVisibility(View.GONE);
                    themeIconAlt.setVisibility(View.VISIBLE);
                }
                try {
                    settingIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_setting.webp");
                    settingIcon.setVisibility(View.VISIBLE);
                    settingIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    settingIcon.setVisibility(View.GONE);
                    settingIconAlt.setVisibility(View.VISIBLE);
                }
                try {
                    voiceIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_voice.webp");
                } catch (Exception exception) {
                    voiceIcon.setImageResource(R.drawable.voice_default);
                }
                zoomIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_zoom.webp");
                userIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_user.webp");
                glfIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_glf.webp");
                emojiIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_emoji.webp");
                artIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_art.webp");
                volumeIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_volume.webp");
                keyboardIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_keyboard.webp");
                try {
                    applyKeyBitmaps(keyUnpressedBitmap, menuIconBitmap, themeIconBitmap, settingIconBitmap, voiceIconBitmap, zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap, keyboardIconBitmap, dotKeyUnpressedBitmap, deleteKeyUnpressedBitmap, spaceKeyUnpressedBitmap);
                } catch (Exception ignored) {}
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_diy);
        this.diyOption = PrefsHelper.getInt(this, PrefKeys.DIY_OPTION, 0);


        instance = this;
        this.progressBar = (ProgressBar) findViewById(R.id.saveThemeProgressBar);
        // 0 is VISIBLE and 8 is GONE, here and in every setVisibility call below.
        this.progressBar.setVisibility(View.VISIBLE);
        // Setup waits 10 ms so the content view and spinner appear first. The steps run in this
        // order, and views are bound before anything uses them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AdConstants.loadAds(CustomDiyActivity.this);
                CustomDiyActivity.getProgressBarRight(CustomDiyActivity.this).setVisibility(View.GONE);

                CustomDiyActivity.accessInitThemeLabels(CustomDiyActivity.this);

                CustomDiyActivity.this.bindViews();
                CustomDiyActivity.this.initThemeSettings();
                CustomDiyActivity.this.applyThemeToKeyboard();
                CustomDiyActivity.this.computeTopMargin();
                CustomDiyActivity.this.setupTouchListeners();
                CustomDiyActivity.this.setClickListeners();
                CustomDiyActivity.this.showMainToolbar();
                CustomDiyActivity.this.loadAdUnits();
                CustomDiyActivity.accessInitThemeManager(CustomDiyActivity.this);
            }
        }, 10L);
        findViewById(R.id.ivBackCD1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomDiyActivity.this.onBackButtonClick(view);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean writeExternalStorage = AppConstants.hasStoragePermission(this);
            boolean camera = AppConstants.hasCameraPermission(this);
            this.downloadPending = FlagStore.INSTANCE.getFlag(this, "download");
            // This runs on every focus gain, such as the return from a permission dialog. The flag
            // is cleared before saving so the save runs once.
            if (writeExternalStorage && camera && this.downloadPending) {
                FlagStore.INSTANCE.setFlag(this, "download", Boolean.FALSE);
                requestStoragePermission();
            }
        }


    }

    public final void onPermissionClick(View view) {
        PermissionHelper.request(this, new KeyboardPreviewListener(this), Utils.getPermissions((Boolean) true));
    }

    public final void onSaveClick(View view) {
        requestStoragePermission();
    }

    public final void setTouchPoint(int i, int i2, boolean z) {
        this.previewView.addTouchPoint(i, i2, z);
    }

    // Shows three touch effects at positions tuned to the screen density.
    public final void applyDensityCropPoints() {
        // Densities not listed, such as 320 or 560, use the last set of points.
        int i = getResources().getDisplayMetrics().densityDpi;
        if (i != 160) {
            if (i != 240) {
                if (i != 420) {
                    if (i != 440) {
                        if (i != 480) {
                            if (i != 640) {
                                setTouchPoint(156, 273, true);
                                setTouchPoint(302, 379, true);
                                setTouchPoint(484, 146, true);
                                return;
                            }
                            setTouchPoint(214, 448, true);
                            setTouchPoint(488, 626, true);
                            setTouchPoint(758, 284, true);
                            return;
                        }
                        setTouchPoint(247, 337, true);
                        setTouchPoint(489, 572, true);
                        setTouchPoint(775, 198, true);
                        return;
                    }
                    setTouchPoint(226, 432, true);
                    setTouchPoint(482, 644, true);
                    setTouchPoint(739, 253, true);
                    return;
                }
                setTouchPoint(198, 402, true);
                setTouchPoint(486, 570, true);
                setTouchPoint(741, 279, true);
                return;
            }
            setTouchPoint(109, 190, true);
            setTouchPoint(239, 266, true);
            setTouchPoint(375, 110, true);
            return;
        }
        setTouchPoint(162, 262, true);
        setTouchPoint(360, 381, true);
        setTouchPoint(569, 175, true);
    }

    public final void onCloseOptionsClick(View view) {
        this.keyboardPreviewLayout.setVisibility(View.GONE);
        this.toolbarRipple.setVisibility(View.VISIBLE);
        this.toolbarLayout.setVisibility(View.VISIBLE);
    }

    public final void onCancelOptionsClick(View view) {
        this.keyboardPreviewLayout.setVisibility(View.GONE);
        this.toolbarRipple.setVisibility(View.VISIBLE);
        this.toolbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        this.isActive = false;
        // The pending download flag is cleared so it cannot trigger a save on the next start.
        FlagStore.INSTANCE.setFlag(this, "download", Boolean.FALSE);
        try {
            // 128 is FLAG_KEEP_SCREEN_ON.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!isFinishing() && this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (!PrefsHelper.getFlag(this, AppConstants.LIFECYCLE_DISABLED_KEY)) {
            AppLifecycle.destroy();
        }
        try {
            // pageIndex holds the SoundPool stream ID; 0 is never a valid stream, so stop is
            // skipped.
            if (!(this.soundPool == null || this.pageIndex == 0)) {
                this.soundPool.stop(this.pageIndex);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (this.soundPool != null) {
                // The pool is released even when no stream was stopped; each step has its own try,
                // so one failure does not skip the rest.
                this.soundPool.release();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        if (this.downloadHelper != null) {
            this.downloadHelper.release(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A hidden or not yet bound preview panel means back leaves the editor through the theme
        // dialog; otherwise back goes to the preview panel.
        if (this.keyboardPreviewLayout == null || this.keyboardPreviewLayout.getVisibility() != 0) {
            Utils.currentTab = Utils.defaultTab;
            showThemeDialog();
            return;
        }
        showPreviewPanel();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (!new File(PathConstants.basePath + "DIYBackground/").exists()) {
            // mkdir creates only the last folder, so basePath must already exist for this to
            // succeed.
            new File(PathConstants.basePath + "DIYBackground/").mkdir();
        }
        if (i == 1000) {
            Uri data = intent != null ? intent.getData() : null;
            // The file name uses a random number from 0 to 9999, such as Image4821.jpg; the same
            // number gives the same path.
            String fileName = "DIYBackground/Image" + new Random().nextInt(10000) + ".jpg";
            String filePath = PathConstants.basePath + fileName;
            Uri destination = Uri.fromFile(new File(filePath));
            // The path is stored before cropping starts, so it is already set when the crop result
            // arrives under request code 69.
            saveStringPref(PrefKeys.BACKGROUND_IMAGE_PATH, filePath);
            // With no picked image, no crop is started, but the flags below are still reset.
            if (data != null) {
                UCrop.Options options = new UCrop.Options();
                options.setCompressionQuality(100);
                options.withMaxResultSize(cropWidth, Utils.cropHeight);
                options.setMaxBitmapSize(10000);
                // The gallery answers a bare file path, and uCrop loads only file, content and
                // http(s) URIs.
                UCrop.of(data.getScheme() == null ? Uri.fromFile(new File(data.getPath())) : data, destination).withOptions(options).withMaxResultSize(cropWidth, Utils.cropHeight).start(this);
            }
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_IMAGE_SET, true);
            PrefsHelper.putInt(this, PrefKeys.BACKGROUND_EFFECT, 0);
            PrefsHelper.putInt(this, PrefKeys.BACKGROUND_FILTER, 0);
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_THEME_SET, false);
            PrefsHelper.putBoolean(this, PrefKeys.ANIMATED_BACKGROUND_SET, false);
        } else if (i2 == Activity.RESULT_OK && i == 69) {
            Uri output = UCrop.getOutput(intent);
            if (!isFinishing()) {
                // The image is saved and the flags are set only while the activity is not
                // finishing.
                new SaveImageTask(output).execute(new String[]{""});
                PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_IMAGE_SET, true);
                PrefsHelper.putInt(this, PrefKeys.BACKGROUND_EFFECT, 0);
                PrefsHelper.putInt(this, PrefKeys.BACKGROUND_FILTER, 0);
                PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_THEME_SET, false);
                PrefsHelper.putBoolean(this, PrefKeys.ANIMATED_BACKGROUND_SET, false);
            }
        } else if (i2 == 96) {
            Toast.makeText(this.appContext, getString(R.string.error_image), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getFlag(this, AppConstants.LIFECYCLE_DISABLED_KEY)) {
            AppLifecycle.pause();
        }
        try {
            // The popup is dismissed whenever the activity pauses or resumes while not finishing.
            if (!isFinishing() && this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getFlag(this, AppConstants.LIFECYCLE_DISABLED_KEY)) {
            AppLifecycle.resume();
        }
        try {
            if (!isFinishing() && this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isActive = true;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

        // Any change of scroll state while the preview is showing calls showPreviewPanel.
        if (this.keyboardPreviewLayout != null && this.keyboardPreviewLayout.getVisibility() == 0) {
            showPreviewPanel();
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.viewPager.setCurrentItem(i);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.INSTANCE.getFlag(this.appContext, "enable")) {
            // Posted rather than called, so it runs after onNewIntent returns and only when the
            // enable flag is set.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    AppConstants.handleKeyboardEnabled(CustomDiyActivity.this);
                }
            });
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            if (this.downloadHelper != null) {
                this.downloadHelper.release(this);
            }
            // Here the pool is stopped and released only when a stream ID is set.
            if (!(this.soundPool == null || this.pageIndex == 0)) {
                this.soundPool.stop(this.pageIndex);
                this.soundPool.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URI must be non-null; a URI without an authority gives false.
     */
    public boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isDownloadsUri(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isMediaDocumentUri(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public void applyBackgroundColor(final int i) {
        // 0 is ignored, so fully transparent black cannot be applied.
        if (i != 0) {
            try {
                // Picking a color opens the preview and hides the toolbar; the two panels are
                // never shown together.
                if (this.keyboardPreviewLayout.getVisibility() == 8) {
                    this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                    this.toolbarRipple.setVisibility(View.GONE);
                    this.toolbarLayout.setVisibility(View.GONE);
                }
                this.keyboardBackgroundImage.setColorFilter(i);
                // The drawable is cleared so the background color shows through.
                this.keyboardBackgroundImage.setImageDrawable(null);
                this.keyboardBackgroundImage.setBackgroundColor(i);
                this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                PrefsHelper.putInt(this, PrefKeys.BACKGROUND_COLOR, i);
                PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_COLOR_SET, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public void applyTextColor(int i) {
        // 0 is ignored. The color goes into both the shared save model and the prefs.
        if (i != 0) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                this.toolbarRipple.setVisibility(View.GONE);
                this.toolbarLayout.setVisibility(View.GONE);
            }
            Utils.themeSaveTmpModel.textColor = i;
            setTextColors(i);
            PrefsHelper.putInt(this, PrefKeys.TEXT_COLOR, i);
            PrefsHelper.putBoolean(this, PrefKeys.TEXT_COLOR_SET, true);
        }
    }

    public void applyMenuColor(int i) {
        if (i != 0) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                this.toolbarRipple.setVisibility(View.GONE);
                this.toolbarLayout.setVisibility(View.GONE);
            }
            PrefsHelper.putBoolean(this, PrefKeys.MENU_COLOR_SET, true);
            PrefsHelper.putInt(this, PrefKeys.MENU_COLOR, i);
            Utils.themeSaveTmpModel.menu_color_check_save = true;
            Utils.themeSaveTmpModel.menu_color_final = i;
            // Icons are reset to their drawables before tinting; SRC_IN keeps each icon's shape
            // and paints it in color i.
            this.titleOneIcon.setImageResource(R.drawable.ic_title1);
            this.titleIcon.setImageResource(R.drawable.ic_title);
            this.clearIcon.setImageResource(R.drawable.ic_clear_diy);
            this.cropIcon.setImageResource(R.drawable.ic_crop_diy);
            this.borderIcon.setImageResource(R.drawable.ic_select_border);
            this.fontTypeIcon.setImageResource(R.drawable.ic_font_type);
            this.fontSizeIcon.setImageResource(R.drawable.ic_font_size);
            this.miscIcon.setImageResource(R.drawable.icon_misc);
            this.paintIcon.setImageResource(R.drawable.ic_paint_diy);
            this.eraseIcon.setImageResource(R.drawable.ic_erase_diy);
            this.filterIcon.setImageResource(R.drawable.ic_filter_diy);
            this.titleOneIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.titleIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.clearIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.cropIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.borderIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.fontTypeIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.fontSizeIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.miscIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.paintIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.eraseIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.filterIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                this.toolbarRipple.setVisibility(View.GONE);
                this.toolbarLayout.setVisibility(View.GONE);
            }
            // An image replaces a plain color or a theme background, so both flags are cleared.
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_COLOR_SET, false);
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_THEME_SET, false);
            this.keyboardBackgroundImage.setColorFilter(null);
            try {
                this.keyboardBackgroundImage.setBackground(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final Bitmap bitmap2 = bitmap;
                // The bitmap reaches the preview after 100 ms, but backgroundBitmap is set at
                // once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        CustomDiyActivity.this.setPreviewBitmap(bitmap2);
                    }
                }, 100);
            } catch (Exception e2) {
                this.keyboardBackgroundImage.setBackgroundColor(Utils.defaultBackgroundColor);
            } catch (OutOfMemoryError e3) {
                this.keyboardBackgroundImage.setBackgroundColor(Utils.defaultBackgroundColor);
            }
            this.backgroundBitmap = bitmap;
        }
    }

    public void applyTypefaceOption(Typeface typeface) {
        if (typeface != null) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                this.toolbarRipple.setVisibility(View.GONE);
                this.toolbarLayout.setVisibility(View.GONE);
            }
            applyTypeface(typeface);
        }
    }

    public void applyKeyboardTheme(Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        if (this.keyboardPreviewLayout.getVisibility() == 8) {
            AppConstants.previewHidden = false;
            this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
            this.toolbarRipple.setVisibility(View.GONE);
            this.toolbarLayout.setVisibility(View.GONE);
        }
        // parseColor throws for a string it cannot parse. The preview is already switched at that
        // point, but nothing has been stored yet.
        PrefsHelper.putInt(this, PrefKeys.KEY_THEME_COLOR, Color.parseColor(str11));
        PrefsHelper.putString(this, "keyPath", str);
        final String str12 = str2;
        final String str13 = str3;
        final String str14 = str4;
        final String str15 = str5;
        final String str16 = str6;
        final String str17 = str7;
        final String str18 = str8;
        final String str19 = str9;
        final String str20 = str10;
        // Arguments reach loadThemeImages in a different order than they arrive; keep that order
        // in step with its parameter list.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                CustomDiyActivity.this.loadThemeImages(str12, context, str13, str16, str17, str14, str15, str18, str19, str20);
            }
        }, 200);
    }

    public void applyIconAlpha(int i) {
        // setAlpha takes 0 to 255; 0 is ignored, so keys cannot be made fully transparent.
        if (i != 0) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(View.VISIBLE);
                this.toolbarRipple.setVisibility(View.GONE);
                this.toolbarLayout.setVisibility(View.GONE);
            }
            // Each entry of fontIconArray must be non-null.
            for (ImageView alpha : this.fontIconArray) {
                alpha.setAlpha(i);
            }
            this.shiftKeyImage.setAlpha(i);
            this.deleteKeyImage.setAlpha(i);
            this.enterKeyImage.setAlpha(i);
            this.spaceKeyImage.setAlpha(i);
            this.emojiKeyImage.setAlpha(i);
            this.symbolKeyImage.setAlpha(i);
            this.languageKeyImage.setAlpha(i);
        }
    }



    public void dispatchTouchOffset(View view, MotionEvent motionEvent) {
        // The offset uses the view's position within its parent, not its location on screen.
        float rawX = motionEvent.getRawX() - view.getX();
        float rawY = motionEvent.getRawY() - view.getY();
        if (PrefsHelper.getBoolean(this, PrefKeys.TOUCH_EFFECT_ENABLED, false)) {
            // Y is measured from the bottom of the touch area: with touchAreaHeight 1080, a raw Y
            // of 300 becomes 780.
            this.previewView.addTouchPoint((int) rawX, (int) (this.touchAreaHeight - rawY), true);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN and 1 is ACTION_UP; other actions, such as a cancel, do nothing.
        if (actionMasked == 0) {
            getUnPressClick(view);
            view.getLocationOnScreen(new int[2]);
            dispatchTouchOffset(view, motionEvent);
        } else if (actionMasked == 1) {
            getPressClick(view);
        }
        // Returning true consumes the gesture, so this view also receives the matching ACTION_UP.
        return true;
    }

    /**
     * This shows the toolbar and hides the preview, the opposite of what the apply methods do.
     */
    public void showMainToolbar() {
        this.keyboardPreviewLayout.setVisibility(View.GONE);
        this.toolbarRipple.setVisibility(View.VISIBLE);
        this.toolbarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Loads each asset group in its own try block, so a failure in one group leaves the others
     * loaded. Only the unpressed file of each group is checked for existence. The paired pressed
     * file is decoded regardless, and BitmapFactory.decodeFile returns null when it cannot read a
     * file. Pressed fields can therefore end up null while the unpressed images still show.
     */
    public final void loadThemeImages(String keyPath, Context context, String keyPressedPath, String dotKeyPath, String dotKeyPressedPath, String dotKeyAltPath, String dotKeyAltPressedPath, String spaceKeyPath, String spaceKeyPressedPath, String popupBgPath) {
        try {
            // If keyPath is missing, none of these views change, and keyPressedBitmap and
            // emptyBitmap keep their earlier values.
            if (new File(keyPath).exists()) {
                // Glide loads asynchronously, so these views fill in after this method returns.
                // The decodeFile calls here block the calling thread until each file is read.
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(imageLeft);
                keyPressedBitmap = BitmapFactory.decodeFile(keyPressedPath);
                emptyBitmap = BitmapFactory.decodeFile(keyPath);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(imageRight);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(gridIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage22);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage23);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(flipIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage25);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage26);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(imageTop);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(flashIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage29);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage30);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(bgImageIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(frameIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(cornerIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage1);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(cropIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(colorIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage4);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage5);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(effectIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage7);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage8);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage9);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(gifIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(bgIcon);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (new File(dotKeyPath).exists()) {
                Glide.with(context).load(Uri.fromFile(new File(dotKeyPath))).into(hintIcon);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyPath))).into(itemImage13);
                dotKeyPressedBitmap = BitmapFactory.decodeFile(dotKeyPressedPath);
                dotKeyBitmap = BitmapFactory.decodeFile(dotKeyPath);
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            if (new File(dotKeyAltPath).exists()) {
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(alignIcon);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(fontIcon);
                dotKeyAltPressedBitmap = BitmapFactory.decodeFile(dotKeyAltPressedPath);
                dotKeyAltBitmap = BitmapFactory.decodeFile(dotKeyAltPath);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(thirdIcon);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(itemImage14);
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        try {
            if (new File(spaceKeyPath).exists()) {
                Glide.with(context).load(Uri.fromFile(new File(spaceKeyPath))).into(effectToggleIcon);
                spaceKeyBitmap = BitmapFactory.decodeFile(spaceKeyPath);
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        try {
            // This path has its own existence check, so the pressed space key can load even when
            // the unpressed one is absent.
            if (new File(spaceKeyPressedPath).exists()) {
                spaceKeyPressedBitmap = BitmapFactory.decodeFile(spaceKeyPressedPath);
            }
        } catch (Exception e7) {
            e7.printStackTrace();
        }
        try {
            // No existence check: Drawable.createFromPath returns null for a missing or unreadable
            // file, which replaces any earlier popup drawable with null.
            drawable = Drawable.createFromPath(popupBgPath);
        } catch (Exception e8) {
            e8.printStackTrace();
        }
    }

    /**
     * Each view is bound to a fixed argument position, and the positions do not follow view order:
     * hintIcon takes bitmap60 while effectToggleIcon takes bitmap58. Callers must pass images in
     * exactly this sequence.
     */
    public void applyThemeBitmaps(Bitmap bitmap, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4, Bitmap bitmap5,
            Bitmap bitmap6, Bitmap bitmap7, Bitmap bitmap8, Bitmap bitmap9, Bitmap bitmap10, Bitmap bitmap11,
            Bitmap bitmap12, Bitmap bitmap13, Bitmap bitmap14, Bitmap bitmap15, Bitmap bitmap16, Bitmap bitmap17,
            Bitmap bitmap18, Bitmap bitmap19, Bitmap bitmap20, Bitmap bitmap21, Bitmap bitmap22, Bitmap bitmap23,
            Bitmap bitmap24, Bitmap bitmap25, Bitmap bitmap26, Bitmap bitmap27, Bitmap bitmap28, Bitmap bitmap29,
            Bitmap bitmap30, Bitmap bitmap31, Bitmap bitmap32, Bitmap bitmap33, Bitmap bitmap34, Bitmap bitmap35,
            Bitmap bitmap36, Bitmap bitmap37, Bitmap bitmap38, Bitmap bitmap39, Bitmap bitmap40, Bitmap bitmap41,
            Bitmap bitmap42, Bitmap bitmap43, Bitmap bitmap44, Bitmap bitmap45, Bitmap bitmap46, Bitmap bitmap47,
            Bitmap bitmap48, Bitmap bitmap49, Bitmap bitmap50, Bitmap bitmap51, Bitmap bitmap52, Bitmap bitmap53,
            Bitmap bitmap54, Bitmap bitmap55, Bitmap bitmap56, Bitmap bitmap57, Bitmap bitmap58, Bitmap bitmap59,
            Bitmap bitmap60, Bitmap bitmap61, Bitmap bitmap62, Bitmap bitmap63, Bitmap bitmap64, Bitmap bitmap65,
            Bitmap bitmap66, Bitmap bitmap67, Bitmap bitmap68, Bitmap bitmap69, Bitmap bitmap70, Bitmap bitmap71) {
        itemImage29.setImageBitmap(bitmap);
        itemImage9.setImageBitmap(bitmap2);
        itemImage7.setImageBitmap(bitmap4);
        bgImageIcon.setImageBitmap(bitmap6);
        gridIcon.setImageBitmap(bitmap8);
        frameIcon.setImageBitmap(bitmap10);
        cornerIcon.setImageBitmap(bitmap12);
        itemImage1.setImageBitmap(bitmap14);
        itemImage26.setImageBitmap(bitmap16);
        cropIcon.setImageBitmap(bitmap18);
        colorIcon.setImageBitmap(bitmap20);
        itemImage4.setImageBitmap(bitmap22);
        bgIcon.setImageBitmap(bitmap24);
        gifIcon.setImageBitmap(bitmap26);
        imageTop.setImageBitmap(bitmap28);
        flashIcon.setImageBitmap(bitmap30);
        imageLeft.setImageBitmap(bitmap32);
        itemImage22.setImageBitmap(bitmap34);
        itemImage30.setImageBitmap(bitmap36);
        itemImage23.setImageBitmap(bitmap38);
        itemImage25.setImageBitmap(bitmap40);
        itemImage8.setImageBitmap(bitmap42);
        imageRight.setImageBitmap(bitmap44);
        effectIcon.setImageBitmap(bitmap46);
        flipIcon.setImageBitmap(bitmap48);
        itemImage5.setImageBitmap(bitmap50);
        fontIcon.setImageBitmap(bitmap52);
        hintIcon.setImageBitmap(bitmap60);
        effectToggleIcon.setImageBitmap(bitmap58);
        itemImage13.setImageBitmap(bitmap54);
        thirdIcon.setImageBitmap(bitmap56);
        itemImage14.setImageBitmap(bitmap62);
        alignIcon.setImageBitmap(bitmap64);
        addIcon.setImageBitmap(bitmap66);
        menuFontIcon.setImageBitmap(bitmap67);
        deleteIcon.setImageBitmap(bitmap68);
        cropIcon2.setImageBitmap(bitmap69);
        borderIcon.setImageBitmap(bitmap71);
        deleteKeyImageAlt.setImageBitmap(bitmap70);
    }

    public final void loadBannerAd() {
        AdManager.loadBanner(this, this.adContainer, AdConstants.bannerAdId, AdConstants.bannerAdIdAlt,
                AppConstants.bannerAdSetting, this.logTag, MainApp.getOrCreateInstance().firebaseAnalytics,
                "admob_banner", Boolean.FALSE);
    }

    /**
     * SoundPool load-complete callback. The first completed sample sets soundLoaded to true.
     */
    public final void onSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        this.soundLoaded = true;
    }

    public void loadCustomTheme() {
        try {
            File rootFolder = new File(PathConstants.themesDir);
            // Returns quietly when the themes directory is missing or empty, and every bitmap
            // field keeps its previous value.
            if (!rootFolder.exists()) {
                return;
            }
            File[] childFiles = rootFolder.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                return;
            }
            for (int i = 0; i < childFiles.length; i++) {
                File[] themeFolder = childFiles[i].listFiles();
                // Only the folder named exactly "Default" is read. Every other child of the themes
                // directory is skipped, although listFiles() has already run on it.
                if (childFiles[i].getName().equals("Default")) {
                    for (int j = 0; j < themeFolder.length; j++) {
                        File child = themeFolder[j];
                        // This is a substring match, so any file whose name contains
                        // "Keyboard_image.jpg" loads here. If several match, the one listed last
                        // sets both the view and bannerBitmap, and listFiles() promises no order.
                        if (child.getName().contains("Keyboard_image.jpg")) {
                            try {
                                File preview = new File(child.getAbsolutePath());
                                if (preview.exists()) {
                                    Glide.with(this).load(Uri.fromFile(preview)).into(this.backgroundImage);
                                    bannerBitmap = BitmapFactory.decodeFile(child.getAbsolutePath());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Exact match: only a child named "Key" supplies the key, icon and popup
                        // assets, each read from a fixed file name inside it.
                        if (child.getName().equals("Key")) {
                            drawable = Drawable.createFromPath(child.getAbsolutePath() + "/popup_bg.png");
                            emptyBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/key_unpresed.png");
                            keyPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/key_presed.png");
                            dotKeyBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_unpresed.png");
                            dotKeyPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_presed.png");
                            // Both alternate dot-key bitmaps are read from the same files as the
                            // regular dot key, so here dotKeyAltBitmap matches dotKeyBitmap and
                            // dotKeyAltPressedBitmap matches dotKeyPressedBitmap. loadThemeImages
                            // instead takes a separate path for each.
                            dotKeyAltBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_unpresed.png");
                            dotKeyAltPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_presed.png");
                            spaceKeyBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/spacekey_unpresed.png");
                            spaceKeyPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/spacekey_presed.png");
                            bgBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_menu.png");
                            // Show the fallback view when the icon cannot be loaded
                            try {
                                backgroundBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_theme.png");
                                deleteIcon.setVisibility(View.VISIBLE);
                                filterIcon.setVisibility(View.GONE);
                            } catch (Exception e1) {
                                deleteIcon.setVisibility(View.GONE);
                                filterIcon.setVisibility(View.VISIBLE);
                            }
                            try {
                                ribbonBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_setting.png");
                                deleteKeyImageAlt.setVisibility(View.VISIBLE);
                                menuSizeIcon.setVisibility(View.GONE);
                            } catch (Exception e2) {
                                deleteKeyImageAlt.setVisibility(View.GONE);
                                menuSizeIcon.setVisibility(View.VISIBLE);
                            }
                            try {
                                voiceIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_voice.png");
                            } catch (Exception e3) {
                                cropIcon2.setImageResource(R.drawable.voice_icon);
                            }
                            zoomIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_zoom.png");
                            userIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_user.png");
                            glfIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_glf.png");
                            emojiIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_emoji.png");
                            artIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_art.png");
                            volumeIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_volume.png");
                            keyboardIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_keyboard.png");
                            try {
                                // initializeImagesSet2 receives its bitmaps by position, so this
                                // argument order must match its parameter order.
                                applyKeyBitmaps(emptyBitmap, bgBitmap, backgroundBitmap, ribbonBitmap, voiceIconBitmap, zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap, keyboardIconBitmap, dotKeyBitmap, dotKeyAltBitmap, spaceKeyBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public void setClickListeners() {
        // All four views must be assigned before this runs, or the call throws
        // NullPointerException.
        this.saveButton.setOnClickListener(this::onSaveClick);
        this.applyButton.setOnClickListener(this::onPermissionClick);
        this.linearLayoutOne.setOnClickListener(this::onCloseOptionsClick);
        this.borderIcon.setOnClickListener(this::onCancelOptionsClick);
    }

    public final void onBackButtonClick(View view) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        // The timestamp is recorded only for accepted taps, so a burst of rapid taps is measured
        // from the first one.
        lastClickTime = SystemClock.elapsedRealtime();
        onBackPressed();
        // The flag is set after onBackPressed() returns, so anything that reads diyClosed during
        // that call still sees the old value.
        AppConstants.diyClosed = true;
    }

    public void applyTextShadow(final float f) {
        // The first shadow change made while the second bar is hidden shows that bar and hides the
        // apply button and the first bar.
        if (this.bottomBar2.getVisibility() == View.GONE) {
            AppConstants.panelHidden = false;
            this.bottomBar2.setVisibility(View.VISIBLE);
            this.applyButton.setVisibility(View.GONE);
            this.bottomBar.setVisibility(View.GONE);
        }
        // With no theme in progress, nothing is saved and no label changes, but the panel switch
        // above has already happened.
        if (Utils.themeSaveTmpModel != null) {
            PrefsHelper.putBoolean(this, PrefKeys.TEXT_SHADOW, true);
            try {
                ThemeSaveTmpModel themeSaveTmpModel = Utils.themeSaveTmpModel;
                // The model keeps a truncated int while the preference keeps the float. For f =
                // 2.7, the model stores 2 and TEXT_SHADOW_VALUE stores 2.7.
                themeSaveTmpModel.text_shadow_value = (int) f;
                themeSaveTmpModel.text_shadow = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsHelper.putFloat(this, PrefKeys.TEXT_SHADOW_VALUE, f);
            // f is the blur radius and the shadow sits 0.5 px right and down. A radius of 0
            // removes the shadow, even though TEXT_SHADOW is still stored as true.
            this.itemLabel1.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel1.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.flipLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel3.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel4.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel5.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.flashLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.doneText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.countText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.bgImageLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.counterText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.cornerLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.titleText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.fontLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.captionText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel15.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel16.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.effectLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel18.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel19.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel20.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.gifLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.bgLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.hintLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel24.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.itemLabel25.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.alignLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.colorLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.fontLabel2.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
            this.extraLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(R.color.text_shadow));
        }
    }

    /**
     * Every view must be assigned before this runs, because a null view throws here. All of them
     * share the activity as their touch listener.
     */
    public void setupTouchListeners() {
        imageLeft.setOnTouchListener(this);
        imageRight.setOnTouchListener(this);
        gridIcon.setOnTouchListener(this);
        itemImage22.setOnTouchListener(this);
        itemImage23.setOnTouchListener(this);
        flipIcon.setOnTouchListener(this);
        itemImage25.setOnTouchListener(this);
        itemImage26.setOnTouchListener(this);
        imageTop.setOnTouchListener(this);
        flashIcon.setOnTouchListener(this);
        itemImage29.setOnTouchListener(this);
        itemImage30.setOnTouchListener(this);
        bgImageIcon.setOnTouchListener(this);
        frameIcon.setOnTouchListener(this);
        cornerIcon.setOnTouchListener(this);
        itemImage1.setOnTouchListener(this);
        cropIcon.setOnTouchListener(this);
        colorIcon.setOnTouchListener(this);
        itemImage4.setOnTouchListener(this);
        itemImage5.setOnTouchListener(this);
        effectIcon.setOnTouchListener(this);
        itemImage7.setOnTouchListener(this);
        itemImage8.setOnTouchListener(this);
        itemImage9.setOnTouchListener(this);
        gifIcon.setOnTouchListener(this);
        bgIcon.setOnTouchListener(this);
        hintIcon.setOnTouchListener(this);
        itemImage13.setOnTouchListener(this);
        itemImage14.setOnTouchListener(this);
        alignIcon.setOnTouchListener(this);
        effectToggleIcon.setOnTouchListener(this);
        fontIcon.setOnTouchListener(this);
        undoIcon.setOnTouchListener(this);
    }

    public final void showInterstitialAd(View view) {
        // bottomOffset is saved to prefs before the interstitial opens, so it is stored outside
        // the activity while the ad is on screen.
        PrefsHelper.putInt(this, PrefKeys.DIY_PENDING_CLICK, bottomOffset);
        AdLoader.showInterstitial(this, false, true, "admob_interstitial",
                AdConstants.INTERSTITIAL_PRIMARY, AdConstants.INTERSTITIAL_SECONDARY, false,
                new ReloadListener(this),
                logTag,
                AdConstants2.DIY_AD_PLACEMENT,
                MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    public final void showPopupTip(ImageView anchorView, TextView contentTextView) {
        try {
            // The popup layout is inflated once and reused on later calls, while a new PopupWindow
            // is built each time.
            if (colorPanel == null) {
                popupView = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_item_card, null);
                colorPanel = popupView.findViewById(R.id.root_view);
                popupText = popupView.findViewById(R.id.diy_theme);
            }

            colorPanel.setBackground(drawable);
            popupText.setText(contentTextView.getText());
            if (popupView != null) {
                popupWindow = new PopupWindow(getBaseContext());
                popupWindow.setContentView(popupView);
                // -2 is WRAP_CONTENT, so the popup is sized to its content.
                popupWindow.setWidth(-2);
                popupWindow.setHeight(-2);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setFocusable(true);
            }

            if (popupWindow != null) {
                // 48 is Gravity.TOP. The vertical shift comes from the offset field.
                popupWindow.showAsDropDown(anchorView, 0, offset, 48);
                if (Utils.useAltPopupAnimation) {
                    popupWindow.setAnimationStyle(R.style.popup_anim_alt);
                } else {
                    popupWindow.setAnimationStyle(R.style.popup_anim);
                }
                // The tip closes through dismissPopup 200 ms after showing. A plain Handler()
                // needs a Looper on the calling thread, so this must run on the UI thread.
                new Handler().postDelayed(
                        this::dismissPopup, 200);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable leaves unchanged and
        // unwrapped; the RuntimeException return type lets a caller write "throw rethrow(e)" to
        // satisfy flow analysis.
        throw (T) thrown;
    }

    public class CopyDefaultThemeTask extends AsyncTask<Void, Void, Void> {
        /**
         * The marker argument is ignored; it only selects this constructor.
         */
        public CopyDefaultThemeTask(AdCallback marker) {
            this();
        }

        public CopyDefaultThemeTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            AssetManager assets = getAssets();
            try {
                // A listing failure is ignored, and the loop uses whatever array is stored.
                setItemNames(CustomDiyActivity.this, assets.list("DiyDefaultTheme"));
            } catch (IOException e) {
            }
            for (int i = 0; i < getItemNames(CustomDiyActivity.this).length; i++) {
                try {
                    // mkdir creates one level only, so the parent of BASE_DIR must already exist.
                    // After the first pass these checks find the folders present.
                    if (!new File(PathConstants.BASE_DIR).exists()) {
                        new File(PathConstants.BASE_DIR).mkdir();
                    }
                    if (!new File(PathConstants.BASE_DIR + "DiyDefaultThemeFile/").exists()) {
                        new File(PathConstants.BASE_DIR + "DiyDefaultThemeFile/").mkdir();
                    }
                    InputStream open = assets.open("DiyDefaultTheme/" + getItemNames(CustomDiyActivity.this)[i]);
                    // For example, "theme1.zip" becomes "theme1".
                    String replace = getItemNames(CustomDiyActivity.this)[i].replace(".zip", "");
                    // The copy is skipped when an entry named after the asset without ".zip"
                    // already exists directly under BASE_DIR. It does not check under
                    // DiyDefaultThemeFile/.
                    if (!new File(PathConstants.BASE_DIR + replace).exists()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(PathConstants.BASE_DIR + "DiyDefaultThemeFile/" + getItemNames(CustomDiyActivity.this)[i]);
                        // Receives both the .zip target path and a folder path with the same name
                        // minus ".zip".
                        accessCopyStreamToFile(CustomDiyActivity.this, open, fileOutputStream, PathConstants.BASE_DIR + "DiyDefaultThemeFile/" +
                                getItemNames(CustomDiyActivity.this)[i], PathConstants.BASE_DIR + "DiyDefaultThemeFile/" + replace);
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void voidR) {
            // Runs on the UI thread once every asset has been processed.
            loadCustomTheme();
            // The Keys tab listed its folders before the default keys were unpacked: its view is made again.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ThemeTabFragment && fragment.getView() != null) {
                    getSupportFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
                    getSupportFragmentManager().beginTransaction().attach(fragment).commitNowAllowingStateLoss();
                }
            }
        }
    }

    public class ThemePagerAdapter extends FragmentStatePagerAdapter {
        public ThemePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Loading mode shows 3 pages, otherwise 5. getItem and getPageTitle must agree with
            // this count.
            if (isActive(CustomDiyActivity.this)) {
                return 3;
            }
            return 5;
        }

        @Override
        public Fragment getItem(int i) {
            // Loading mode maps 0 to ThemeTab, 1 to ActivityLauncher and 2 to DiyTab.
            if (isActive(CustomDiyActivity.this)) {
                if (i == 1) {
                    return new ActivityLauncher(CustomDiyActivity.this);
                } else if (i == 2) {
                    return new DiyTabFragment(CustomDiyActivity.this);
                } else {
                    return new ThemeTabFragment(
                            CustomDiyActivity.this::refreshPreview,
                            CustomDiyActivity.this);
                }
            } else if (i == 1) {
                return new StickerTabFragment(CustomDiyActivity.this);
            } else {
                if (i == 2) {
                    return new ThemeTabFragment(
                            CustomDiyActivity.this::refreshPreview,
                            CustomDiyActivity.this);
                } else if (i == 3) {
                    return new ActivityLauncher(CustomDiyActivity.this);
                } else if (i != 4) {
                    return new EmojiTabFragment(CustomDiyActivity.this);
                } else {
                    return new DiyTabFragment(CustomDiyActivity.this);
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Each title array needs at least getCount entries, in the same order as getItem.
            if (isActive(CustomDiyActivity.this)) {
                return getDefaultTabNames(CustomDiyActivity.this)[i].toUpperCase();
            }
            return getStringArray0(CustomDiyActivity.this)[i].toUpperCase();
        }
    }

    public class SaveImageTask extends AsyncTask<String, String, String> {
        public File imageFile;
        public FileOutputStream outputStream;
        public Uri fileUri;

        public SaveImageTask(Uri uri) {
            fileUri = uri;
        }


        @Override
        protected void onPreExecute() {
            if (getProgressBarLeft(CustomDiyActivity.this) != null) {
                getProgressBarLeft(CustomDiyActivity.this).setVisibility(View.VISIBLE);
                getMenuRipple(CustomDiyActivity.this).setVisibility(View.GONE);
            }
        }


        @Override
        protected String doInBackground(String... strArr) {
            imageFile = new File(accessGetPathFromUri(CustomDiyActivity.this, CustomDiyActivity.this,
                    fileUri));
            try {
                Bitmap decodeFile = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // A stored keyboard height of 0 means unset, so the decode height falls back to a
                // third of the screen. For example, a 2340 px tall display gives 780.
                if (PrefsHelper.getInt(CustomDiyActivity.this, PrefKeys.KEYBOARD_HEIGHT, 0) == 0) {
                    decodeFile = decodeSampledBitmap(accessGetPathFromUri(CustomDiyActivity.this, CustomDiyActivity.this,
                                    fileUri), CustomDiyActivity.defaultWidth,
                            getDisplayMetrics(CustomDiyActivity.this).heightPixels / 3);
                } else {
                    decodeFile = decodeSampledBitmap(accessGetPathFromUri(CustomDiyActivity.this, CustomDiyActivity.this,
                                    fileUri), CustomDiyActivity.defaultWidth,
                            PrefsHelper.getInt(CustomDiyActivity.this,
                                    PrefKeys.KEYBOARD_HEIGHT, 0));
                }
                setCachedPreviewBitmap(CustomDiyActivity.this, decodeFile);
                // The crop path is recorded as the DIY background before the file at that path is
                // written.
                saveStringPref(PrefKeys.DIY_BG_IMAGE, PrefsHelper.getString(
                        CustomDiyActivity.this, PrefKeys.DIY_CROP_PATH, ""));
                try {
                    // The decoded bitmap is written to the path stored under DIY_CROP_PATH.
                    outputStream = new FileOutputStream(PrefsHelper
                            .getString(CustomDiyActivity.this,
                                    PrefKeys.DIY_CROP_PATH, ""));
                } catch (FileNotFoundException e) {
                }
                // JPEG at quality 100. The result string is never used, so both returns give null.
                decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                return null;
            } catch (Exception e3) {
                e3.printStackTrace();
            } catch (OutOfMemoryError e4) {
                e4.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(String str) {
            getProgressBarLeft(CustomDiyActivity.this).setVisibility(View.GONE);
            getMenuRipple(CustomDiyActivity.this).setVisibility(View.VISIBLE);
            try {
                // The return value of setBackgroundBitmap does not matter here. When the file
                // exists it is loaded and forced to 720×491, whatever the source aspect ratio.
                if (this.imageFile.exists()) {
                    Glide.with(CustomDiyActivity.this).asBitmap().load(this.imageFile).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            setBackgroundBitmap(Bitmap.createScaledBitmap(bitmap, 720, 491, true));
                        }

                        @Override
                        public void onLoadFailed(Drawable drawable) {
                            Toast.makeText(CustomDiyActivity.this, R.string.image_load_failed,
                                    Toast.LENGTH_SHORT).show();
                            super.onLoadFailed(drawable);
                        }
                    });
                } else {
                    // When the file is not there yet, one retry runs after 1000 ms. That retry
                    // loads the same file without scaling.
                    getHandler(CustomDiyActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(CustomDiyActivity.this).asBitmap().load(SaveImageTask.this.imageFile).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    setBackgroundBitmap(bitmap);
                                }

                                @Override
                                public void onLoadFailed(Drawable drawable) {
                                    Toast.makeText(CustomDiyActivity.this, R.string.image_load_failed,
                                            Toast.LENGTH_SHORT).show();
                                    super.onLoadFailed(drawable);
                                }
                            });
                        }
                    }, 1000);
                }
            } catch (Exception ex) {
                setBackgroundBitmap(null);
            } catch (OutOfMemoryError e3) {
                setBackgroundBitmap(null);
            }
        }
    }

    public class CreateThemeTask extends AsyncTask<String, String, String> {
        public Bitmap thumbnailBitmap;
        public Bitmap backgroundBitmap;
        public String themeName;
        public boolean failed = false;

        /**
         * The token is ignored; it only selects this constructor.
         */
        public CreateThemeTask(CreateThemeToken marker) {
            this();
        }

        public CreateThemeTask() {
        }

        /**
         * Runs on the UI thread, which is why the views are captured here and not in
         * doInBackground. The capture sits between showSecondPanel and showPreviewPanel.
         */
        @Override
        protected void onPreExecute() {
            getProgressBarLeft(CustomDiyActivity.this).setVisibility(View.VISIBLE);
            getMenuRipple(CustomDiyActivity.this).setVisibility(View.GONE);
            showSecondPanel();
            if (isActive(CustomDiyActivity.this)) {
                // A null image name skips every capture, so both bitmaps stay null and the task is
                // marked failed below.
                if (getThemeMode(CustomDiyActivity.this) != null) {
                    if (getThemeMode(CustomDiyActivity.this).equals("diy")) {
                        // For a gif theme, the gif path is stored and the layout background and
                        // image are cleared before capture, so the static snapshot leaves out the
                        // gif frame.
                        if (!(getThemeModel(CustomDiyActivity.this) == null || getThemeModel(CustomDiyActivity.this).itemPath == null ||
                                !getThemeModel(CustomDiyActivity.this).itemPath.endsWith(".gif"))) {
                            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_GIF_PATH,
                                    getThemeModel(CustomDiyActivity.this).itemPath);
                            getBottomBar(CustomDiyActivity.this).setBackgroundColor(0);
                            getBackgroundImage(CustomDiyActivity.this).setImageResource(0);
                        }
                        backgroundBitmap = accessCaptureViewBitmap(CustomDiyActivity.this,
                                getBottomBar(CustomDiyActivity.this));
                        thumbnailBitmap = accessScaleToThumbnail(CustomDiyActivity.this,
                                backgroundBitmap);
                        PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "false");
                    } else {
                        // DIY_STATE is kept as the string "true" or "false", not a boolean. It is
                        // "false" only when the selected name is exactly "0".
                        if (getSelectedName(CustomDiyActivity.this).equals("0")) {
                            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "false");
                        } else {
                            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "true");
                        }
                        backgroundBitmap = accessCaptureViewBitmap(CustomDiyActivity.this,
                                getBottomBar(CustomDiyActivity.this));
                        thumbnailBitmap = accessScaleToThumbnail(CustomDiyActivity.this,
                                backgroundBitmap);
                    }
                }
            } else {
                PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "false");
                // With a gif selected, its path is copied to "diy_bg_path", and the background,
                // image and colour filter are cleared before the snapshot.
                if (PrefsHelper.getBoolean(CustomDiyActivity.this, PrefKeys.DIY_GIF_SELECTED, false)) {
                    getBottomBar(CustomDiyActivity.this).setBackgroundColor(0);
                    PrefsHelper.putString(CustomDiyActivity.this, "diy_bg_path",
                            PrefsHelper.getString(
                                    CustomDiyActivity.this, PrefKeys.DIY_GIF_PATH, ""));
                    getBackgroundImage(CustomDiyActivity.this).setImageResource(0);
                    getBackgroundImage(CustomDiyActivity.this).clearColorFilter();
                }
                backgroundBitmap = accessCaptureViewBitmap(CustomDiyActivity.this,
                        getBottomBar(CustomDiyActivity.this));
                thumbnailBitmap = accessScaleToThumbnail(CustomDiyActivity.this,
                        backgroundBitmap);
            }
            showPreviewPanel();
            // Either capture being null sets failed. doInBackground then does nothing, and
            // onPostExecute takes the error path.
            if (thumbnailBitmap == null || backgroundBitmap == null) {
                failed = true;
            }
        }


        @Override
        protected String doInBackground(String... strArr) {
            if (!failed) {
                // The stored count defaults to 1 and the name is built from the derived number,
                // e.g. "Customize Theme 3".
                int nextCustomThemeNumber = nextCustomThemeNumber(PrefsHelper.getInt(
                        CustomDiyActivity.this, "customThemeCount", 1));
                themeName = "Customize Theme " + nextCustomThemeNumber;
                // Only outside loading mode is the counter advanced and "Customize_Theme" written.
                // In loading mode each save builds its name from the unchanged counter.
                if (!isActive(CustomDiyActivity.this)) {
                    PrefsHelper.putInt(CustomDiyActivity.this,
                            "customThemeCount", nextCustomThemeNumber + 1);
                    saveStringPref("Customize_Theme", PathConstants.CUSTOM_THEME_DIR + this.themeName);
                }
                callOnThemeSaved(CustomDiyActivity.this, themeName);
                // The new thread only posts back to the UI thread, so applyBitmaps runs on the UI
                // thread. Its order relative to onPostExecute and openDiyPreview is not fixed.
                new Thread() {
                    @Override
                    public void run() {
                        runOnUiThread(
                                () -> applyBitmapsAsync());
                    }

                    public final void applyBitmapsAsync() {
                        callSaveThemeImages(getOuter(),
                                CustomDiyActivity.this,
                                themeName, thumbnailBitmap,
                                backgroundBitmap);
                    }
                }.start();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this body at
            // once, not later.
            CustomDiyActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!failed) {
                        // The shared adapter is static and may not exist yet, so it is refreshed
                        // only when present.
                        if (ThemeAdapterHolder.themeAdapter != null) {
                            ThemeAdapterHolder.themeAdapter.notifyDataSetChanged();
                        }
                        openDiyPreview();
                        return;
                    }
                    // Only the failure path restores the progress bar and ripple layout. On
                    // success they stay as set in onPreExecute while the preview opens.
                    getProgressBarLeft(getOuter()).setVisibility(View.GONE);
                    getMenuRipple(CustomDiyActivity.this).setVisibility(View.VISIBLE);
                    Toast.makeText(CustomDiyActivity.this, R.string.theme_save_failed, Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Gives the anonymous thread and runnable a name for the enclosing activity.
         */
        final CustomDiyActivity getOuter() {
            return CustomDiyActivity.this;
        }
    }
}
