package com.selrabex.emojikeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.aiimage.ExitRatingDialog;
import com.selrabex.fotoaikeyboard.theme.ThemeAdapter;
import com.selrabex.fotoaikeyboard.statement.ClipboardDaoImpl;
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The home screen's jobs: its tabs' lists from the server replacement, my themes and settings, the start's redirect, back, premium. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.server();
    }

    @After
    public void stop() {
        AppStart.stop(server);
    }

    /** Idles the main looper until the supplier gives a non-null value, for at most ~10 s. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static RecyclerView filled(View root, int id) throws InterruptedException {
        return await(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
    }

    /** The texts a list row shows. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /** Taps the bottom bar's tab, as the user does. */
    static void tab(MainScreenActivity home, int position) {
        home.binding.bottomNav.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstTabShowsTheServersThemes() throws Exception {
        // The splash's intent (SplashRouter 0): no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainScreenActivity.class);
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class, intent).setup().get();
        RecyclerView themes = filled(home.getWindow().getDecorView(), R.id.rvThemes);
        // The first category (Love, c1) holds one sample theme; its preview comes from the server.
        TabLayout categories = home.findViewById(R.id.tlCategory);
        assertEquals(3, categories.getTabCount());
        ThemeAdapter adapter = (ThemeAdapter) themes.getAdapter();
        assertEquals("Heart", adapter.getDiffer().getCurrentList().get(0).getName());
        await(() -> {
            ShapeableImageView image = themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgBigPreview);
            return image.getDrawable() instanceof BitmapDrawable ? image : null;
        });
    }

    @Test
    public void wallpaperTabShowsTheServersWallpapers() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        tab(home, 1);
        RecyclerView wallpapers = filled(home.getWindow().getDecorView(), R.id.rvWallpaper);
        // The "All" answer's categories become the tabs; the first (Nature) page lists its two sample wallpapers.
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tlCategory)).getTabCount());
        assertEquals(2, wallpapers.getAdapter().getItemCount());
        assertEquals("Forest", ((AllWallpaperResponse.WallpaperAndCategory.Wallpaper) ((WallpaperAdapter) wallpapers.getAdapter()).getCurrentList().get(0)).getName());
        // The AI create button shows its picture (a word on a circle), not a bare background.
        assertNotNull(((ImageView) home.findViewById(R.id.btnFloatingAi)).getDrawable());
        await(() -> {
            ImageView image = wallpapers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivWallpaper);
            return image.getDrawable() instanceof BitmapDrawable ? image : null;
        });
    }

    @Test
    public void emojiTabShowsTheServersStickers() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        tab(home, 3);
        RecyclerView stickers = filled(home.getWindow().getDecorView(), R.id.rvSticker);
        // The server's two sample packs; a row shows its name, count and Add.
        assertEquals(2, stickers.getAdapter().getItemCount());
        assertEquals("Cats|3 stickers|Add|", texts(await(() -> stickers.findViewHolderForAdapterPosition(0)).itemView));
    }

    @Test
    public void fontsTabShowsTheCoolFonts() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        tab(home, 4);
        RecyclerView fonts = filled(home.getWindow().getDecorView(), R.id.recycler_view);
        // The local fonts (FontDataStore.buildFontList); a row shows the font's sample.
        assertEquals(2, fonts.getAdapter().getItemCount());
        assertTrue(texts(await(() -> fonts.findViewHolderForAdapterPosition(0)).itemView).contains("\u24d2\u24d8\u24e1\u24d2\u24db\u24d4\u24e2"));
    }

    @Test
    public void diyTabOpensTheEditor() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        tab(home, 2);
        // The DIY tab switches no page: DiyLauncher opens the editor.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EKDIYActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileListsADownloadedTheme() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RoomAppSingleton db = RoomAppSingleton.migrationsFactory.getDatabase(app);
        db.getFourthDao().saveTheme(new DownloadedThemeEntity("t2", "Heart", app.getFilesDir() + "/themes/Heart", "Heart", false, "8", false));
        // A DIY editor's save (SaveThemeJob's row).
        ((ClipboardDaoImpl) db.getSixthDao().cacheManager).insertTheme(new SavedThemeEntity("Mine", "diy1", app.getFilesDir() + "/diy/diy1", "diy1", "0", false));
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        home.binding.ivProfile.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        RecyclerView downloaded = filled(profile.getWindow().getDecorView(), R.id.rvDownloadedTheme);
        // The first page (my themes) lists the downloaded row under its own heading.
        assertEquals(1, downloaded.getAdapter().getItemCount());
        MyThemesFragment page = (MyThemesFragment) profile.pages.get(0).getMFragment();
        assertEquals("Heart", ((DownloadedThemeEntity) page.downloadedThemes.get(0)).getThemeName());
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // Each tab's title shows whole, on one line.
        for (int i = 0; i < 4; i++) assertEquals(1, ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text_title)).getLineCount());
        // The custom themes page: its heading and the saved DIY theme after the create tile.
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(1).select();
        await(() -> {
            RecyclerView list = profile.findViewById(R.id.rvCustomizedTheme);
            return list != null && list.isShown() && list.getAdapter().getItemCount() == 2 ? list : null;
        });
        assertTrue(profile.findViewById(R.id.tvCustomizedThemes).isShown());
        assertEquals("diy1", ((SavedThemeEntity) ((CustomThemesFragment) profile.pages.get(1).getMFragment()).downloadedThemes.get(0)).getThemeName());
        // The keyboard row opens the settings.
        profile.findViewById(R.id.includeKeyboard).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRedirectOpensItsTab() throws Exception {
        // As the splash hands on a deep link's or a notification's target.
        Context app = RuntimeEnvironment.getApplication();
        Function<Integer, Intent> redirect = value -> new Intent(app, MainScreenActivity.class)
                .putExtra(app.getString(R.string.key_is_internal_redirect), "true")
                .putExtra(app.getString(R.string.key_internal_external_value), app.getString(value));
        ActivityController<MainScreenActivity> started = Robolectric.buildActivity(MainScreenActivity.class, redirect.apply(R.string.enum_wallpaper)).setup();
        MainScreenActivity home = started.get();
        assertEquals(1, home.binding.bottomNav.selectedId);
        filled(home.getWindow().getDecorView(), R.id.rvWallpaper);
        // It runs once; then the start asks for the notification permission.
        assertFalse(home.getIntent().hasExtra(app.getString(R.string.key_internal_external_value)));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // A notification's redirect to the enable/switch step or to settings, while home is open, opens that screen.
        shadowOf(home).clearNextStartedActivities();
        started.newIntent(redirect.apply(R.string.enum_enable_keyboard));
        assertEquals(ObEnableSwitchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        started.newIntent(redirect.apply(R.string.enum_setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOffersTheExitDialogWhoseExitClosesTheApp() {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        home.getOnBackPressedDispatcher().onBackPressed();
        // The remote config's home exit ad is a banner (not "interstitial", which opens AppExitActivity).
        ExitRatingDialog exit = (ExitRatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Tap to exit", ((TextView) exit.findViewById(R.id.tvExit)).getText().toString());
        exit.findViewById(R.id.tvExit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void premiumOpensThePaywallAndAnUnpaidCloseStaysHome() {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // The start's notification permission request (see aRedirectOpensItsTab) is not the paywall's business.
        shadowOf(home).clearNextStartedActivities();
        home.binding.ivPremium.performClick();
        Intent paywall = shadowOf(home).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(home.getString(R.string.screen_home), paywall.getStringExtra(home.getString(R.string.open_from)));
        shadowOf(home).receiveResult(paywall, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void themeStoreWithoutTheServerShowsItsErrorThenRetries() throws Exception {
        server.stop();
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        View noData = await(() -> {
            View v = home.findViewById(R.id.clMainLayout);
            return v != null && v.isShown() ? v : null;
        });
        // Not an unknown host (the server is this machine): the server-error state.
        assertTrue(texts(noData).startsWith(home.getString(R.string.no_server_error_title)));
        server = AppStart.server();
        noData.findViewById(R.id.clContinue).performClick();
        filled(home.getWindow().getDecorView(), R.id.rvThemes);
        assertFalse(noData.isShown());
    }
}
