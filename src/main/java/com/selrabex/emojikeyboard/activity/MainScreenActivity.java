package com.selrabex.emojikeyboard.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selrabex.common.utilities.base.firebase.rc_model.RcAppUpdateModel;
import com.selrabex.common.utilities.base.inAppUpdate.manager.InAppUpdateStatus;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.audio.OverlayController;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.databinding.ActivityMainScreenBinding;
import com.selrabex.fotoaikeyboard.download2.CallbackWrapper;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.ActivityResultHandler;
import com.selrabex.fotoaikeyboard.callbacks5.FcmTokenLogCoroutine;
import com.selrabex.fotoaikeyboard.callbacks5.InterstitialAdTask;
import com.selrabex.fotoaikeyboard.callbacks5.MainScreenLambda2;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.callbacks5.MolocoInitCoroutine;
import com.selrabex.fotoaikeyboard.callbacks5.ViewModelProviderLambda;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateHost;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateManager;
import com.selrabex.fotoaikeyboard.navigation.NavigationItem;
import com.selrabex.fotoaikeyboard.permission.AdContext;
import com.selrabex.fotoaikeyboard.permission.AdCallback;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The home screen: the bottom tabs (themes, wallpapers, DIY, emoji, fonts) switch the fragment in frame_container.
 */
// Takes the callbacks5 handlers (MainScreenCallback, MainScreenLambda2...) when the cycle compiles.
public final class MainScreenActivity extends com.selrabex.common.utilities.base.base.BaseActivity implements InAppUpdateHost {
    public static final int DEFAULT_FLAG = 0;
    public static final int $stable = 0;
    public static final int initMarker = 0;
    public static final int initTrigger = 0;
    public static final int stableFlag = 0;
    public ActivityMainScreenBinding binding;
    public ThemeInfoModel themeInfo;
    public RcAppUpdateModel appUpdateModel;
    public ActivityResultLauncher paywallLauncher;
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher permissionSettingsLauncher;
    public ActivityResultLauncher overlayPermissionLauncher;
    public Dialog exitDialog;
    public Dialog enableKeyboardDialog;
    public boolean permissionRequestedByUser;
    public boolean isPermissionFlowActive;
    public boolean isPermissionRequestPending;
    public boolean overlayDialogShown;
    public boolean isOverlayEnabled;
    public boolean keyboardPromptStarted;
    public boolean keyboardPromptHandled;
    public boolean keyboardPickerOpened;
    public boolean keyboardPickerHandled;
    /** The app database (RoomAppSingleton), opened on first use (BackgroundTask 17). */
    public androidx.room.RoomDatabase roomDatabase;
    /** The database whose DAO saves a custom theme (set by MainScreenLambda, read by SaveThemeCoroutine). */
    public RoomAppSingleton roomAppSingleton;
    // The in-app update checker; the handlers read it under both names.
    public InAppUpdateManager inAppUpdateManager;
    public InAppUpdateManager appUpdateManager;
    // The notification, phone-state and overlay permission requests the result handlers answer.
    public AdCallback adCallback;
    public AdContext adContext;
    public OverlayController overlayController;
    public ActivityResultLauncher notificationPermissionLauncher;
    public ActivityResultLauncher notificationSettingsLauncher;
    /** A tab switch goes through the auto interstitial when its approach is configured. */
    public final Lazy<Boolean> autoIntEnabled = LazyKt.lazy(() -> AutoIntAdController.state.isApproachValid());
    /** The screen's view models: the config (NotificationWorker2, as SettingActivity's) and MainViewModel. */
    public final Lazy config = LazyKt.lazy(new ViewModelProviderLambda(this, 0));
    public final Lazy mainViewModel = LazyKt.lazy(new ViewModelProviderLambda(this, 1));

    public AdViewModel getConfig() {
        return (AdViewModel) config.getValue();
    }
    /** The last ad dialog shown over the home; dismissed with it. */
    public Dialog adDialog;

