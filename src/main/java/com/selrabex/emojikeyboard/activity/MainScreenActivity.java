package com.selrabex.emojikeyboard.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selrabex.common.utilities.base.firebase.rc_model.RcAppUpdateModel;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.databinding.ActivityMainScreenBinding;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateHost;
import com.selrabex.fotoaikeyboard.navigation.NavigationItem;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The home screen: the bottom tabs (themes, wallpapers, DIY, emoji, fonts) switch the fragment in frame_container.
 */
// Moves onto BaseActivity, with the callbacks5 handlers (MainScreenCallback, MainScreenLambda2...), when the cycle compiles.
public final class MainScreenActivity extends AppCompatActivity implements InAppUpdateHost {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main_screen, null, false);
        this.binding = new ActivityMainScreenBinding((LinearLayout) root, root.findViewById(R.id.bottomNav), root.findViewById(R.id.bottomSpaceView), root.findViewById(R.id.fl_banner), root.findViewById(R.id.frame_container), root.findViewById(R.id.homeTopSideStripContainer), root.findViewById(R.id.ivPremium), root.findViewById(R.id.ivProfile), root.findViewById(R.id.titleText));
        setContentView(root);
        BottomNavigation bottomNav = this.binding.bottomNav;
        bottomNav.add(new NavigationItem(0, R.drawable.ic_nav_home));
        bottomNav.add(new NavigationItem(1, R.drawable.ic_item_wallpaper_placeholder));
        bottomNav.add(new NavigationItem(2, R.drawable.ic_diy));
        bottomNav.add(new NavigationItem(3, R.drawable.ic_emoji));
        bottomNav.add(new NavigationItem(4, R.drawable.ic_nav_fonts));
        bottomNav.selectTab(0, false);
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
