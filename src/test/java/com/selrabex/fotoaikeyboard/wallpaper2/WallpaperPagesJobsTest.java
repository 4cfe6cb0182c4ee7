/*
 * Robolectric tests of the home screen's wallpaper category pages, the profile's wallpaper page
 * and the AI image screens, all against a stub server started before each test and stopped after
 * it. Helpers lay out lists so their holders exist, wait for a category page or screen fragment to
 * load, set a subscriber flag with a typed prompt, and prepare the stored data root and validated
 * network that Apply needs. Tests tap list rows and buttons, then check the activity started, the
 * dialog shown, the toast text or the last request's size and style. Waits go through the imported
 * await, which polls until its condition holds.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.FullWallpaperActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.paywall.BaseService;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The wallpaper pages (home's category pages, the profile's page) and the AI image pages, with the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPagesJobsTest {
    /**
     * Replaced inside a test when it restarts the server; the stop in the teardown uses whatever
     * it holds at the end.
     */
    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppStart.server();
    }

    @After
    public void stop() {
        AppStart.stop(server);
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec and layout then fixes a 1080 by 1920 box, so the
     * list binds holders for its visible positions and findViewHolderForAdapterPosition can find
     * them.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Home's Wallpapers tab, then a category's tab: its page once it lists the server's first page of that category. */
    static WallpaperPagerFragment categoryPage(MainScreenActivity home, int category, int count) throws Exception {
        // Bottom-bar child 1 is the Wallpapers tab that holds the category tabs.
        home.binding.bottomNav.getChildAt(1).performClick();
        TabLayout categories = home.findViewById(R.id.tlCategory);
        // The stub server's data gives three categories; the tab count reaching 3 means they have
        // loaded.
        await(() -> categories.getTabCount() == 3);
        categories.getTabAt(category).select();
        WallpaperFragment tab = (WallpaperFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // A one-element array lets the lambda below store the fragment it finds.
        WallpaperPagerFragment[] page = new WallpaperPagerFragment[1];
        // The pager's fragments are looked up by the tag f plus their position; the wait lasts
        // until the page exists and its adapter holds exactly count items from the server's first
        // page.
        await(() -> (page[0] = (WallpaperPagerFragment) tab.getChildFragmentManager().findFragmentByTag("f" + category)) != null
                && page[0].pagerState != null && page[0].pagerState.getItemCount() == count);
        return page[0];
    }

    @Test
    public void aCategoryTabListsItsWallpapersAndATapOpensTheWallpaper() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Category 1 holds two wallpapers on the stub server.
        WallpaperPagerFragment ocean = categoryPage(home, 1, 2);
        // Activities started while the screen set up are cleared, so the next one read is the one
        // the tap starts.
        shadowOf(home).clearNextStartedActivities();
        laidOut((RecyclerView) ocean.binding.recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FullWallpaperActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's position and the page's data, which includes the Lagoon wallpaper,
        // travel to the full-screen activity.
        assertEquals(1, next.getIntExtra("position", -1));
        assertTrue(next.getStringExtra("responseData"), next.getStringExtra("responseData").contains("Lagoon"));
    }

    @Test
    public void aTapAfterTheAiEntryGoesInFrontOpensTheTappedWallpaper() throws Exception {
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        WallpaperPagerFragment ocean = categoryPage(home, 1, 2);
        RecyclerView list = laidOut((RecyclerView) ocean.binding.recyclerView);
        // Puts the AI entry in front of the list, so the count goes from 2 to 3 and each wallpaper
        // moves down one position.
        ocean.pagerState.submitWithAiItem(null, true);
        await(() -> ocean.pagerState.getItemCount() == 3);
        shadowOf(home).clearNextStartedActivities();
        laidOut(list).findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 2 arrives as wallpaper position 1: the position sent skips the AI entry
        // in front.
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void aCategoryPageShownToItsEndLoadsTheNextPage() throws Exception {
        // Sunset holds 11 wallpapers: a page of 10, then one.
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        WallpaperPagerFragment sunset = categoryPage(home, 2, 10);
        ((RecyclerView) sunset.binding.recyclerView).scrollToPosition(9);
        await(() -> sunset.pagerState.getItemCount() == 11);
        // The page counter reads 2 once the second page's single wallpaper is added, giving 11
        // items.
        assertEquals(2, sunset.page);
    }

    @Test
    public void withoutTheServerTheWallpaperTabShowsItsRetryWhichReloads() throws Exception {
        // With the server stopped before the screen starts, the categories fail to load and the
        // no-data view shows.
        server.stop();
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        home.binding.bottomNav.getChildAt(1).performClick();
        WallpaperFragment tab = (WallpaperFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        await(() -> tab.noDataBinding != null && tab.noDataBinding.root.isShown());
        // The server comes back before Retry, so the reload succeeds and the three category tabs
        // appear.
        server = AppStart.server();
        ((View) tab.noDataBinding.clContinue).performClick();
        await(() -> ((TabLayout) home.findViewById(R.id.tlCategory)).getTabCount() == 3);
    }

    @Test
    public void theProfilesWallpaperPageListsTheServersWallpapersAndATapOpensOne() throws Exception {
        // The profile's page reads images from the device, so the media permission is granted
        // before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(3).select();
        WallpaperPageFragment page = (WallpaperPageFragment) profile.pages.get(3).getMFragment();
        // Ten wallpapers from the server fill the page's wallpaper adapter.
        await(() -> page.wallpaperAdapter != null && page.wallpaperAdapter.getItemCount() == 10);
        shadowOf(profile).clearNextStartedActivities();
        laidOut((RecyclerView) page.binding.imageButton).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(FullWallpaperActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theProfilesWallpaperPageWithAnAiWallpaperHidesItsNoWallpaperView() throws Exception {
        // A 40 by 40 JPEG saved in the public Pictures folder under the Emoji_AiWallpaper_ name is
        // what the page's content adapter lists, giving it exactly one item.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "Emoji_AiWallpaper_1.jpg"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(3).select();
        WallpaperPageFragment page = (WallpaperPageFragment) profile.pages.get(3).getMFragment();
        await(() -> page.contentAdapter != null && page.contentAdapter.getItemCount() == 1
                && page.wallpaperAdapter != null && page.wallpaperAdapter.getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idle();
        // With one AI wallpaper listed, the no-wallpaper text is hidden.
        assertEquals(View.GONE, ((View) page.binding.textView).getVisibility());
    }

    /**
     * Waits until the activity's fragment manager holds a fragment of the given type; if several
     * match, the last one in its list is returned.
     */
    static <T extends Fragment> T page(ImageGenerateActivity create, Class<T> type) throws InterruptedException {
        Object[] page = new Object[1];
        await(() -> {
            for (Fragment f : create.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) page[0] = f;
            return page[0] != null;
        });
        return type.cast(page[0]);
    }

    @Test
    public void textToImageListsTheServersStylesAndItsPremiumSizeAsksToUnlock() throws Exception {
        ImageGenerateActivity create = Robolectric.buildActivity(ImageGenerateActivity.class).setup().get();
        TextToImageFragment page = page(create, TextToImageFragment.class);
        // Two styles from the server and a ready view mean the page has finished loading.
        await(() -> page.styleAdapter.getItemCount() == 2 && page.isViewReady());
        // A free user's default size is 9:16, the server's Portrait, a premium size.
        assertEquals("Portrait", page.binding.textCount.getText().toString());
        page.binding.searchInput.setText("a blue sky");
        // Generate shows on the screen with its word on it.
        Rect generate = new Rect(), word = new Rect();
        assertTrue(page.binding.header.getGlobalVisibleRect(generate) && create.findViewById(R.id.mtv_start).getGlobalVisibleRect(word) && generate.contains(word));
        page.binding.header.performClick();
        FeatureDialog unlock = (FeatureDialog) ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        // A free user's Generate on a premium size opens the unlock dialog and starts no activity.
        assertNull(shadowOf(create).getNextStartedActivity());
        // It spans the screen. Watch ad (shown to subscribers only): no reward ad fills, so the size stays locked.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's window is wider than half the screen once laid out.
        assertTrue(unlock.getWindow().getDecorView().getWidth() > create.getResources().getDisplayMetrics().widthPixels / 2);
        // No reward ad fills in these tests, so Watch ad only shows the failure toast.
        unlock.findViewById(R.id.btnGetFree).performClick();
        assertEquals(create.getString(R.string.reward_failed_message), ShadowToast.getTextOfLatestToast());
        // The size is still premium after the failed reward.
        assertEquals(Boolean.TRUE, page.defaultAspectRatio.isPremium());
        // Generate again; Unlock all opens the paywall.
        page.binding.header.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUnlockAll).performClick();
        // Unlock all starts the activity named by BaseService.PAYWALL_ACTIVITY.
        assertEquals(BaseService.PAYWALL_ACTIVITY, shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forASubscriberAPromptAndGenerateOpenTheGenerateDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A subscriber gets the generate dialog directly instead of the unlock dialog.
        ImageGenerateActivity create = subscribersPromptedScreen(app);
        TextToImageFragment page = page(create, TextToImageFragment.class);
        page.binding.header.performClick();
        GenerateAiImageDialog first = (GenerateAiImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Regenerate closes it; Generate again, and once the server's image shows, Apply (on a validated network, with
        // the data root the splash stores) saves it, says so and closes the dialog and the screen.
        first.findViewById(R.id.ivRegenerate).performClick();
        // Regenerate closes the first dialog.
        assertFalse(first.isShowing());
        // Moves the main looper's clock on by a second before Generate is pressed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.binding.header.performClick();
        GenerateAiImageDialog dialog = (GenerateAiImageDialog) ShadowDialog.getLatestDialog();
        // A non-empty path means the server's generated image has arrived in the dialog.
        await(() -> dialog.getWallpaperPath().length() > 0);
        readyToApply(app);
        TextView apply = dialog.findViewById(R.id.txtApply);
        apply.performClick();
        // Each poll moves the main looper 250 ms so the save and the closing of the screen can go
        // forward.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return create.isFinishing();
        });
        // The Apply button's text changes to the applied message once saving is done.
        assertEquals(create.getString(R.string.diy_them_applied), apply.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void whenTheGeneratedImagesDownloadFailsApplyComesBackWithoutItsProgress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ImageGenerateActivity create = subscribersPromptedScreen(app);
        TextToImageFragment page = page(create, TextToImageFragment.class);
        page.binding.header.performClick();
        GenerateAiImageDialog dialog = (GenerateAiImageDialog) ShadowDialog.getLatestDialog();
        await(() -> dialog.getWallpaperPath().length() > 0);
        // The generated image is gone from the server when Apply downloads it.
        server.on(Uri.parse(dialog.getWallpaperPath()).getPath().substring(1), ex -> ex.error(404, "gone"));
        readyToApply(app);
        dialog.findViewById(R.id.txtApply).performClick();
        String failed = create.getString(R.string.something_went_wrong_Please_Try_Again_Later);
        // The failed download shows the try-again toast.
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // On failure the dialog stays open, with Apply shown again and its progress bar gone.
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnApply).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBarApplying).getVisibility());
    }

    /** The text-to-image page of a subscriber, with the server's styles shown and a prompt typed. */
    private static ImageGenerateActivity subscribersPromptedScreen(Context app) throws Exception {
        // The subscriber flag is committed before the activity is built, so the screen reads it at
        // start.
        app.getSharedPreferences("emoji_keyboard", 0).edit().putBoolean(app.getString(R.string.pref_key_is_subscribed_api_call), true).commit();
        ImageGenerateActivity create = Robolectric.buildActivity(ImageGenerateActivity.class).setup().get();
        TextToImageFragment page = page(create, TextToImageFragment.class);
        await(() -> page.styleAdapter.getItemCount() == 2 && page.isViewReady());
        page.binding.searchInput.setText("a blue sky");
        return create;
    }

    /** Apply needs the data root the splash stores and a validated network. */
    private static void readyToApply(Context app) {
        // Stores the app's external DCIM folder under app_root_dcim_path, the value the splash
        // would normally store; value first, key second.
        PreferenceStore.put(app.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath(), "app_root_dcim_path");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given the validated capability so Apply sees a working connection.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
    }

    @Test
    public void transformImageDescribesAPickedPhotoAndGeneratesFromIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // initial_tab_index 1 opens the screen on its transform-image tab.
        ImageGenerateActivity create = Robolectric.buildActivity(ImageGenerateActivity.class,
                new Intent(app, ImageGenerateActivity.class).putExtra("initial_tab_index", 1)).setup().get();
        TransformImageFragment page = page(create, TransformImageFragment.class);
        await(() -> page.styleAdapter.getItemCount() == 2 && page.isViewReady());
        // The gallery button; the picked photo comes back and the server describes it in the prompt.
        page.binding.shadowView.performClick();
        // A 40 by 40 blue PNG in the cache stands as the photo the gallery returns.
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked photo is returned as the result of the activity the gallery button started.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        EditText prompt = (EditText) page.binding.searchInput;
        // The prompt fills with the server's description of the picked photo.
        await(() -> prompt.getText().toString().startsWith("A square picture in blue tones"));
        // The size sheet: the free Square, then Generate.
        page.binding.bottomBarLayout.performClick();
        // Position 0 of the size sheet is the free Square size.
        laidOut(page.aiModel.findViewById(R.id.rv_aspect)).findViewHolderForAdapterPosition(0).itemView.performClick();
        page.binding.cornerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(ImageGenerateResultActivity.class.getName(), next.getComponent().getClassName());
        // The last request sent carries the Square size as 1:1.
        assertEquals("1:1", AbstractBarcodeWriter.lastRequest.getAspectRatio());
    }

    @Test
    public void transformImageTurnsDownAPhotoPickedFromDownloadsWithAPrefixedId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The Downloads documents provider, whose ids on recent systems read like "msf:42".
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "com.android.providers.downloads.DownloadStorageProvider";
        shadowOf(app.getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        ImageGenerateActivity create = Robolectric.buildActivity(ImageGenerateActivity.class,
                new Intent(app, ImageGenerateActivity.class).putExtra("initial_tab_index", 1)).setup().get();
        TransformImageFragment page = page(create, TransformImageFragment.class);
        await(() -> page.styleAdapter.getItemCount() == 2 && page.isViewReady());
        page.binding.shadowView.performClick();
        // A document id with the msf: prefix, as recent systems give for picked downloads.
        Uri picked = DocumentsContract.buildDocumentUri(downloads.authority, "msf:42");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        // Such a picked photo is refused with the not-supported toast.
        assertEquals(create.getString(R.string.this_image_is_not_supported_str), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textToImagePreselectsTheFirstStyleWhichAGenerateSends() throws Exception {
        ImageGenerateActivity create = Robolectric.buildActivity(ImageGenerateActivity.class).setup().get();
        TextToImageFragment page = page(create, TextToImageFragment.class);
        // The page selects a style by itself once its styles load; the server's first style is
        // anime.
        await(() -> page.isViewReady() && page.selectedStyle != null);
        assertEquals("anime", page.selectedStyle.getStyle());
        RecyclerView styles = laidOut((RecyclerView) page.binding.listView);
        // Only the selected first style carries a background; the second has none.
        assertTrue(styles.findViewHolderForAdapterPosition(0).itemView.getBackground() != null);
        assertNull(styles.findViewHolderForAdapterPosition(1).itemView.getBackground());
        // The free Square size, a prompt, Generate.
        page.binding.generateButton.performClick();
        laidOut(page.aspectRatioDialog.findViewById(R.id.rv_aspect)).findViewHolderForAdapterPosition(0).itemView.performClick();
        page.binding.searchInput.setText("a blue sky");
        page.binding.header.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageGenerateResultActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        // The request sent by Generate carries the preselected anime style.
        assertEquals("anime", AbstractBarcodeWriter.lastRequest.getStyle());
    }
}