    /** BaseActivity's hook: nothing to clean up. */
    @Override
    public final void onCleanup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main_screen, null, false);
        this.binding = new ActivityMainScreenBinding((LinearLayout) root, root.findViewById(R.id.bottomNav), root.findViewById(R.id.bottomSpaceView), root.findViewById(R.id.fl_banner), root.findViewById(R.id.frame_container), root.findViewById(R.id.homeTopSideStripContainer), root.findViewById(R.id.ivPremium), root.findViewById(R.id.ivProfile), root.findViewById(R.id.titleText));
        setContentView(root);
        BottomNavigation bottomNav = this.binding.bottomNav;
        bottomNav.add(new NavigationItem(0, R.drawable.ic_tab_themes));
        bottomNav.add(new NavigationItem(1, R.drawable.ic_tab_wallpapers));
        bottomNav.add(new NavigationItem(2, R.drawable.ic_tab_diy));
        bottomNav.add(new NavigationItem(3, R.drawable.ic_tab_stickers));
        bottomNav.add(new NavigationItem(4, R.drawable.ic_tab_fonts));
        bottomNav.selectTab(0, false);
        // A tab tap switches the page (MainScreenLambda2 0); the top bar opens my themes (1) and the paywall (2).
        bottomNav.onItemSelected = new MainScreenLambda2(this, 0);
        ViewUtils.setOnClick(this.binding.ivProfile, new MainScreenLambda2(this, 1));
        ViewUtils.setOnClick(this.binding.ivPremium, new MainScreenLambda2(this, 2));
        // The first tab (the theme store) shows at the start, without the tab switch's interstitial.
        new BackgroundTask(16, bottomNav.items.get(0), this).invoke();
        // Results: the permission settings page (3), runtime permissions (4), the overlay permission page (5).
        permissionSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 4));
        overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 5));
        // The notification permission (2) and the app's notification settings page (1).
        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 2));
        notificationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FcmTokenLogCoroutine(this, null), 3);
        // The bundled default theme, applied while no theme is (MainScreenLambda 0), and the panels' emoji data.
        com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils.initDefaultThemes(this, new com.selrabex.fotoaikeyboard.callbacks5.MainScreenLambda(this, 0));
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new MolocoInitCoroutine(this, null), 3);
        // The paywall's result (ActivityResultHandler default), the back press's exit flow (MainScreenLambda2 default).
        paywallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 6));
        com.selrabex.fotoaikeyboard.backpress.AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new MainScreenLambda2(this, -1), 3);
        // The start: interstitial, the intent's redirect, then the permission requests (MainScreenCallback 4, 6).
        new com.selrabex.fotoaikeyboard.callbacks5.MainScreenCallback(this, 4).invoke();
    }

    /** A new intent (a notification, a deep link) shows an interstitial, then follows its redirect. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        new InterstitialAdTask(this, intent, 1).invoke();
    }

    /** Keeps the dialog so that it is dismissed when this activity is destroyed; one is kept at a time. */
    public final void addDialog(MainScreenActivity activity, Dialog dialog) {
        if (dialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
            adDialog = dialog;
        }
    }

    @Override
    public void onDestroy() {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        adDialog = null;
        super.onDestroy();
    }

    /**
     * Reads the intent's redirect extras (key_is_internal_redirect "true" and
     * key_internal_external_value) and opens what they name through CallbackWrapper 1, which hands
     * onDone true; without a redirect onDone gets false. A new intent replaces the activity's;
     * handled extras are removed so that they run once.
     */
    public final void handleIntentRedirect(Intent intent, boolean fromStart, boolean newIntent, Function1 onDone) {
        if (newIntent && intent != null) {
            setIntent(intent);
        }
        String redirectKey = getString(R.string.key_is_internal_redirect);
        String valueKey = getString(R.string.key_internal_external_value);
        String value = intent != null ? intent.getStringExtra(valueKey) : null;
        if (value != null && "true".equals(intent.getStringExtra(redirectKey))) {
            intent.removeExtra(redirectKey);
            intent.removeExtra(valueKey);
            new CallbackWrapper(1, this, onDone).invoke(value, Boolean.TRUE);
        } else if (onDone != null) {
            onDone.invoke(Boolean.FALSE);
        }
    }

    /** A redirect's target: a home tab (themes, wallpapers, DIY, stickers, fonts), the paywall, the enable/switch screen or settings. */
    public final void navigateFragmentAccordingToRedirect(String value) {
        int tab = -1;
        if (getString(R.string.enum_home).equals(value) || getString(R.string.enum_themes).equals(value)) {
            tab = 0;
        } else if (getString(R.string.enum_wallpaper).equals(value)) {
            tab = 1;
        } else if (getString(R.string.enum_diy).equals(value)) {
            tab = 2;
        } else if (getString(R.string.enum_stickers).equals(value)) {
            tab = 3;
        } else if (getString(R.string.enum_insta_fonts).equals(value) || getString(R.string.enum_cool_fonts).equals(value)) {
            tab = 4;
        }
        if (tab >= 0 && binding != null && tab < binding.bottomNav.items.size()) {
            binding.bottomNav.selectTab(tab, false);
            binding.bottomNav.onItemSelected.invoke(binding.bottomNav.items.get(tab));
        } else if (getString(R.string.enum_subscription).equals(value)) {
            Intent paywall = new Intent(this, PaywallActivity.class);
            paywall.putExtra(getString(R.string.open_from), getString(R.string.screen_home));
            startActivity(paywall);
        } else if (getString(R.string.enum_enable_keyboard).equals(value) || getString(R.string.enum_switch_keyboard).equals(value)) {
            startActivity(new Intent(this, ObEnableSwitchActivity.class));
        } else if (getString(R.string.enum_setting).equals(value)) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    /** A finished download is offered for restart by the manager's own snackbar. */
    public void onInAppUpdateStatus(InAppUpdateStatus status) {
    }

    /** Asks for POST_NOTIFICATIONS where it is a runtime grant; onResult gets whether notifications may show. */
    public final void requestNotificationPermission(Function1 onResult, boolean fromUser) {
        boolean askedBefore = adCallback != null;
        permissionRequestedByUser = fromUser;
        adCallback = new AdCallback(this, getString(R.string.screen_home), notificationPermissionLauncher, notificationSettingsLauncher, onResult);
        adCallback.request(fromUser, askedBefore);
    }

    /** Shows fragment in frame_container under tag, and marks its tab as selected. */
    public final void switchFragment(int position, Fragment fragment, String tag) {
        FrameLayout container = this.binding.frameContainer;
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment, tag).commitNow();
        }
        this.binding.bottomNav.selectTab(position, false);
    }

    /** Update errors are not shown, as in the older version's home screen. */
    @Override
    public void onInAppUpdateError(int code, Throwable error) {
    }
}
