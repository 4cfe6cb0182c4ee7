/*
 * Walks the pro theme flows against a stub server: from home's theme list to the pro reel, from
 * the reel to ProThemeDetailActivity, and through the detail's keyboard, wallpaper and font pages
 * from download to apply. It also checks the test keyboard screen and My themes in
 * ProfileActivity. Before each test the whole stub data tree is copied into a temporary folder, so
 * a write the server makes stays within that test. Subscription is faked with a boolean in the
 * emoji_keyboard preferences and removed in finally. laidOut forces a layout so RecyclerView
 * children exist, and detail builds the detail screen and waits for its pages.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Pro themes: home's non-hot theme opens the pro reel, its item the detail, whose keyboard page downloads and applies. */
@RunWith(RobolectricTestRunner.class)
public class ProThemeJobsTest {
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();
    StubServer server;
    /**
     * The application context that the intents, string lookups and preference edits share.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // A copy of the server's data: the detail's download count rewrites themes.json.
        java.nio.file.Path data = tmp.getRoot().toPath(), from = new File("stubs/server-data").toPath();
        // Files.walk yields each directory before its contents, so folders are created before
        // their files are copied. The root is skipped because the temporary root already exists.
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from)) {
            // The cast turns the stream's iterator method into an Iterable for the for-each loop.
            // try-with-resources closes the directory handles the walk holds.
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) files::iterator) {
                if (!p.equals(from)) java.nio.file.Files.copy(p, data.resolve(from.relativize(p).toString()));
            }
        }
        // The server reads and writes this copy, not the repository's stub data.
        server = AppStart.server(data.toFile());
    }

    @After
    public void stop() {
        AppStart.stop(server);
    }

    /**
     * Measure and layout make the RecyclerView create and bind its visible children, so getChildAt
     * finds them.
     */
    static RecyclerView laidOut(RecyclerView list) {
        // A raw int passed to measure is a MeasureSpec. With no mode bits set, these are
        // UNSPECIFIED specs carrying sizes 1080 and 1920.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void homesThemeOpensTheProReelWhoseItemOpensTheDetail() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Waits until home has inflated its themes list and bound at least one row.
        await(() -> home.findViewById(R.id.rvThemes) != null && ((RecyclerView) home.findViewById(R.id.rvThemes)).getChildCount() > 0);
        // Drops intents started during setup, so the next read returns the one the theme click
        // started.
        shadowOf(home).clearNextStartedActivities();
        // The first category's theme (Heart) has no main thumb: ThemeNavigator opens the pro reel with home's list.
        ((RecyclerView) home.findViewById(R.id.rvThemes)).getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProThemeReelActivity.class.getName(), next.getComponent().getClassName());
        ProThemeReelActivity reel = Robolectric.buildActivity(ProThemeReelActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) reel.binding.rvThemes;
        await(() -> list.getAdapter().getItemCount() > 0);
        // Exactly one theme reaches the reel from home's list.
        assertEquals(1, list.getAdapter().getItemCount());
        // The reel item's download area opens the detail rather than downloading.
        laidOut(list).getChildAt(0).findViewById(R.id.rlDownload).performClick();
        Intent detail = shadowOf(reel).getNextStartedActivity();
        assertEquals(ProThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the tapped theme's id, t2, under key_theme_id.
        assertEquals("t2", detail.getStringExtra(app.getString(R.string.key_theme_id)));
    }

