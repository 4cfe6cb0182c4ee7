/*
 * Runs the app's main screen: a drawer, a bottom tab strip and a fragment container whose Home,
 * Sticker, Profile and Settings fragments are swapped by switchFragment, plus two prompts that
 * lead the user to enable and then select the keyboard. onCreate runs a fixed sequence: it binds
 * views, reads remote config and preferences, starts ads and background tasks, begins the
 * word-dictionary import and routes to a tab from the "flg" extra. The tap handlers share
 * lastClickTime to drop repeated taps. currentPage records the open tab, so a back press returns
 * home before it offers to exit. Search text is debounced and posted on the event bus, and a
 * MessageEvent from the bus switches the search mode.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.text.Spanned;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.example.base_module.RcAdmobManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adconsent.AdManager;
import com.brasatix.theme_keyboard.adconsent.ThemeListener;
import com.brasatix.theme_keyboard.adflow.AdPolicy;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.ads.BannerAdHelper;
import com.brasatix.theme_keyboard.ads.InterstitialAdHelper;
import com.brasatix.theme_keyboard.ads.NativeAdHelper;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.customads.config.AdConfigFlags;
import com.brasatix.theme_keyboard.dictionary.DictionaryLoader;
import com.brasatix.theme_keyboard.dictionary.SuggestionEntry;
import com.brasatix.theme_keyboard.dictionary.WordEntry;
import com.brasatix.theme_keyboard.events.MessageEvent;
import com.brasatix.theme_keyboard.events.SearchQueryEvent;
import com.brasatix.theme_keyboard.events.SearchQueryEventAlt;
import com.brasatix.theme_keyboard.filescan.FileScanTask;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.fragments.HomeFragment;
import com.brasatix.theme_keyboard.fragments.SettingsFragment;
import com.brasatix.theme_keyboard.fragments.StickerFragment;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helpers.ContextHelper;
import com.brasatix.theme_keyboard.helpers.CustomTypefaceSpan;
import com.brasatix.theme_keyboard.helpers.ExitConfirmDialog;
import com.brasatix.theme_keyboard.helpers.RemoteConfigHelper;
import kotlin.Unit;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.localization.activity.LocalizationFromSettingActivity;
import com.brasatix.theme_keyboard.memory.MemoryCleaner;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permissions.StoragePermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.profile.ProfileFragment;
import com.brasatix.theme_keyboard.receivers.InputMethodChangedReceiver;
import com.brasatix.theme_keyboard.redirect.dialog.RemoteUpdateChecker;
import com.brasatix.theme_keyboard.R;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import com.brasatix.theme_keyboard.startup.AppStartup;
import com.brasatix.theme_keyboard.tooltip.TooltipHelper;
import com.brasatix.theme_keyboard.utility.Utils;

import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.Dictionary;
import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.DictionaryBackgroundLoader;
import emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.dictionaries.Suggest;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the drawer item listener, the in-app update handler, the click listener for the two
 * setup prompts, and the consent listener that initAnalyticsManager registers with AdManager and
 * onDestroy removes.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, InAppUpdateManager.InAppUpdateHandler, View.OnClickListener, ThemeListener {
    public Context activityContext;
    /**
     * Static reference to the latest instance, set in onCreate. onDestroy clears it only while it
     * still points at this instance, so an older instance being destroyed does not wipe a newer
     * one's value.
     */
    public static Context appContext;
    /**
     * Cached keyboard setup state, first read in initPreferences and refreshed in
     * onWindowFocusChanged. updatePromoVisibility reads these cached values instead of querying
     * again.
     */
    public boolean isKeyboardEnabled, isKeyboardSelected;
    /**
     * Shared by every throttled handler, so a tap on one control also blocks taps on any other for
     * the rest of that handler's window. For example, a drawer item tapped 400 ms after a tab icon
     * returns early because 400 is less than 1000.
     */
    public long lastClickTime = 0L;
    public Toolbar toolbar;
    public ImageView topBackground;
    public LottieAnimationView loadingAnimation;
    public ImageView bottomDivider;
    public TextView logoTextView;
    /**
     * Set once the keyboard is both enabled and selected. While it is true, onWindowFocusChanged
     * skips its setup checks, and onResume clears it again if the keyboard is no longer selected.
     */
    public boolean isFullyUnlocked;
    /**
     * Read from the "fromKbd" extra in handleIntentExtras. When it is true, onCreate loads the
     * keyboard interstitial and shows it through showDelayedPromotion.
     */
    public boolean openedFromKeyboard = false;
    public DrawerLayout drawerLayout;
    public ImageView settingsIcon;
    public RelativeLayout tooltipLayout, searchBar;
    public NavigationView navigationView;
    public RelativeLayout searchLayout, alternateLayout;
    public ImageView homeIcon, profileIcon, stickerIcon;
    public ImageView helpIcon;
    /**
     * Request code given to the update manager in runUpdate and matched again in onActivityResult,
     * where a declined forced update is repeated.
     */
    public int appUpdateRequestCode = 530;
    public MaterialRippleLayout premiumButton, settingsButton, themesButton, stickersButton, profileButton, localizationButton;
    public TextView profileLabel, stickerLabel, settingsLabel, homeLabel;
    public SimpleDraweeView avatarImage;
    public boolean premiumPromoShown = false, hasUpdateFlow = false;
    public LinearLayout rightPromoLayout, leftPromoLayout;
    public HorizontalScrollView tabScrollView;
    public AppCompatEditText searchEditText;
    /**
     * The handler and runnable that post the delayed showPromoDialog call from logRemoteConfig.
     * They are kept so that onDestroy can remove the pending call before it runs on a finished
     * activity.
     */
    public Handler tooltipHandler;
    public Runnable tooltipRunnable;
    public String appUrl;
    public String logTag = HomeActivity.class.getSimpleName();
    /**
     * Counter values from the rate-dialog remote config entry, stored as strings so they can be
     * compared with String.valueOf(Utils.appOpenCount).
     */
    public ArrayList ratingValues = new ArrayList<>();
    /**
     * The open tab in this activity's own numbering: 0 home, 1 sticker, 2 profile, 3 settings.
     * setCurrentPageAndNavigate uses a different numbering (0 home, 1 profile, 3 sticker, 4
     * settings), so the two values differ for the same tab. onBackPressed only tests whether
     * currentPage is 0.
     */
    public int currentPage = 0;
    public AdManager analyticsManager;
    public static ArrayList sharedItems = new ArrayList<>();
    public InAppUpdateManager inAppUpdateManager;
    /**
     * Created in requestReviewFlow and reused by handleReviewInfo to launch the flow; it stays
     * null until the rate item is used.
     */
    public com.google.android.play.core.review.ReviewManager reviewManager;
    /**
     * Polling task for keyboard enablement. initPreferences creates it without scheduling it, and
     * a click on the enable prompt replaces it with a scheduled one.
     */
    public InputMethodChangedReceiver inputMethodReceiver;
    /**
     * Runs inputMethodReceiver. It is cancelled before a replacement is made and again in
     * onDestroy.
     */
    private Timer inputMethodTimer;

    /**
     * Registered in a field initializer so that it exists before the activity starts, which the
     * activity result API requires. showDelayedPromotion hands it to BackPressAdHelper; when the
     * launched screen returns, the external-screen flag is cleared and the loading dialog opened
     * there is dismissed.
     */
    public ActivityResultLauncher overlayResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            PrefsHelper.putBoolean(HomeActivity.this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, false);
            try {
                AdLoader.dismissLoadingDialog(HomeActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * 0 makes the debounced search post SearchQueryEvent, and any other value SearchQueryEventAlt.
     * Only onMessageEvent changes it.
     */
    public int searchMode = 0;
    /**
     * At most one debounce timer is live, because each text change cancels the previous one before
     * it starts a new one.
     */
    public CountDownTimer searchDebounceTimer;
    /**
     * Direction of the next automatic scroll: 0 scrolls to the right end, 1 to the left end.
     */
    public int scrollDirection = 0;
    /**
     * Created while the activity is built on the main thread, so scrollRunnable runs on the main
     * thread and may touch views.
     */
    public Handler scrollHandler = new Handler();
    // Scrolls the tab strip to the other end on every run
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Flipping the flag before rescheduling makes the strip bounce between its two ends
            // every 1500 ms until onDestroy removes the callback.
            if (scrollDirection == 0) {
                tabScrollView.fullScroll(View.FOCUS_RIGHT);
                scrollDirection = 1;
            } else {
                tabScrollView.fullScroll(View.FOCUS_LEFT);
                scrollDirection = 0;
            }
            // Reposts itself through scheduleScroll, so the loop keeps going for as long as the
            // handler holds the callback.
            scheduleScroll();
        }
    };

    /**
     * onBackPressed hands this launcher to BackPressAdHelper. Whatever result comes back, the exit
     * confirmation dialog is then shown.
     */
    public final ActivityResultLauncher exitResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // finish closes this activity and finishAffinity also closes the activities below it in
        // the task. It returns null because the dialog callback expects a Kotlin Unit.
        public final Unit finishApp() {
            HomeActivity.this.finish();
            HomeActivity.this.finishAffinity();
            return null;
        }

        @Override
        public void onActivityResult(ActivityResult result) {
            new ExitConfirmDialog(HomeActivity.this, () -> finishApp()).show();
        }
    });

    /**
     * Passed to RemoteUpdateChecker as its exit callback. System.exit does not return, so the null
     * return is never reached.
     */
    public static Unit exitProcess() {
        System.exit(1);
        return null;
    }

    /**
     * Needs bindViews to have run first. leftPromoLayout, rightPromoLayout, helpIcon and
     * tooltipLayout are used without null checks, unlike the tab icons and the premium and
     * localization buttons.
     */
    public void setupClickListeners() {
        leftPromoLayout.setOnClickListener(this);
        rightPromoLayout.setOnClickListener(this);
        View headerView = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
        ImageView premiumIcon = headerView.findViewById(R.id.iv_header_premium);
        ImageView proBadge = headerView.findViewById(R.id.iv_header_pro_badge);
        // The drawer header's premium icon gets a click listener only for non-premium users. For
        // premium users it just shows the premium drawable and the pro badge is hidden.
        if (!AppConstants.isPremium(this)) {
            proBadge.setVisibility(View.VISIBLE);
            premiumIcon.setImageDrawable(ContextHelper.getDrawable(this, R.drawable.ic_header_get_premium));
            premiumIcon.setOnClickListener(new HeaderClickListener(true));
        } else {
            proBadge.setVisibility(View.GONE);
            premiumIcon.setImageDrawable(ContextHelper.getDrawable(this, R.drawable.ic_header_premium));
        }
        if (premiumButton != null) {
            premiumButton.setOnClickListener(new HeaderClickListener(false));
        }
        if (localizationButton != null) {
            localizationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The localization button uses a longer 1500 ms window than the 700 ms used by
                    // the tab listeners.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1500L)
                        return;
                    lastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = (new Intent(HomeActivity.this, LocalizationFromSettingActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("come_from", "home");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.LOCALIZATION);
                }
            });
        }
        // Each tab icon and its surrounding button share one listener type. Whenever the icon is
        // found, the button is dereferenced without its own null check.
        if (homeIcon != null) {
            homeIcon.setOnClickListener(new ThemesStoreClickListener());
            themesButton.setOnClickListener(new ThemesStoreClickListener());
        }
        if (stickerIcon != null) {
            stickerIcon.setOnClickListener(new StickerStoreClickListener());
            stickersButton.setOnClickListener(new StickerStoreClickListener());
        }
        if (profileIcon != null) {
            profileIcon.setOnClickListener(new ProfileClickListener());
            profileButton.setOnClickListener(new ProfileClickListener());
        }
        if (settingsIcon != null) {
            settingsIcon.setOnClickListener(new SettingsClickListener());
            settingsButton.setOnClickListener(new SettingsClickListener());
        }
        helpIcon.setOnClickListener(new TooltipClickListener());
        tooltipLayout.setOnClickListener(new TooltipClickListener());
        // TooltipClickListener writes the "showTooltip" preference as true, so once the tooltip
        // has been tapped it stays hidden on later launches.
        if (PrefsHelper.getBooleanOrDefault(this, "showTooltip", false)) {
            tooltipLayout.setVisibility(View.GONE);
        } else {
            tooltipLayout.setVisibility(View.VISIBLE);
            TooltipHelper.startAnimation(this, tooltipLayout);
        }
    }

    /**
     * Handles only the enable and select setup prompts; a click on any other view does nothing
     * here.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_enable_keyboard) {
            AnalyticsLogger.logSetupEvent("home_screen", "click", AdConstants2.ENABLE_KEYBOARD);
            StoragePermissionHelper.requestPermission(this);
            try {
                // Watches the settings screen each second until the keyboard is enabled there.
                if (inputMethodTimer != null)
                    inputMethodTimer.cancel();
                // The new receiver replaces the idle one made in initPreferences, so the task that
                // onWindowFocusChanged later cancels is this scheduled one. Scheduling starts at
                // once with a one-second period, and any exception while scheduling is swallowed.
                inputMethodReceiver = new InputMethodChangedReceiver(getApplicationContext());
                inputMethodTimer = new Timer();
                inputMethodTimer.schedule(inputMethodReceiver, 0, 1000);
            } catch (Exception exception) {
            }
        } else if (view.getId() == R.id.layout_select_keyboard) {
            AnalyticsLogger.logSetupEvent("home_screen", "click", AdConstants2.ENABLE_KEYBOARD);
            // The external-screen flag is set only when the dialog reports that permission was
            // granted. A denial leaves all state unchanged.
            PermissionDialog.show(this, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    PrefsHelper.putBoolean(HomeActivity.this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
                }

                @Override
                public void onPermissionDenied() {
                }
            });
        }
    }

    /**
     * Reached by tapping the search layout and also through performClick for every touch event on
     * the tab strip. The 700 ms throttle turns the down, move and up events of one quick gesture
     * into a single launch of the search screen.
     */
    public class SearchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            lastClickTime = SystemClock.elapsedRealtime();
            Intent intent1 = new Intent(getApplicationContext(), OnlineSearchThemeActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent1);
            AnalyticsLogger.logEvent("home_screen", "click", "search");
        }
    }

    /**
     * Must run after bindViews: it installs the toolbar, highlights the home tab through strip
     * index 0 and sets the top background.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        setCurrentPageAndNavigate(0);
        topBackground.setBackgroundResource(R.drawable.bg_home_top);
    }

    /**
     * Hides the title and enables the home button so that the toolbar shows the drawer toggle.
     * syncState sets the icon to match whether the drawer is open, and registering the toggle as
     * drawer listener keeps the icon in step as the drawer moves.
     */
    public void setupDrawerToggle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        final ActionBarDrawerToggle menuToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        menuToggle.setDrawerIndicatorEnabled(true);
        menuToggle.syncState();
        drawerLayout.setDrawerListener(menuToggle);
    }

    /**
     * Logs three remote config values. Only with a network connection and while the activity is
     * not finishing, it then schedules showPromoDialog 3 s later on the main looper. Any
     * exception, including one from reading remote config, is logged and ends the method without
     * scheduling.
     */
    public final void logRemoteConfig() {
        try {
            Log.w("msg", "mFirebaseRemoteConfig List  admob_ boolean is_app_redirect_immediate net" + Utils.remoteConfig.getBoolean(Utils.KEY_IS_APP_REDIRECT_IMMEDIATE));
            Log.w("msg", "mFirebaseRemoteConfig List  admob_ boolean is_app_live net" + Utils.remoteConfig.getBoolean(Utils.KEY_IS_APP_LIVE));
            Log.w("msg", "mFirebaseRemoteConfig List  admob_ boolean app_redirect_package net" + Utils.remoteConfig.getString(Utils.KEY_APP_REDIRECT_PACKAGE));
            if (Utils.isNetworkAvailable(this)) {
                if (isFinishing()) {
                    return;
                }
                tooltipHandler = new Handler(Looper.getMainLooper());
                tooltipRunnable = () -> showPromoDialog();
                tooltipHandler.postDelayed(tooltipRunnable, 3000L);
            }
        } catch (Exception e) {
            Log.w("msg", "mFirebaseRemoteConfig List  admob_ boolean is_app_redirect_immediate  Catch --" + e.getMessage());
        }
    }

    /**
     * Finds every view the rest of the class uses and wires up the search input. onCreate wraps
     * this call in a try, so a failure part way through leaves the later fields null.
     */
    private void bindViews() {
        homeLabel = findViewById(R.id.tv_home);
        profileLabel = findViewById(R.id.tv_profile);
        stickerLabel = findViewById(R.id.tvSticker);
        settingsLabel = findViewById(R.id.tv_settings);

        localizationButton = findViewById(R.id.btn_localization);
        themesButton = findViewById(R.id.btn_themes);
        stickersButton = findViewById(R.id.btn_stickers);
        settingsButton = findViewById(R.id.btn_settings);
        profileButton = findViewById(R.id.btn_profile);

        avatarImage = findViewById(R.id.iv_avatar);
        drawerLayout = findViewById(R.id.drawer_layout);
        bottomDivider = findViewById(R.id.iv_bottom_divider);

        toolbar = findViewById(R.id.toolbar);

        navigationView = findViewById(R.id.nav_view);
        navigationView.clearAnimation();
        navigationView.setNavigationItemSelectedListener(this);
        topBackground = findViewById(R.id.iv_top_background);
        homeIcon = findViewById(R.id.iv_home);
        profileIcon = findViewById(R.id.ivProfile);
        stickerIcon = findViewById(R.id.iv_sticker);
        settingsIcon = findViewById(R.id.iv_settings);

        premiumButton = findViewById(R.id.btn_premium);

        loadingAnimation = findViewById(R.id.loading_animation);
        searchBar = findViewById(R.id.search_bar);
        helpIcon = findViewById(R.id.iv_help);
        tooltipLayout = findViewById(R.id.tooltip_layout);
        leftPromoLayout = findViewById(R.id.layout_enable_keyboard);
        rightPromoLayout = findViewById(R.id.layout_select_keyboard);
        logoTextView = findViewById(R.id.tv_logo);

        // Html.fromHtml renders the bold tag, so only the first word of the logo text appears
        // bold.
        logoTextView.setText(Html.fromHtml(" <b>Sample</b>Board "));

        searchLayout = findViewById(R.id.search_layout);
        alternateLayout = findViewById(R.id.alternate_layout);
        searchLayout.setOnClickListener(new SearchClickListener());
        tabScrollView = findViewById(R.id.tab_scroll_view);
        // Returning true consumes every touch, so the user cannot scroll the strip by hand. Each
        // touch event becomes a click on the search layout instead.
        tabScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                searchLayout.performClick();
                return true;
            }
        });
        // Starts the automatic bounce once the strip has been found; scrollRunnable keeps it going
        // after that.
        scheduleScroll();
        searchEditText = findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (searchDebounceTimer != null) {
                    searchDebounceTimer.cancel();
                }
                // Each change cancels the pending timer and starts a new 800 ms one, so the query
                // is posted only after 800 ms without typing. For keys typed at 0 ms and 300 ms,
                // the first timer is cancelled and the second fires at 1100 ms with both
                // characters. The 400 ms tick does nothing.
                searchDebounceTimer = new CountDownTimer(800L, 400L) {

                    @Override
                    public void onFinish() {
                        // Reads the field when the timer fires, not the text passed to
                        // onTextChanged, so the posted query is always the latest text.
                        String queryText = searchEditText.getText().toString();
                        if (searchMode == 0) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new SearchQueryEvent(queryText));
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new SearchQueryEventAlt(queryText));
                        }
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                }.start();
            }
        });
    }

    /**
     * Loads the home banner only when ads have not been removed and remote config enables it. A
     * banner type of "collapsive" selects the collapsible ad unit pair with TRUE; any other type
     * selects the standard pair with FALSE. requireNonNull throws if no manager is returned.
     */
    private void showBannerAd() {
        if (!(PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS))) {
            RcAdmobManager mFirebaseRemoteConfig = RemoteConfigHelper.getAdmobManager(this);

            Objects.requireNonNull(mFirebaseRemoteConfig);
            if (mFirebaseRemoteConfig.getEnable_banner_at_home()) {
                findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
                RcAdmobManager mFirebaseRemoteConfig1 = RemoteConfigHelper.getAdmobManager(this);

                Objects.requireNonNull(mFirebaseRemoteConfig1);
                if (mFirebaseRemoteConfig1.getBanner_at_home_type().equals("collapsive")) {
                    BannerAdHelper.loadBanner(this, (FrameLayout) findViewById(R.id.banner_container), AdConstants.COLLAPSIBLE_BANNER_HOME, AdConstants.COLLAPSIBLE_BANNER_HOME_BACKUP, "adaptive_banner", this.logTag, MainApp.getOrCreateInstance().firebaseAnalytics, this.logTag, Boolean.TRUE);
                } else {
                    BannerAdHelper.loadBanner(this, (FrameLayout) findViewById(R.id.banner_container), AdConstants.BANNER_HOME, AdConstants.BANNER_HOME_BACKUP, "adaptive_banner", this.logTag, MainApp.getOrCreateInstance().firebaseAnalytics, this.logTag, Boolean.FALSE);
                }
            }
        }
    }

    /**
     * Wraps the base context before any resources are read, so inflated views and strings use the
     * locale that LocaleContextWrapper provides.
     */
    @Override
    public void attachBaseContext(final Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public void onConsentChanged(boolean canRequestAds) {
        if (canRequestAds) {
            try {
                MainApp mainApp = new MainApp();
                mainApp.initRemoteConfig();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The context must be an AppCompatActivity, because only NullPointerException is caught and
     * any other context type throws ClassCastException. Nothing happens when no view has focus or
     * the focused view has no window token.
     */
    public void hideKeyboard(Context context) {
        try {
            AppCompatActivity activity = ((AppCompatActivity) context);
            View view = activity.getWindow().getCurrentFocus();
            if (view != null && view.getWindowToken() != null) {
                IBinder binder = view.getWindowToken();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binder, 0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the live flag, the immediate-redirect flag and the redirect package from remote
     * config to RemoteUpdateChecker, together with "en" and exitProcess as the exit callback. It
     * is reached only through the delayed post from logRemoteConfig.
     */
    public final void showPromoDialog() {
        RemoteUpdateChecker.check(this, Utils.remoteConfig.getBoolean(Utils.KEY_IS_APP_LIVE), Utils.remoteConfig.getBoolean(Utils.KEY_IS_APP_REDIRECT_IMMEDIATE), Utils.remoteConfig.getString(Utils.KEY_APP_REDIRECT_PACKAGE), "en", () -> exitProcess());
    }

    /**
     * Order matters here. The layout is inflated before any view lookup. handleIntentExtras runs
     * before openedFromKeyboard is read, bindViews runs before every method that touches views,
     * and initPreferences runs before updatePromoVisibility, which reads the cached keyboard
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        AppConstants.setupWindow(getWindow());
        // Registers for onMessageEvent; onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        appContext = this;
        activityContext = HomeActivity.this;
        // Cached for openAppUrl, which falls back to a string resource when this value is null or
        // empty.
        appUrl = Utils.getGameUrl(this);

        AdConstants.init(this);
        logRemoteConfig();
        ContextHelper.setup(this);
        initAnalyticsManager();

        AppStartup.init(this);
        showBannerAd();
        handleIntentExtras();
        // A launch from the keyboard sets the external-screen flag. Unless the user is ad-free, it
        // also starts loading the keyboard interstitial and lets showDelayedPromotion show it once
        // loaded or after 10 s.
        if (openedFromKeyboard) {
            PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
            if (!AdPolicy.isAdFree(this)) {
                InterstitialAdHelper.loadInterstitial(this, AdConstants.INTERSTITIAL_KEYBOARD, AdConstants.INTERSTITIAL_KEYBOARD_BACKUP, logTag, MainApp.getOrCreateInstance().firebaseAnalytics, true, AdConstants2.FROM_KEYBOARD_PLACEMENT);
                showDelayedPromotion();
            }
        }

        Utils.currentTheme = AppConfig.load(this);
        try {
            // Wrapped so that a missing view does not end onCreate; the fields after the failing
            // lookup stay null.
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPreferences();

        setupToolbar();
        updateNavigationState("nav_home");
        setupDrawerToggle();
        hideKeyboard(this);
        startFileScan();
        setupClickListeners();
        runInitTask();
        setupUpdateMenuItem();
        saveRatingFlag();
        // If handleFlagIntent throws, the home drawer item is still checked so that the drawer
        // shows a selection.
        try {
            handleFlagIntent();
        } catch (Exception e) {
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        }
        loadDictionaryWithRetry();
        updatePromoVisibility();
        initRateDialogCounters();
        Utils.onHomeCreated(this);
        Utils.logScreenView(this, logTag);
        refreshPremiumMenuItem();

        // A "redirect" extra equal to "game", compared without regard to case, opens the app URL
        // after the rest of the setup.
        if (getIntent().hasExtra("redirect") && getIntent().getStringExtra("redirect").equalsIgnoreCase("game")) {
            openAppUrl();
        }
    }

    /**
     * Creates an unscheduled polling receiver and caches whether the keyboard is enabled and
     * selected. It also reads the more-apps id from remote config, under the key named by a string
     * resource.
     */
    private void initPreferences() {
        inputMethodReceiver = new InputMethodChangedReceiver(getApplicationContext());
        isKeyboardEnabled = AppConstants.isKeyboardEnabled(this);
        isKeyboardSelected = AppConstants.isKeyboardSelected(this);
        Utils.moreAppsId = Utils.remoteConfig.getString(getString(R.string.more_apps_key));
    }

    /**
     * Routes to a tab from the int "flg" extra: 1 opens sticker, 2 profile and 4 settings. Every
     * other value opens home, including 3 and the 0 used when the extra is missing. Each branch
     * keeps the two page numberings in step; for example, flg 1 sets currentPage to 1 and calls
     * setCurrentPageAndNavigate(3).
     */
    public final void handleFlagIntent() {
        int flag = getIntent().getIntExtra("flg", 0);
        switch (flag) {
            case 1:
                navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
                navigationView.getMenu().findItem(R.id.nav_home).setIcon(R.drawable.ic_nav_home);
                currentPage = 1;
                setCurrentPageAndNavigate(3);
                updateNavigationState("nav_sticker");
                loadingAnimation.setVisibility(View.GONE);
                switchFragment(new StickerFragment(), StickerFragment.class.getSimpleName());
                break;

            case 2:
                setCurrentPageAndNavigate(1);
                loadingAnimation.setVisibility(View.GONE);
                updateNavigationState("nav_home");
                currentPage = 2;
                switchFragment(new ProfileFragment(), ProfileFragment.class.getSimpleName());
                break;

            case 4:
                currentPage = 3;
                navigationView.getMenu().findItem(R.id.nav_settings).setChecked(true);
                navigationView.getMenu().findItem(R.id.nav_settings).setIcon(R.drawable.ic_nav_settings_selected);
                setCurrentPageAndNavigate(4);
                loadingAnimation.setVisibility(View.GONE);
                updateNavigationState("nav_setting");
                switchFragment(new SettingsFragment(), SettingsFragment.class.getSimpleName());
                break;

            default:
                currentPage = 0;
                navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
                updateNavigationState("nav_home");
                setCurrentPageAndNavigate(0);
                switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        }
    }

    /**
     * Runs Utils.prepareData on the shared thread pool, where it can overlap with the file scan
     * and the word import that onCreate also starts.
     */
    private void runInitTask() {
        new InitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Records, both in a static field and in preferences, that the home screen has opened.
     */
    public final void saveRatingFlag() {
        Utils.isHomeOpened = true;
        PrefsHelper.putBoolean(this, PrefKeys.HOME_OPENED, Utils.isHomeOpened);
    }

    /**
     * Starts FileScanTask on the shared thread pool. It receives the application context rather
     * than this activity.
     */
    public void startFileScan() {
        new FileScanTask(getApplicationContext())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new File[0]);
    }

    /**
     * When the activity is already running and a new intent arrives, the enabled state is applied
     * again if the "enable" flag is set. The post defers this until the current message has
     * finished.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.AnalyticsTracker.isFlagSet(this, "enable")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    AppConstants.applyEnabledState(HomeActivity.this);
                }
            });
        }
    }

    /**
     * Reads "fromKbd", then finishes the splash activity if its static instance is still alive and
     * clears that reference so the instance can be collected. Any exception on the way is
     * swallowed.
     */
    public final void handleIntentExtras() {
        openedFromKeyboard = getIntent().getBooleanExtra("fromKbd", false);
        try {
            Activity splashActivity = SplashSecondActivity.instance;
            if (splashActivity != null && !splashActivity.isDestroyed()) {
                SplashSecondActivity.instance.finish();
                SplashSecondActivity.instance = null;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Registers with the AdManager singleton so that onConsentChanged is delivered; onDestroy
     * removes the listener.
     */
    public final void initAnalyticsManager() {
        try {
            analyticsManager = AdManager.getInstance();
            analyticsManager.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog and then waits up to 10 s for the interstitial. Each 1 s tick checks
     * whether the ad has loaded; if it has, the tick cancels the timer and calls onFinish at once,
     * otherwise onFinish runs after 10 s and tries to show the ad anyway. If the ad is ready at
     * the 3 s tick, it is shown then and the remaining 7 s are skipped.
     */
    public final void showDelayedPromotion() {
        try {
            AdLoader.showLoadingDialog(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        (new CountDownTimer(10000L, 1000L) {
            @Override
            public void onFinish() {
                PrefsHelper.putBoolean(HomeActivity.this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
                // When the interstitial is dismissed, a back-press ad follows, and the flag is
                // cleared and the dialog dismissed only after that ad. When the interstitial
                // fails, both happen at once and storage permission is checked.
                InterstitialAdHelper.showInterstitial(HomeActivity.this, AdConstants.INTERSTITIAL_KEYBOARD, AdConstants.INTERSTITIAL_KEYBOARD_BACKUP, true, new InterstitialAdHelper.InterstitialCallback() {
                    @Override
                    public void onAdDismissed() {
                        BackPressAdHelper.show(HomeActivity.this, new BackPressAdHelper.BackPressAdCallback() {
                            @Override
                            public void onAdDismissed() {
                                PrefsHelper.putBoolean(HomeActivity.this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, false);
                                try {
                                    AdLoader.dismissLoadingDialog(HomeActivity.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, overlayResultLauncher);
                    }

                    @Override
                    public void onAdFailed(boolean resumed) {
                        PrefsHelper.putBoolean(HomeActivity.this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, false);
                        try {
                            AdLoader.dismissLoadingDialog(HomeActivity.this);
                            StoragePermissionHelper.checkPermission(HomeActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, logTag, AdConstants2.FROM_KEYBOARD_PLACEMENT, MainApp.getOrCreateInstance().firebaseAnalytics);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (InterstitialAdHelper.isAdLoaded(HomeActivity.this)) {
                    cancel();
                    onFinish();
                }
            }
        }).start();
    }

    /**
     * Creates the review manager and requests review info. handleReviewInfo then either launches
     * the review or opens the store page.
     */
    private void requestReviewFlow() {
        this.reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> handleReviewInfo(task));
    }

    /**
     * Shows the premium drawer item and the premium button only to non-premium users. Any
     * exception, such as a null button, is printed and leaves the visibility as it was.
     */
    public final void refreshPremiumMenuItem() {
        try {
            Menu menu = this.navigationView.getMenu();
            if (!AppConstants.isPremium(this)) {
                menu.findItem(R.id.nav_premium).setVisible(true);
                this.premiumButton.setVisibility(View.VISIBLE);
            } else {
                menu.findItem(R.id.nav_premium).setVisible(false);
                this.premiumButton.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Parses the rate-dialog counter JSON array and adds each object's "value" string. A parse
     * error stops at the failing entry and keeps the values already added. Entries are appended on
     * every call, so a second call would add duplicates.
     */
    public final void initRateDialogCounters() {
        try {
            JSONArray jsonArray = new JSONArray(Utils.remoteConfig.getString("rate_us_dialog_visibility_counter"));
            for (int i = 0; i < jsonArray.length(); i++) {
                ratingValues.add(jsonArray.getJSONObject(i).getString("value"));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        if (!(PrefsHelper.getBoolean(this, AppConstants.KEY_REMOVE_ADS))) {
            // Preloads a native ad when ads have not been removed and one of two things holds: the
            // current open count is not listed and custom ads are off, or remote config forces
            // native preload. With values "3" and "5" and an appOpenCount of 3, the first clause
            // is false, so preloading then depends only on the preload flag.
            if ((!ratingValues.contains(String.valueOf(Utils.appOpenCount))
                    && !AdConfigFlags.isEnabled("is_custom_ad_enabled")) || Utils.remoteConfig.getBoolean("is_enable_native_preload")) {
                NativeAdHelper.preloadNative(this, this.logTag, AdConstants.NATIVE_PRELOAD, AdConstants.NATIVE_PRELOAD_BACKUP, MainApp.getOrCreateInstance().firebaseAnalytics);
            }
        }
    }

    /**
     * The force-update flag selects IMMEDIATE mode; otherwise FLEXIBLE is used. Both modes resume
     * interrupted updates and use the same snackbar texts. The manager is kept for completeUpdate
     * and for the retry in onActivityResult, and any failure is printed and ignored.
     */
    private void runUpdate() {
        try {
            if (Utils.remoteConfig.getBoolean(AppConstants.KEY_FORCE_UPDATE)) {
                inAppUpdateManager = InAppUpdateManager.Builder(this, this.appUpdateRequestCode).resumeUpdates(true).mode(eu.dkaratzas.android.inapp.update.Constants.UpdateMode.IMMEDIATE).snackBarMessage(getString(R.string.update_downloaded)).snackBarAction(getString(R.string.restart)).useCustomNotification(true).handler(this);
            } else {
                inAppUpdateManager = InAppUpdateManager.Builder(this, this.appUpdateRequestCode).resumeUpdates(true).mode(eu.dkaratzas.android.inapp.update.Constants.UpdateMode.FLEXIBLE).snackBarMessage(getString(R.string.update_downloaded)).snackBarAction(getString(R.string.restart)).useCustomNotification(true).handler(this);
            }
            inAppUpdateManager.checkForAppUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the purchase flow with false. Its callback, onPremiumStateRefreshed, refreshes the
     * premium item and button once billing reports back.
     */
    public final void refreshPremiumState() {
        MainApp.billingManager.startPurchase(false, () -> onPremiumStateRefreshed());
    }

    /**
     * Returns null as the Kotlin Unit that the callback expects.
     */
    public final Unit onPremiumStateRefreshed() {
        refreshPremiumMenuItem();
        return null;
    }

    /**
     * With a network connection, it starts the update check and shows the update item only when
     * the installed versionCode is below the remote latest-version number. An installed 41 with a
     * remote "42" shows the item; 42 hides it. Without a network the item is hidden. A non-numeric
     * remote value throws NumberFormatException, which is swallowed, so the item keeps its current
     * visibility.
     */
    public void setupUpdateMenuItem() {
        try {
            if (activityContext != null) {
                NavigationView navigationView = this.navigationView;
                if (navigationView != null && drawerLayout != null) {
                    MenuItem updateItem = navigationView.getMenu().findItem(R.id.nav_update);
                    if (Utils.isNetworkAvailable(this.getApplicationContext())) {
                        runUpdate();
                        int currentVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
                        int remoteVersion = Integer.parseInt(Utils.remoteConfig.getString(AppConstants.KEY_LATEST_VERSION));
                        if (currentVersion < remoteVersion) {
                            updateItem.setVisible(true);
                            updateItem.setOnMenuItemClickListener(item -> onUpdateMenuClicked(item));
                        } else {
                            updateItem.setVisible(false);
                        }
                    } else {
                        updateItem.setVisible(false);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Works in three levels. An open drawer is closed. Otherwise, off the home tab, the activity
     * returns to home. Only on the home tab does it show the back-press ad, followed by the exit
     * dialog once that ad is dismissed.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (currentPage != 0) {
            currentPage = 0;
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            setCurrentPageAndNavigate(0);
            updateNavigationState("nav_home");
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        } else {
            BackPressAdHelper.show(this, new BackPressAdHelper.BackPressAdCallback() {
                @Override
                public void onAdDismissed() {
                    new ExitConfirmDialog(HomeActivity.this, () -> finishApp()).show();
                }

                public final Unit finishApp() {
                    HomeActivity.this.finish();
                    HomeActivity.this.finishAffinity();
                    return null;
                }
            }, exitResultLauncher);
        }
    }

    /**
     * Stops what this instance started: the event bus registration, the ad listener, the delayed
     * promo dialog, the tab-strip bounce and the input-method polling timer. It also resets the
     * "download" flag, as onPause and onStop do.
     */
    @Override
    public void onDestroy() {
        FlagStore.AnalyticsTracker.setFlag(this, "download", Boolean.FALSE);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        AdManager adManager = analyticsManager;
        if (adManager != null) {
            adManager.removeListener(this);
        }

        if (tooltipHandler != null) {
            tooltipHandler.removeCallbacks(tooltipRunnable);
            tooltipHandler = null;
        }
        scrollHandler.removeCallbacks(scrollRunnable);
        if (inputMethodTimer != null)
            inputMethodTimer.cancel();
        if (appContext == this)
            appContext = null;
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Clears the app caches when the system reports low memory; any error while clearing is
        // swallowed.
        super.onLowMemory();
        try {
            AppConstants.clearCaches(this);
        } catch (Exception exception) {
        }
    }

    /**
     * Delivered on the main thread, so the views can be changed. A negative mode keeps the current
     * one, and any other value replaces it. Clearing the text fires the TextWatcher, so an empty
     * query for the new mode is posted 800 ms later.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getSearchMode() >= 0)
            this.searchMode = event.getSearchMode();
        if (this.searchMode == 0) {
            this.searchEditText.setHint(ContextHelper.getString(this, R.string.search_hint_primary));
        } else {
            this.searchEditText.setHint(ContextHelper.getString(this, R.string.search_hint_secondary));
        }
        this.searchEditText.setText("");
    }

    /**
     * Sets the external-screen flag before leaving the app, then opens this package's store
     * listing through the market URI in a separate document task.
     */
    public void openPlayStoreRating() {
        PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
        // The store opens in its own task and leaves no history entry here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        startActivity(intent);
    }

    /**
     * The store rating page opens when the in-app review flow did not succeed.
     */
    public final void onReviewFallback(Task task) {
        if (task.isSuccessful()) {
            return;
        }
        try {
            openPlayStoreRating();
        } catch (Exception e) {
            openPlayStoreRating();
        }
    }

    /**
     * If review info was obtained, the review flow is launched and its result goes to
     * onReviewFallback. If getting the info failed, the store page opens directly.
     */
    public final void handleReviewInfo(Task task) {
        if (task.isSuccessful()) {
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(reviewTask -> onReviewFallback(reviewTask));
        } else {
            openPlayStoreRating();
        }
    }

    @Override
    public void onPause() {
        // Clears the "download" flag each time the screen leaves the foreground; onStop and
        // onDestroy clear it as well.
        super.onPause();
        FlagStore.AnalyticsTracker.setFlag(this, "download", Boolean.FALSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isFullyUnlocked when the keyboard is no longer selected makes the next window
        // focus event check the setup again and bring the prompts back.
        if (!AppConstants.isKeyboardSelected(this))
            isFullyUnlocked = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        FlagStore.AnalyticsTracker.setFlag(this, "download", Boolean.FALSE);
    }

    @Override
    public void onUserLeaveHint() {
        // Hides the soft keyboard when the user leaves with the Home button, unless the activity
        // is finishing.
        super.onUserLeaveHint();
        if (!isFinishing())
            hideKeyboard(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, including a return from the system settings. The home drawer
        // item is checked again every time, but the setup checks run only when focus is gained
        // while setup is not yet complete.
        super.onWindowFocusChanged(hasFocus);
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        if (hasFocus && !isFullyUnlocked) {
            isKeyboardEnabled = AppConstants.isKeyboardEnabled(this);
            if (isKeyboardEnabled) {
                try {
                    // Once the keyboard shows as enabled, the polling TimerTask is cancelled; the
                    // Timer itself is cancelled only in onDestroy.
                    TimerTask task = inputMethodReceiver;
                    if (task != null)
                        task.cancel();
                } catch (Exception exception) {
                }
            }
            boolean selected = AppConstants.isKeyboardSelected(this);
            isKeyboardSelected = selected;
            boolean enabled = isKeyboardEnabled;
            // Prompt table. If the keyboard is neither enabled nor selected, the left prompt
            // shows. If it is enabled but not selected, the right prompt shows. If it is both,
            // both prompts hide and isFullyUnlocked is set. Selected but not enabled matches no
            // branch and leaves visibility unchanged. The two shown preferences record the first
            // time each state is reached.
            if (!enabled && !selected) {
                leftPromoLayout.setVisibility(View.VISIBLE);
                rightPromoLayout.setVisibility(View.GONE);
            } else if (enabled && !selected) {
                if (!PrefsHelper.getBoolean(this, PrefKeys.KEYBOARD_ENABLED_SHOWN))
                    PrefsHelper.putBoolean(this, PrefKeys.KEYBOARD_ENABLED_SHOWN, true);
                leftPromoLayout.setVisibility(View.GONE);
                if (!premiumPromoShown)
                    premiumPromoShown = true;
                rightPromoLayout.setVisibility(View.VISIBLE);
            } else if (enabled && selected) {
                leftPromoLayout.setVisibility(View.GONE);
                rightPromoLayout.setVisibility(View.GONE);
                isFullyUnlocked = true;
                if (!PrefsHelper.getBoolean(this, PrefKeys.KEYBOARD_SELECTED_SHOWN))
                    PrefsHelper.putBoolean(this, PrefKeys.KEYBOARD_SELECTED_SHOWN, true);
            }
        }
    }

    /**
     * Takes the tab-strip numbering: 0 home, 1 profile, 3 sticker, 4 settings. It resets all tabs
     * and then highlights one; 2 or any other value leaves every tab unhighlighted. The divider
     * hides only for 3, and updateSearchBarVisibility swaps the search bar for the alternate
     * layout on that page.
     */
    public void setCurrentPageAndNavigate(int pageIndex) {
        resetTabStyles();
        bottomDivider.setVisibility(View.VISIBLE);
        if (pageIndex == 0) {
            applyHomeTabStyle();
        } else if (pageIndex == 1) {
            applyProfileTabStyle();
        } else if (pageIndex == 3) {
            bottomDivider.setVisibility(View.GONE);
            applyStickerTabStyle();
        } else if (pageIndex == 4) {
            applySettingsTabStyle();
        }
        updateSearchBarVisibility(pageIndex);
    }

    /**
     * Handles the update item set up in setupUpdateMenuItem: it restarts the update check and
     * closes the drawer. Returning true marks the click as handled.
     */
    public final boolean onUpdateMenuClicked(MenuItem item) {
        runUpdate();
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    public final void updateSearchBarVisibility(int pageIndex) {
        // Page 3 in the strip numbering is the sticker tab, which shows the alternate layout
        // instead of the search layout.
        if (pageIndex == 3) {
            searchLayout.setVisibility(View.GONE);
            alternateLayout.setVisibility(View.VISIBLE);
        } else {
            searchLayout.setVisibility(View.VISIBLE);
            alternateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same prompt table as onWindowFocusChanged, but from the cached fields and
     * without writing preferences. A keyboard that is not enabled always shows the left prompt,
     * whatever its selection state.
     */
    public final void updatePromoVisibility() {
        if (!isKeyboardEnabled) {
            leftPromoLayout.setVisibility(View.VISIBLE);
            rightPromoLayout.setVisibility(View.GONE);
        } else if (!isKeyboardSelected) {
            rightPromoLayout.setVisibility(View.VISIBLE);
            leftPromoLayout.setVisibility(View.GONE);
        } else {
            rightPromoLayout.setVisibility(View.GONE);
            leftPromoLayout.setVisibility(View.GONE);
        }
    }

    public final void applySettingsTabStyle() {
        settingsIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_settings_selected));
        setTextColorFromHex(settingsLabel, "#000000");
    }

    public final void applyProfileTabStyle() {
        profileIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_profile_selected));
        setTextColorFromHex(profileLabel, "#000000");
    }

    public final void applyStickerTabStyle() {
        stickerIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_sticker_selected));
        setTextColorFromHex(stickerLabel, "#000000");
    }

    public final void applyHomeTabStyle() {
        homeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_home_selected));
        setTextColorFromHex(homeLabel, "#000000");
    }

    public final void setTextColorFromHex(TextView view, String hexColor) {
        // Color.parseColor throws IllegalArgumentException for a malformed string; every caller
        // passes a fixed literal.
        view.setTextColor(Color.parseColor(hexColor));
    }

    /**
     * Gives all four tabs their unselected icon and grey label before one tab is highlighted, and
     * makes every label visible.
     */
    public final void resetTabStyles() {
        homeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_home));
        profileIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_profile));
        stickerIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_sticker));
        settingsIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_settings));
        setTextColorFromHex(homeLabel, "#5C5C5C");
        setTextColorFromHex(profileLabel, "#5C5C5C");
        setTextColorFromHex(stickerLabel, "#5C5C5C");
        setTextColorFromHex(settingsLabel, "#5C5C5C");
        homeLabel.setVisibility(View.VISIBLE);
        profileLabel.setVisibility(View.VISIBLE);
        stickerLabel.setVisibility(View.VISIBLE);
        settingsLabel.setVisibility(View.VISIBLE);
    }

    public final void applyMenuIcons() {
        // Sets every drawer item to its unselected icon. updateNavigationState calls this first
        // and then swaps in at most one selected icon. A missing item id makes findItem return
        // null, and the resulting exception is caught in updateNavigationState.
        setMenuItemIcon(R.id.nav_home, R.drawable.ic_nav_home);
        setMenuItemIcon(R.id.nav_update, R.drawable.ic_nav_update);
        setMenuItemIcon(R.id.nav_languages, R.drawable.ic_nav_languages);
        setMenuItemIcon(R.id.nav_fonts, R.drawable.ic_nav_fonts);
        setMenuItemIcon(R.id.nav_create_theme, R.drawable.ic_nav_create_theme);
        setMenuItemIcon(R.id.nav_touch_effect, R.drawable.ic_nav_touch_effect);
        setMenuItemIcon(R.id.nav_game, R.drawable.ic_nav_game);
        setMenuItemIcon(R.id.nav_sounds, R.drawable.ic_nav_sounds);
        setMenuItemIcon(R.id.nav_premium, R.drawable.ic_nav_premium);
        setMenuItemIcon(R.id.nav_wallpaper, R.drawable.ic_nav_wallpaper);
        setMenuItemIcon(R.id.nav_settings, R.drawable.ic_nav_settings);
        setMenuItemIcon(R.id.nav_more_apps, R.drawable.ic_nav_more_apps);
        setMenuItemIcon(R.id.nav_share, R.drawable.ic_nav_share);
        setMenuItemIcon(R.id.nav_rate, R.drawable.ic_nav_rate);
        setMenuItemIcon(R.id.nav_about, R.drawable.ic_nav_about);
        setMenuItemIcon(R.id.nav_facebook, R.drawable.ic_nav_facebook);
        setMenuItemIcon(R.id.nav_instagram, R.drawable.ic_nav_instagram);
        setMenuItemIcon(R.id.nav_youtube, R.drawable.ic_nav_youtube);
    }

    public final void setMenuItemIcon(int itemId, int iconRes) {
        navigationView.getMenu().findItem(itemId).setIcon(iconRes);
    }

    public void handleThrottledTap() {
        // Throttled at 700 ms before opening the app URL.
        if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        openAppUrl();
    }

    /**
     * fromHeader is true for the drawer header icon and false for the premium button; only the
     * analytics label differs between them. The drawer closes even when the tap is then throttled.
     * Without a network a toast shows and no click time is recorded.
     */
    public class HeaderClickListener implements View.OnClickListener {

        public boolean fromHeader;

        public HeaderClickListener(boolean fromHeader) {
            this.fromHeader = fromHeader;
        }

        @Override
        public void onClick(View view) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            if (Utils.isNetworkAvailable(HomeActivity.this)) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                if (fromHeader) {
                    AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.HEADER_PREMIUM);
                } else {
                    AnalyticsLogger.logEvent("home_screen", "click", "get_premium");
                }
                refreshPremiumState();
            } else {
                Toast.makeText(HomeActivity.this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class ThemesStoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            lastClickTime = SystemClock.elapsedRealtime();
            // Returns to home with currentPage 0 and strip index 0, keeping the two numberings in
            // step.
            currentPage = 0;
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            setCurrentPageAndNavigate(0);
            updateNavigationState("nav_home");
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            AnalyticsLogger.logEvent("home_screen", "click", "themes_store");
        }
    }

    public class StickerStoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            lastClickTime = SystemClock.elapsedRealtime();
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            // currentPage 1 and strip index 3 both stand for the sticker tab.
            currentPage = 1;
            setCurrentPageAndNavigate(3);
            updateNavigationState("nav_sticker");
            loadingAnimation.setVisibility(View.GONE);
            switchFragment(new StickerFragment(), StickerFragment.class.getSimpleName());
            AnalyticsLogger.logEvent("home_screen", "click", "sticker_store");
        }
    }

    public class ProfileClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            // currentPage becomes 2 only after the throttle check has passed; strip index 1 is the
            // profile tab.
            currentPage = 2;
            lastClickTime = SystemClock.elapsedRealtime();
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            setCurrentPageAndNavigate(1);
            loadingAnimation.setVisibility(View.GONE);
            updateNavigationState("nav_home");
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            switchFragment(new ProfileFragment(), ProfileFragment.class.getSimpleName());
            AnalyticsLogger.logEvent("home_screen", "click", "profile");
        }
    }

    public class SettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            lastClickTime = SystemClock.elapsedRealtime();
            openSettingsTab();
        }
    }

    public class TooltipClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The tooltip is hidden and "showTooltip" is saved before the throttle check, so even
            // a throttled tap dismisses it for good. Only opening the theme editor is throttled.
            PrefsHelper.putBoolean(HomeActivity.this, "showTooltip", true);
            tooltipLayout.clearAnimation();
            tooltipLayout.setVisibility(View.GONE);
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            lastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(getApplicationContext(), CustomDiyActivity.class);
            intent.putExtra("thmeEdit", false);
            intent.putExtra("fromDiyList", false);
            intent.putExtra("isAvaiableDiffKey", "0");
            intent.putExtra("fromWhichScreen", AppConstants.FROM_HOME_TOOLTIP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.CREATE_THEME_TOOLTIP);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every branch except update, game and premium is throttled at 1000 ms, and more apps at
        // 1500 ms. A throttled tap returns true without closing the drawer. Most branches switch
        // back to the home fragment before they start another activity, so a return lands on home.
        int itemId = item.getItemId();

        if (itemId == R.id.nav_home) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            currentPage = 0;
            setCurrentPageAndNavigate(0);
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            updateNavigationState("nav_home");
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        }
        else if (itemId == R.id.nav_update) {
            runUpdate();
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
        else if (itemId == R.id.nav_languages) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            updateNavigationState("nav_home");
            // Unchecks the languages entry so that it does not stay selected after its screen
            // opens.
            item.setChecked(false);
            setCurrentPageAndNavigate(0);
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            startActivity((new Intent(getApplicationContext(), LanguageListActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.LANGUAGES);
        }
        else if (itemId == R.id.nav_fonts) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            updateNavigationState("nav_home");
            item.setChecked(false);
            setCurrentPageAndNavigate(0);
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            Intent fontIntent = new Intent(this, OnlineFontActivity.class);
            fontIntent.putExtra("from", 2);
            fontIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(fontIntent);
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.FONTS);
        }
        else if (itemId == R.id.nav_create_theme) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            updateNavigationState("nav_home");
            setCurrentPageAndNavigate(0);
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            HomeFragment homeFragment = new HomeFragment();
            switchFragment(homeFragment, HomeFragment.class.getSimpleName());

            Intent intent = (new Intent(getApplicationContext(), CustomDiyActivity.class));
            intent.putExtra("fromDiyList", false);
            intent.putExtra("thmeEdit", false);
            intent.putExtra("fromWhichScreen", AppConstants.FROM_NAV_DRAWER);
            intent.putExtra("isAvaiableDiffKey", "0");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.CREATE_THEME);
        }
        else if (itemId == R.id.nav_sounds) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            updateNavigationState("nav_home");
            setCurrentPageAndNavigate(0);
            navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            Intent soundIntent = new Intent(getApplicationContext(), SoundsListActivity.class);
            soundIntent.putExtra("fromKbd", false);
            soundIntent.putExtra("from", 0);
            soundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(soundIntent);
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.SOUNDS);
        }
        else if (itemId == R.id.nav_settings) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            loadingAnimation.setVisibility(View.GONE);
            updateNavigationState("nav_setting");
            currentPage = 3;
            setCurrentPageAndNavigate(4);
            switchFragment(new SettingsFragment(), SettingsFragment.class.getSimpleName());
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.SETTINGS);
        }
        else if (itemId == R.id.nav_rate) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            setCurrentPageAndNavigate(0);
            HomeFragment homeFragment = new HomeFragment();
            switchFragment(homeFragment, HomeFragment.class.getSimpleName());
            // Unchecks every top-level drawer item, so no entry stays selected after the user
            // returns from rating.
            int menuSize = navigationView.getMenu().size();
            for (int i = 0; i < menuSize; i++) {
                navigationView.getMenu().getItem(i).setChecked(false);
            }
            // When AppConstants.isPlayStoreInstall is false and the manufacturer string matches,
            // the manufacturer's store rating URI opens. Every other case uses the in-app review
            // flow.
            if (!AppConstants.isPlayStoreInstall(this) && Build.MANUFACTURER.equals("samsung")) {
                PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
                Intent samsungIntent = (new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://AppRating/" + this.getApplicationContext().getPackageName())));
                samsungIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(samsungIntent);
                } catch (ActivityNotFoundException exception) {
                    startActivity((new Intent(Intent.ACTION_VIEW,
                            Uri.parse("samsungapps://AppRating/" + this.getApplicationContext().getPackageName()))));
                }
            } else {
                requestReviewFlow();
            }
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.RATE_US);
        }
        else if (itemId == R.id.nav_share) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;
            lastClickTime = SystemClock.elapsedRealtime();
            // The external-screen flag is set before the chooser opens, since the share target
            // takes the user out of the app.
            PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
            setCurrentPageAndNavigate(0);
            HomeFragment homeFragment = new HomeFragment();
            switchFragment(homeFragment, HomeFragment.class.getSimpleName());
            int menuSize = navigationView.getMenu().size();
            for (int i = 0; i < menuSize; i++) {
                navigationView.getMenu().getItem(i).setChecked(false);
            }

            try {
                PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getApplicationContext().getResources().getString(R.string.share_app_message) + "\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                shareIntent = Intent.createChooser(shareIntent, "Share via");
                // The chooser is started from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK on the chooser intent itself, so the flag is
                // set again after createChooser.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(shareIntent);
            } catch (Exception shareException) {
            }

            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.SHARE_APP);
        }
        else if (itemId == R.id.nav_about) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;
            lastClickTime = SystemClock.elapsedRealtime();
            setCurrentPageAndNavigate(0);
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            startActivity((new Intent(getApplicationContext(), AboutKeyboardActivity.class)));
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.ABOUT);
        }
        else if (itemId == R.id.nav_more_apps) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500L)
                return true;
            lastClickTime = SystemClock.elapsedRealtime();
            setCurrentPageAndNavigate(0);
            PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            try {
                // The URL is a fixed prefix plus the id read in initPreferences. A missing handler
                // shows a toast instead of crashing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AnalyticsKeys.MORE_APPS_URL + Utils.moreAppsId)));
            } catch (ActivityNotFoundException exception) {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.MORE_APPS);
        }
        else if (itemId == R.id.nav_wallpaper) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;
            lastClickTime = SystemClock.elapsedRealtime();
            updateNavigationState("nav_home");
            setCurrentPageAndNavigate(0);
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            startActivity((new Intent(this, WallpaperFirstActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.WALLPAPER);
        }
        else if (itemId == R.id.nav_touch_effect) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;

            lastClickTime = SystemClock.elapsedRealtime();
            setCurrentPageAndNavigate(0);
            updateNavigationState("nav_home");
            switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            Intent intent = new Intent(this, TouchEffectListActivity.class);
            intent.putExtra("from", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.TOUCH_EFFECT);
        }
        else if (itemId == R.id.nav_game) {
            AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.GAME);
            // Not throttled, so repeated taps each open the URL.
            openAppUrl();
        }
        else if (itemId == R.id.nav_premium) {
            // Premium needs a network connection; without one only a toast is shown and the drawer
            // is then closed.
            if (Utils.isNetworkAvailable(this)) {
                setCurrentPageAndNavigate(0);
                updateNavigationState("nav_home");
                switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
                navigationView.getMenu().findItem(R.id.nav_home).setIcon(R.drawable.ic_nav_home_selected);
                AnalyticsLogger.logEvent("home_screen", "from", AdConstants2.PREMIUM);
                refreshPremiumState();
            } else {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
        else if (itemId == R.id.nav_facebook || itemId == R.id.nav_instagram || itemId == R.id.nav_youtube) {
            // The three social links share one throttle check. openUrlInBrowser resets to the home
            // tab before it opens the page.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                return true;
            lastClickTime = SystemClock.elapsedRealtime();
            if (itemId == R.id.nav_facebook) {
                AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.FACEBOOK);
                openUrlInBrowser("https://www.facebook.com/sample.page");
            }
            else if (itemId == R.id.nav_instagram) {
                AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.INSTAGRAM);
                openUrlInBrowser("https://www.instagram.com/sample.page/");
            }
            else if (itemId == R.id.nav_youtube) {
                AnalyticsLogger.logEvent("home_screen", "click", AdConstants2.YOUTUBE);
                openUrlInBrowser("https://www.youtube.com/@SamplePage");
            }
        }

        // Every branch that did not return early reaches this line.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Keeps one fragment per tag. The current primary fragment is hidden and an existing fragment
     * with the tag is shown, so the new instance passed in is discarded when one already exists.
     * Going home, then sticker, then home reuses the first HomeFragment with its state.
     * commitNowAllowingStateLoss applies the change at once, so the next call sees the new
     * primary, and it does not throw after state has been saved.
     */
    public void switchFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        Fragment foundFragment = fragmentManager.findFragmentByTag(tag);
        if (foundFragment == null) {
            transaction.add(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(foundFragment);
            fragment = foundFragment;
        }
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Resets every drawer icon and then marks one according to the tag. "nav_sticker" marks none,
     * and an unknown tag sets home and settings back to their plain icons. Afterwards it reapplies
     * the menu font to each top-level item and to each item of its submenu. An OutOfMemoryError
     * from loading drawables is caught together with ordinary exceptions.
     */
    public void updateNavigationState(String tag) {
        try {
            applyMenuIcons();
            switch (tag) {
                case "nav_home":
                    setMenuItemIcon(R.id.nav_home, R.drawable.ic_nav_home_selected);
                    break;
                case "nav_game":
                    setMenuItemIcon(R.id.nav_game, R.drawable.ic_nav_game_selected);
                    break;
                case "nav_setting":
                    setMenuItemIcon(R.id.nav_settings, R.drawable.ic_nav_settings_selected);
                    break;
                case "nav_sticker":
                    applyMenuIcons();
                    break;
                default:
                    setMenuItemIcon(R.id.nav_home, R.drawable.ic_nav_home);
                    setMenuItemIcon(R.id.nav_settings, R.drawable.ic_nav_settings);
                    break;
            }
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        try {
            Menu menu = this.navigationView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                Menu subMenu = menuItem.getSubMenu();
                if (subMenu != null && subMenu.size() > 0)
                    for (int j = 0; j < subMenu.size(); j++) {
                        applyMenuFont(subMenu.getItem(j));
                    }
                applyMenuFont(menuItem);
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1994 returns to home and opens the wallpaper screen. For 19999, result
        // 29999 closes the task's activities, 39999 opens the store listing with a web URL
        // fallback, and any other result returns to home. super still receives every result
        // afterwards.
        if (requestCode == 1994) {
            setCurrentPageAndNavigate(0);
            HomeFragment homeFragment = new HomeFragment();
            switchFragment(homeFragment, HomeFragment.class.getSimpleName());
            this.navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
            startActivity((new Intent(this, WallpaperFirstActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (requestCode == 19999) {
            if (resultCode == 29999) {
                finishAffinity();
            } else if (resultCode == 39999) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse(AnalyticsKeys.PLAY_STORE_URL + getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception exception) {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            } else {
                setCurrentPageAndNavigate(0);
                updateNavigationState("nav_home");
                switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            }
        }
        try {
            // Any result but RESULT_OK while a forced update is configured calls
            // h() again, so the flow repeats instead of letting the user continue.
            if (requestCode == this.appUpdateRequestCode && resultCode != Activity.RESULT_OK && Utils.remoteConfig.getBoolean(AppConstants.KEY_FORCE_UPDATE)) {
                PrefsHelper.putBoolean(this, PrefKeys.IS_EXTERNAL_SCREEN_OPEN, true);
                this.inAppUpdateManager.checkForAppUpdate();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void applyMenuFont(MenuItem menuItem) {
        // Uses the shared menu typeface when it is set; otherwise it loads verdana from the assets
        // on every call.
        Typeface typeface = AppConstants.menuTypeface;
        if (typeface == null)
            typeface = Typeface.createFromAsset(getAssets(), "font/verdana.ttf");
        SpannableString spannableString = new SpannableString(menuItem.getTitle());

        // Applied over the whole title.
        spannableString.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(spannableString);
    }

    public void openSettingsTab() {
        // Not throttled here; SettingsClickListener throttles before it calls this method.
        // currentPage 3 and strip index 4 both stand for settings.
        currentPage = 3;
        navigationView.getMenu().findItem(R.id.nav_settings).setChecked(true);
        setCurrentPageAndNavigate(4);
        loadingAnimation.setVisibility(View.GONE);
        updateNavigationState("nav_setting");
        switchFragment(new SettingsFragment(), SettingsFragment.class.getSimpleName());
        AnalyticsLogger.logEvent("home_screen", "click", "settings");
    }

    public void openStickerTab() {
        // Performs the same steps as the sticker branch of handleFlagIntent, without throttling or
        // analytics.
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        navigationView.getMenu().findItem(R.id.nav_home).setIcon(R.drawable.ic_nav_home);
        currentPage = 1;
        setCurrentPageAndNavigate(3);
        updateNavigationState("nav_sticker");
        loadingAnimation.setVisibility(View.GONE);
        switchFragment(new StickerFragment(), StickerFragment.class.getSimpleName());
    }

    public void openProfileTab(boolean homeToProfile) {
        // The early return inside the try leaves the whole method, so a throttled call logs no
        // analytics either. A homeToProfile of true also skips the analytics event.
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700L)
                return;
            lastClickTime = SystemClock.elapsedRealtime();
            setCurrentPageAndNavigate(1);
            loadingAnimation.setVisibility(View.GONE);
            updateNavigationState("nav_home");
            currentPage = 2;
            switchFragment(new ProfileFragment(), ProfileFragment.class.getSimpleName());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (!homeToProfile) {
            AnalyticsLogger.logEvent("home_screen", "click", "profile");
        }
    }

    public final void openAppUrl() {
        // Falls back to the default game URL resource when startup read no URL, and keeps that
        // value for later calls.
        if (appUrl == null || appUrl.isEmpty()) {
            appUrl = getString(R.string.default_game_url);
        }
        ContextHelper.openUrl(this, appUrl);
    }

    public final void openUrlInBrowser(String url) {
        // Resets to the home tab and fragment before opening the URL with ACTION_VIEW.
        setCurrentPageAndNavigate(0);
        navigationView.getMenu().findItem(R.id.nav_home).setChecked(true);
        navigationView.getMenu().findItem(R.id.nav_home).setIcon(R.drawable.ic_nav_home_selected);
        switchFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onInAppUpdateStatus(eu.dkaratzas.android.inapp.update.InAppUpdateStatus updateStatus) {
        // Any exception, such as a missing content view, is swallowed and no snackbar appears.
        try {
            if (updateStatus.isDownloaded()) {
                // Shown only when updateStatus.isDownloaded() is true. LENGTH_INDEFINITE keeps it on screen
                // until the restart action is used or it is dismissed.
                Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(R.string.restart, view -> onRestartClicked(view));
                snackbar.show();
            }
        } catch (Exception exception) {
        }
    }

    public final void onRestartClicked(View view) {
        // Throttled at 700 ms, so a double tap on restart calls completeUpdate only once.
        if (SystemClock.elapsedRealtime() - lastClickTime < 700L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        inAppUpdateManager.completeUpdate();
    }

    /**
     * Update errors are ignored; nothing is shown to the user.
     */
    @Override
    public void onInAppUpdateError(int code, Throwable throwable) {
    }

    /**
     * Each asset line holds a word followed by its next-word candidates, separated by single
     * spaces, and every candidate gets weight 5. For "good morning night" the entry is "good" with
     * the candidates morning and night. Words unknown to suggest are added to the user dictionary.
     * A word that appears again replaces its earlier entry, and the map is saved once, after the
     * last line.
     */
    public void loadWordsIntoSuggest(Context context, String fileName, Suggest suggest) throws IOException {
        InputStream inputStream = context.getAssets().open(fileName);
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String line = br.readLine();
        DictionaryLoader dictLoader = new DictionaryLoader(context, "en");
        dictLoader.open();

        Map suggestionEntries = new HashMap<>();
        while (line != null) {
            String[] strings = line.split(" ");
            String word = strings[0];

            List wordList = new ArrayList<>();
            for (int i = 1; i < strings.length; i++) {
                wordList.add(new WordEntry(strings[i], 5));
            }

            String nextWord = strings[1];
            // matches with a pattern that has no regex metacharacters tests for exact equality, so
            // only a token that is exactly "-s-" skips the line.
            if (!word.matches("-s-") && !nextWord.matches("-s-")) {
                if (!suggest.isValidWord(word)) {
                    suggest.addWordToUserDictionary(word);
                }
                suggestionEntries.put(word, new SuggestionEntry(word, wordList));
            }
            line = br.readLine();
        }
        dictLoader.save(suggestionEntries);

        try {
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        br.close();
        // Set only after the whole file has been saved. An IOException part way through propagates
        // before this line, so the flag stays false and the import is retried on the next launch.
        PrefsHelper.putBoolean(this, PrefKeys.WORDS_LOADED, true);
    }

    public Suggest createSuggest() {
        return new Suggest(this);
    }

    public void loadSuggestions() {
        // Does nothing once WORDS_LOADED is true. Otherwise it configures a Suggest and, when its
        // dictionaries finish loading, imports the word file on the shared pool. A loading failure
        // is ignored, which leaves the flag false for the next launch.
        if (!PrefsHelper.getBooleanOrDefault(this, PrefKeys.WORDS_LOADED, false)) {
            final Suggest suggest = createSuggest();
            suggest.setCorrectionMode(true, 2, 3, 1);
            suggest.resetNextWordSentence();
            suggest.setupSuggestionsForKeyboard(MainApp.getDictionaryFactory(this).getBuildersForKeyboard(this), new DictionaryBackgroundLoader.Listener() {
                @Override
                public void onDictionaryLoadingDone(Dictionary dictionary) {
                    new WordLoadTask(HomeActivity.this, suggest).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
                }

                @Override
                public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable throwable) {
                }

                @Override
                public void onDictionaryLoadingStarted(Dictionary dictionary) {
                }
            });
        }
    }

    // Retries loading after freeing memory when it runs out
    public final void loadDictionaryWithRetry() {
        // The retry loop covers only the synchronous setup in loadSuggestions, not the background
        // word import. It makes up to 5 attempts: after an OutOfMemoryError it frees memory and
        // tries again only if freeMemory returned true. So an error on attempt 1 followed by true
        // leads to attempt 2, while false stops the loop.
        MemoryCleaner.getInstance().reset();
        boolean shouldRetry = true;
        for (int attempts = 0; attempts < 5 && shouldRetry; attempts++) {
            try {
                loadSuggestions();
                shouldRetry = false;
            } catch (OutOfMemoryError e) {
                shouldRetry = MemoryCleaner.getInstance().freeMemory();
            }
        }
    }

    public final void scheduleScroll() {
        // Removing before posting keeps at most one scroll pending, so the calls from bindViews
        // and from the runnable never stack up.
        this.scrollHandler.removeCallbacks(this.scrollRunnable);
        this.scrollHandler.postDelayed(this.scrollRunnable, 1500L);
    }

    /**
     * Receives the Integer[] passed to executeOnExecutor, so the cast in doInBackground succeeds.
     * It returns "OK" even when the import failed, and onLoadComplete does nothing with the
     * result.
     */
    public class WordLoadTask extends AsyncTask {
        public final Context context;
        public final Suggest suggest;

        public WordLoadTask(Context context, Suggest suggest) {
            this.context = context;
            this.suggest = suggest;
        }

        public String loadWords(Integer... params) {
            try {
                loadWordsIntoSuggest(this.context, "words.txt", this.suggest);
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
            return "OK";
        }

        public void onLoadComplete(String result) {
        }

        @Override
        public Object doInBackground(Object[] params) {
            return loadWords((Integer[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            onLoadComplete((String) result);
        }
    }

    /**
     * Runs Utils.prepareData on a pool thread and returns null. The String[] cast works because
     * runInitTask passes a String[]. onPreExecute and onPostExecute only call through to
     * AsyncTask.
     */
    public class InitTask extends AsyncTask {
        public String executeInit(String... params) {
            Utils.prepareData(HomeActivity.this);
            return null;
        }

        public void postInitResult(String result) {
            super.onPostExecute(result);
        }

        @Override
        public Object doInBackground(Object[] params) {
            return executeInit((String[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            postInitResult((String) result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }
}