    @Test
    public void theReelsProButtonOpensThePaywallWhileUnpaid() throws Exception {
        // The reel is opened directly with the id under api_key_theme_id, a different key from the
        // detail's key_theme_id.
        Intent intent = new Intent(app, ProThemeReelActivity.class).putExtra(app.getString(R.string.api_key_theme_id), "t3");
        ProThemeReelActivity reel = Robolectric.buildActivity(ProThemeReelActivity.class, intent).setup().get();
        ((View) reel.binding.imgPro).performClick();
        // With no subscription flag set, the pro button starts PaywallActivity.
        assertEquals(PaywallActivity.class.getName(), shadowOf(reel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailLoadsTheServersThemeWhoseKeyboardDownloadsAndApplies() throws Exception {
        // A subscriber downloads at once (unpaid users watch a reward ad first).
        app.getSharedPreferences("emoji_keyboard", 0).edit().putBoolean(app.getString(R.string.pref_key_is_subscribed_api_call), true).commit();
        // finally removes the flag so later tests run unpaid.
        try {
            ProThemeDetailActivity detail = detail("t3");
            // Forest is the name the served data gives t3.
            assertEquals("Forest", detail.themeDetail.getName());
            View download = laidOut((RecyclerView) detail.binding.recyclerView).getChildAt(0).findViewById(R.id.llActionButton);
            download.performClick();
            // Page 0 is the keyboard page. await holds until the download is recorded and the page
            // is marked downloaded.
            await(() -> detail.downloadedTheme != null && detail.items.get(0).isDownloaded);
            // A data.json inside the theme path shows the pack was unpacked there.
            assertTrue(new File(detail.downloadedTheme.getThemePath(), "data.json").exists());
            // Laid out again so the rebound page is used. This second click applies the theme.
            laidOut((RecyclerView) detail.binding.recyclerView).getChildAt(0).findViewById(R.id.llActionButton).performClick();
            // After the apply, OyIbF7L6XB.OooO0oo must return t3 for the activity.
            assertEquals("t3", com.facebook.appevents.OyIbF7L6XB.OooO0oo(detail));
            // The stored theme model points its key drawables into the downloaded theme's
            // key/drawable folder.
            assertTrue(PreferenceStore.getString("", app.getString(R.string.pref_key_theme_model)).contains(detail.downloadedTheme.getThemePath() + "/key/drawable/"));
            // Applying also starts the test keyboard screen.
            assertEquals(EKTestKeyboardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        } finally {
            app.getSharedPreferences("emoji_keyboard", 0).edit().remove(app.getString(R.string.pref_key_is_subscribed_api_call)).commit();
        }
    }

    @Test
    public void unpaidTheKeyboardPageWantsARewardAndWithoutOneDownloadsNothing() throws Exception {
        ProThemeDetailActivity detail = detail("t3");
        laidOut((RecyclerView) detail.binding.recyclerView).getChildAt(0).findViewById(R.id.llActionButton).performClick();
        // Unpaid, the click asks for a reward. With none earned it shows reward_failed_message.
        assertEquals(app.getString(R.string.reward_failed_message), ShadowToast.getTextOfLatestToast());
        // downloadingIds stays empty, so no download began.
        assertTrue(detail.adapter.downloadingIds.isEmpty());
    }

    @Test
    public void anUnknownThemesDetailShowsItsErrorState() throws Exception {
        Intent intent = new Intent(app, ProThemeDetailActivity.class).putExtra(app.getString(R.string.key_theme_id), "t404");
        ProThemeDetailActivity detail = Robolectric.buildActivity(ProThemeDetailActivity.class, intent).setup().get();
        // The view model whose state and error flows the screen observes.
        com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel model = (com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel) detail.viewModelLazy.getValue();
        // The server's 404 reaches the error branch; the screen keeps its header and tabs with no pages.
        await(() -> model.errorState.getValue() != null && model.stateFlow.getValue() != null);
        // No theme detail is set and the pager has no pages.
        assertTrue(detail.themeDetail == null && detail.adapter.getItemCount() == 0);
    }

    @Test
    public void theDetailsWallpaperTabShowsTheThemesWallpaperPage() throws Exception {
        ProThemeDetailActivity detail = detail("t3");
        RecyclerView pages = (RecyclerView) detail.binding.recyclerView;
        ((com.google.android.material.tabs.TabLayout) detail.binding.tvHeaderTitle).getTabAt(1).select();
        // Tab 1 scrolls the pages. await holds until page 1 is fully visible, so
        // findViewByPosition returns its view.
        await(() -> ((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1);
        com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem page = detail.items.get(1);
        // Page 1 is the wallpaper page, and its home preview names the served wallpaper file.
        assertEquals(com.selrabex.fotoaikeyboard.themereel2.ThemeItemType.WALLPAPER, page.type);
        assertTrue(page.wallpaper.getHomePreview().endsWith("files/wallpapers/nature2.png"));
        // Its lock and home previews show, and the server's wallpaper makes its button a download.
        View shown = pages.getLayoutManager().findViewByPosition(1);
        // The second preview is visible, so both previews are shown.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ivPreviewTwo).getVisibility());
        // The button is enabled because the server's wallpaper is still to download.
        assertTrue(shown.findViewById(R.id.llActionButton).isEnabled());
    }

    @Test
    public void theWallpaperPageSetsTheWallpaperAndTheFontPageStoresAndAppliesTheFont() throws Exception {
        app.getSharedPreferences("emoji_keyboard", 0).edit().putBoolean(app.getString(R.string.pref_key_is_subscribed_api_call), true).commit();
        try {
            ProThemeDetailActivity detail = detail("t3");
            RecyclerView pages = (RecyclerView) detail.binding.recyclerView;
            // Pages 1 and 2, wallpaper then font, each go from download to Apply to applied.
            for (int page = 1; page <= 2; page++) {
                ((com.google.android.material.tabs.TabLayout) detail.binding.tvHeaderTitle).getTabAt(page).select();
                // A per-iteration copy of page, because lambdas can capture only effectively final
                // locals.
                int shown = page;
                await(() -> ((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == shown);
                pages.getLayoutManager().findViewByPosition(page).findViewById(R.id.llActionButton).performClick();
                // Downloaded, the page stays and offers Apply.
                await(() -> detail.items.get(shown).isDownloaded && app.getString(R.string.apply).contentEquals(
                        ((android.widget.TextView) pages.getLayoutManager().findViewByPosition(shown).findViewById(R.id.tvActionText)).getText()));
                // The second click on the same button applies the item.
                pages.getLayoutManager().findViewByPosition(page).findViewById(R.id.llActionButton).performClick();
                await(() -> detail.items.get(shown).isApplied);
            }
            android.app.WallpaperManager wallpapers = android.app.WallpaperManager.getInstance(detail);
            // Applying the wallpaper set both the system and the lock bitmap, which the
            // WallpaperManager shadow records.
            assertTrue(shadowOf(wallpapers).getBitmap(android.app.WallpaperManager.FLAG_SYSTEM) != null && shadowOf(wallpapers).getBitmap(android.app.WallpaperManager.FLAG_LOCK) != null);
            // The font page stores the font under t3 in Room, and FontDataStore reports t3 as the
            // current fancy font.
            assertTrue(com.selrabex.common.utilities.base.room.RoomAppSingleton.migrationsFactory.getDatabase(app).getFifthDao().findFontById("t3") != null);
            assertEquals("t3", com.selrabex.fotoaikeyboard.instafont.FontDataStore.getFancyFontId(app));
        } finally {
            app.getSharedPreferences("emoji_keyboard", 0).edit().remove(app.getString(R.string.pref_key_is_subscribed_api_call)).commit();
        }
    }

    @Test
    public void theTestKeyboardNamesTheAppliedThemeAndItsThemeListOpensAReel() throws Exception {
        // Saves Heart under id t2 as a downloaded theme, so the test keyboard screen can name it.
        com.selrabex.common.utilities.base.room.RoomAppSingleton.migrationsFactory.getDatabase(app).getFourthDao()
                .saveTheme(new com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity("t2", "Heart", app.getFilesDir() + "/themes/Heart", "Heart", false, "8", false));
        // OyIbF7L6XB.OoooO00 is given t2 for the app before the screen opens. The screen then
        // titles itself Heart.
        com.facebook.appevents.OyIbF7L6XB.OoooO00(app, "t2");
        // As an apply opens it (no extras).
        EKTestKeyboardActivity test = Robolectric.buildActivity(EKTestKeyboardActivity.class, new Intent(app, EKTestKeyboardActivity.class)).setup().get();
        await(() -> "Heart".contentEquals(test.titleView.getText()));
        RecyclerView themes = (RecyclerView) test.binding.fifthView;
        // The screen's theme list loads asynchronously, so the count is read only once it has
        // items.
        await(() -> themes.getAdapter() != null && themes.getAdapter().getItemCount() > 0);
        // The first category's (Love) one theme; Heart has no main thumb, so the pro reel opens.
        assertEquals(1, themes.getAdapter().getItemCount());
        // The click starts ProThemeReelActivity, checked below.
        laidOut(themes).getChildAt(0).performClick();
        assertEquals(ProThemeReelActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDownloadedThemesDetailOffersApplyOnceAndThenShowsItApplied() throws Exception {
        // A Room row for t3 points at a folder holding a minimal data.json. That makes the theme
        // count as downloaded without any server download.
        File dir = new File(app.getFilesDir(), "themes/Forest");
        dir.mkdirs();
        java.nio.file.Files.write(new File(dir, "data.json").toPath(), "{}".getBytes());
        com.selrabex.common.utilities.base.room.RoomAppSingleton.migrationsFactory.getDatabase(app).getFourthDao()
                .saveTheme(new com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity("t3", "Forest", dir.getPath(), "Forest", true, "3", true));
        ProThemeDetailActivity detail = detail("t3");
        // The detail reads that row and marks page 0 downloaded.
        await(() -> detail.items.get(0).isDownloaded);
        RecyclerView pages = laidOut((RecyclerView) detail.binding.recyclerView);
        assertEquals(app.getString(R.string.apply), ((android.widget.TextView) pages.getChildAt(0).findViewById(R.id.tvActionText)).getText().toString());
        pages.getChildAt(0).findViewById(R.id.llActionButton).performClick();
        // Apply starts the test keyboard screen.
        assertEquals(EKTestKeyboardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Laid out again so the rebound page shows Applied.
        laidOut(pages);
        assertEquals(app.getString(R.string.applied), ((android.widget.TextView) pages.getChildAt(0).findViewById(R.id.tvActionText)).getText().toString());
        // The applied page is no button any more.
        assertTrue(!pages.getChildAt(0).findViewById(R.id.llActionButton).isEnabled());
    }

    @Test
    public void myThemesAppliesAnotherDownloadedTheme() throws Exception {
        // The keyboard is on and picked (the apply dialog asks for it first).
        android.view.inputmethod.InputMethodInfo ime = new android.view.inputmethod.InputMethodInfo(app.getPackageName(), com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME.class.getName(), "Keyboard", null);
        // Makes the app's LatinIME the only enabled input method and, through secure settings, the
        // default one.
        shadowOf((android.view.inputmethod.InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(java.util.Collections.singletonList(ime));
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        // The server's Heart pack, unpacked as its download leaves it.
        File dir = new File(app.getFilesDir(), "themes/Heart");
        // Entry names are resolved against the themes folder, so the zip's own paths place files
        // under the Heart folder. Files.copy reads only the current entry, because ZipInputStream
        // ends each entry's stream at its end.
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.FileInputStream("stubs/server-data/files/themes/Heart.zip"))) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dir.getParentFile(), e.getName());
                f.getParentFile().mkdirs();
                java.nio.file.Files.copy(zip, f.toPath());
            }
        }
        // Registers the unpacked folder as downloaded theme t2, as a finished download would.
        com.selrabex.common.utilities.base.room.RoomAppSingleton.migrationsFactory.getDatabase(app).getFourthDao()
                .saveTheme(new com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity("t2", "Heart", dir.getPath(), "Heart", false, "8", false));
        com.selrabex.emojikeyboard.activity.ProfileActivity profile = Robolectric.buildActivity(com.selrabex.emojikeyboard.activity.ProfileActivity.class).setup().get();
        RecyclerView downloaded = profile.findViewById(R.id.rvDownloadedTheme);
        // Waits for the downloaded-themes adapter to load from Room.
        await(() -> downloaded.getAdapter() != null && downloaded.getAdapter().getItemCount() > 0);
        // With no default-theme row only the downloaded section shows.
        await(() -> downloaded.getVisibility() == View.VISIBLE && profile.findViewById(R.id.tvDownloadedThemes).getVisibility() == View.VISIBLE
                && profile.findViewById(R.id.tvDefaultThemes).getVisibility() != View.VISIBLE);
        // Tapping the first downloaded theme opens its apply dialog.
        laidOut(downloaded).getChildAt(0).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Its dialog shows the pack's big banner, the file big_banner_file_name names in the theme folder.
        assertTrue(new File(dir, app.getString(R.string.big_banner_file_name)).isFile());
        assertTrue(((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) dialog.findViewById(R.id.imgBigPreview)).getDrawable()).getBitmap() != null);
        // The applied card applies the theme. The await below covers the apply completing
        // asynchronously.
        dialog.findViewById(R.id.clApplied).performClick();
        await(() -> "t2".equals(com.facebook.appevents.OyIbF7L6XB.OooO0oo(profile)));
        // The stored theme model now points into the Heart folder's key drawables.
        assertTrue(PreferenceStore.getString("", app.getString(R.string.pref_key_theme_model)).contains(dir.getPath() + "/key/drawable/"));
        assertEquals(EKTestKeyboardActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // With the keyboard off, a tap (past the rows' one-second guard) asks to enable it; the dialog's card opens the system's settings.
        shadowOf((android.view.inputmethod.InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(java.util.Collections.emptyList());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        laidOut(downloaded).getChildAt(0).performClick();
        android.app.Dialog enable = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.enable_keyboard), ((android.widget.TextView) enable.findViewById(R.id.tvEnableKeyboard)).getText().toString());
        // Cleared so the next started intent is the one the enable card starts.
        shadowOf(profile).clearNextStartedActivities();
        enable.findViewById(R.id.clEnableKeyboard).performClick();
        // The dialog closes, and the started action has the android.settings. prefix the
        // platform's settings actions use.
        assertTrue(!enable.isShowing() && shadowOf(profile).getNextStartedActivity().getAction().startsWith("android.settings."));
    }

    /**
     * Opens the detail for an id passed under key_theme_id, then waits until the adapter has
     * pages, so callers can lay out and use page 0 at once.
     */
    ProThemeDetailActivity detail(String id) throws Exception {
        Intent intent = new Intent(app, ProThemeDetailActivity.class).putExtra(app.getString(R.string.key_theme_id), id);
        ProThemeDetailActivity detail = Robolectric.buildActivity(ProThemeDetailActivity.class, intent).setup().get();
        await(() -> detail.adapter.getItemCount() > 0);
        return detail;
    }
}
