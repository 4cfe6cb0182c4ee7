/*
 * Holds helpers shared by the DIY tests, plus tests of the editor's background, key theme,
 * sticker, emoji, font and sound tabs, its layout and its Save. idle advances the main looper's
 * virtual clock, page finds a tab's list and lays it out, and pick taps a list item. png writes a
 * solid-colour image, and waitFor polls a condition. A test typically builds the editor with
 * OldDiyScreensTest.diy, finds a page and picks an item. It then checks the activity's fields,
 * preferences, or the files and intents the pick produced.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppStart;
import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.customizedgallerymodule.activity.CustomGalleryActivity;
import com.brasatix.theme_keyboard.pg.ActivityLauncher;
import com.brasatix.theme_keyboard.pg.DiyTabFragment;
import com.brasatix.theme_keyboard.pg.EmojiTabFragment;
import com.brasatix.theme_keyboard.pg.StickerTabFragment;
import com.brasatix.theme_keyboard.pg.ThemeTabFragment;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldDiyTabsTest {
    /**
     * Runs every task due within ms of virtual time. No real time passes, so work on other threads
     * needs the real sleeps in waitFor.
     */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Tries pager positions 0 to 4 and returns the list of the first fragment of the wanted type
     * that has a view, is resumed and is current on that position. The exact 480×400 measure and
     * layout make the RecyclerView bind holders so pick can find them. If no position matches, the
     * AssertionError carries the type's simple name.
     */
    static RecyclerView page(CustomDiyActivity a, Class<?> type) {
        for (int k = 0; k < 5; k++) {
            a.pager.setCurrentItem(k, false);
            idle(50);
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isResumed() && a.pager.getCurrentItem() == k) {
                    RecyclerView list = f.getView().findViewById(R.id.diy_tab_list);
                    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 480, 400);
                    return list;
                }
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * list should come from page. The 300 ms idle lets the click's posted work run.
     */
    static void pick(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(300);
    }

    /**
     * Writes a 40×40 ARGB_8888 image filled with one colour. PNG is lossless, so quality 100 has
     * no effect and any pixel read back keeps that colour. Parent folders are created first, and
     * the same file is returned for chaining.
     */
    static File png(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Runs up to 100 rounds of a 20 ms real sleep, for background threads, plus 100 ms of looper
     * time: at most about 2 s real and 10 s virtual. It returns quietly on timeout, so the asserts
     * that follow report the failure.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 100 && !done.getAsBoolean(); k++) {
            Thread.sleep(20);
            idle(100);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundPageAppliesABundledBackgroundAndTheGalleryPick() throws Exception {
        CustomDiyActivity a = OldDiyScreensTest.diy();
        RecyclerView list = page(a, DiyTabFragment.class);
        // There is one extra entry before the bundled backgrounds. Position 0 opens the gallery,
        // as picked below, and position 1 is the first file of the background asset folder.
        assertEquals(1 + a.getAssets().list("background").length, list.getAdapter().getItemCount());
        pick(list, 1);
        assertNotNull(a.backgroundBitmap);
        assertTrue(a.backgroundImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(PrefsHelper.getBoolean(a, PrefKeys.BACKGROUND_IMAGE_SET, false));

        // The bitmap is cleared so that its final non-null value can only come from the crop
        // result.
        a.backgroundBitmap = null;
        new File(PathConstants.basePath).mkdirs();
        pick(list, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CustomGalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // The gallery is expected with request code 1000 and the crop below with 69, and
        // onActivityResult is fed those same codes.
        assertEquals(1000, gallery.requestCode);
        File photo = png(new File(PathConstants.basePath, "photo.png"), Color.RED);
        // The gallery's result is faked with a plain file path as the Uri data.
        a.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getPath())));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        // The crop screen runs for real from the intent the editor started. waitFor holds until
        // its bitmap is loaded, then the button found by OldAppStart.button is clicked.
        UCropActivity c = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        waitFor(() -> c.cropImageView.getViewBitmap() != null);
        OldAppStart.button(c.getWindow().getDecorView()).performClick();
        waitFor(c::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        Uri output = UCrop.getOutput(shadowOf(c).getResultIntent());
        // The crop must write a non-empty file to the same path the editor stored under
        // BACKGROUND_IMAGE_PATH.
        assertEquals(PrefsHelper.getString(a, PrefKeys.BACKGROUND_IMAGE_PATH, ""), output.getPath());
        assertTrue(new File(output.getPath()).length() > 0);
        // When the crop's own result intent is returned, the editor is expected to load the
        // cropped file as the background.
        a.onActivityResult(69, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        waitFor(() -> a.backgroundBitmap != null);
        assertNotNull(a.backgroundBitmap);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFailedCropShowsTheErrorAndKeepsTheEditorAndItsBackground() throws Exception {
        CustomDiyActivity a = OldDiyScreensTest.diy();
        new File(PathConstants.basePath).mkdirs();
        pick(page(a, DiyTabFragment.class), 0);
        assertEquals(1000, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Drawable before = a.backgroundImage.getDrawable();
        // A text file named .png cannot be decoded, so the crop screen is expected to finish with
        // RESULT_ERROR and an error in its result intent.
        File notes = new File(PathConstants.basePath, "notes.png");
        Files.write(notes.toPath(), "shopping list".getBytes());
        a.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.parse(notes.getPath())));
        UCropActivity c = Robolectric.buildActivity(UCropActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        waitFor(c::isFinishing);
        assertEquals(UCrop.RESULT_ERROR, shadowOf(c).getResultCode());
        assertNotNull(UCrop.getError(shadowOf(c).getResultIntent()));
        // When given that error, the editor is expected to show error_image, stay open, and keep
        // the drawable it had before the pick, with no background bitmap.
        a.onActivityResult(69, UCrop.RESULT_ERROR, shadowOf(c).getResultIntent());
        idle(300);
        assertEquals(a.getString(R.string.error_image), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertSame(before, a.backgroundImage.getDrawable());
        assertNull(a.backgroundBitmap);
    }

    @Test
    public void keyThemePageAppliesTheKeysAndMarksThemForTheSave() throws Exception {
        File key = new File(PathConstants.themesDir + "Mine/Key");
        // Writes a blue unpressed and a green pressed key image under Mine/Key. The list is
        // expected to have two entries, and the entry picked at position 1 is this folder.
        png(new File(key, "key_unpresed.png"), Color.BLUE);
        png(new File(key, "key_presed.png"), Color.GREEN);
        CustomDiyActivity a = OldDiyScreensTest.diy();
        // The count is polled until it reaches 2. page is called again each round because it also
        // re-lays out the list.
        waitFor(() -> page(a, ThemeTabFragment.class).getAdapter().getItemCount() == 2);
        RecyclerView list = page(a, ThemeTabFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());
        pick(list, 1);
        assertEquals(key.getAbsolutePath(), PrefsHelper.getString(a, "keyPath", ""));
        assertTrue(PrefsHelper.getBoolean(a, PrefKeys.customKeySelected, false));
        // Pixel (5, 5) of each loaded bitmap shows the key images came from the picked folder:
        // blue for unpressed, green for pressed.
        assertEquals(Color.BLUE, a.emptyBitmap.getPixel(5, 5));
        assertEquals(Color.GREEN, a.keyPressedBitmap.getPixel(5, 5));
    }

    @Test
    public void freshInstallListsTheDefaultKeysAndAThemeSavedWithoutKeysCarriesThem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // With BASE_DIR gone there are no downloaded key themes, and the key page is expected to
        // list just one entry.
        kotlin.io.FilesKt.deleteRecursively(new File(PathConstants.BASE_DIR));
        CustomDiyActivity a = OldDiyScreensTest.diy();
        waitFor(() -> page(a, ThemeTabFragment.class).getAdapter().getItemCount() > 0);
        assertEquals(1, page(a, ThemeTabFragment.class).getAdapter().getItemCount());
        // Three seconds of looper time pass before Save, as in the other save tests.
        idle(3000);
        OldDiyScreensTest.tap(a.saveButton);
        waitFor(() -> AppConfig.load(a) != null && new File(PathConstants.diyThemesPath, AppConfig.load(a).getThemeName() + "/config.json").exists());
        File saved = new File(PathConstants.diyThemesPath, AppConfig.load(a).getThemeName() + "/Key");
        // The saved Key folder must hold as many files as DEFAULT_KEY_PATH. The
        // key_unpresed_bitmap preference must point into that saved folder and decode.
        assertEquals(new File(PathConstants.DEFAULT_KEY_PATH).list().length, saved.list().length);
        assertEquals(saved + "/key_unpresed.png", PrefsHelper.getString(a, "key_unpresed_bitmap"));
        assertNotNull(BitmapFactory.decodeFile(saved + "/key_unpresed.png"));
        assertNotNull(BitmapFactory.decodeFile(PrefsHelper.getString(a, "ic_menu")));
    }

    @Test
    public void stickerPageDrawsADownloadedStickerOnTheBackground() throws Exception {
        // The sticker folder is rebuilt with one magenta image, so the sticker page holds exactly
        // one item.
        kotlin.io.FilesKt.deleteRecursively(new File(PathConstants.PACKS_DIR));
        png(new File(PathConstants.PACKS_DIR + "pack/one.png"), Color.MAGENTA);
        CustomDiyActivity a = OldDiyScreensTest.diy();
        RecyclerView list = page(a, StickerTabFragment.class);
        assertEquals(1, list.getAdapter().getItemCount());
        pick(list, 0);
        // Picking it is expected to produce a 720-pixel-wide background bitmap and to set
        // BACKGROUND_IMAGE_SET.
        assertEquals(720, a.backgroundBitmap.getWidth());
        assertTrue(PrefsHelper.getBoolean(a, PrefKeys.BACKGROUND_IMAGE_SET, false));
    }

    @Test
    public void emojiPageDrawsTheEmojiOnTheBackground() {
        CustomDiyActivity a = OldDiyScreensTest.diy();
        RecyclerView list = page(a, EmojiTabFragment.class);
        // The emoji page has one item for each entry of the diy_emoji string array.
        assertEquals(a.getResources().getStringArray(R.array.diy_emoji).length, list.getAdapter().getItemCount());
        pick(list, 0);
        assertNotNull(a.backgroundBitmap);
        assertTrue(a.backgroundImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void fontAndSoundPageOpensTheListsAndAppliesDownloadedOnes() throws Exception {
        // The font and sound folders are cleared and given one file each. The font is copied from
        // the app's assets by a path relative to the module folder, and the sound is a 16-byte
        // zero-filled file.
        kotlin.io.FilesKt.deleteRecursively(new File(PathConstants.fontsFolder));
        kotlin.io.FilesKt.deleteRecursively(new File(PathConstants.SOUND_DIR));
        File font = new File(PathConstants.fontsFolder, "fancy.ttf");
        File sound = new File(PathConstants.SOUND_DIR, "click.mp3");
        font.getParentFile().mkdirs();
        sound.getParentFile().mkdirs();
        Files.copy(Paths.get("src/main/assets/fancyfont.ttf"), font.toPath());
        Files.write(sound.toPath(), new byte[16]);
        CustomDiyActivity a = OldDiyScreensTest.diy();
        RecyclerView list = page(a, ActivityLauncher.class);
        // The page is expected to hold four items. Position 1 opens SoundsListActivity with from
        // set to 3, position 2 applies the downloaded font, and position 3 loads the sound into a
        // SoundPool.
        assertEquals(4, list.getAdapter().getItemCount());
        pick(list, 1);
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(SoundsListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(3, more.getIntExtra("from", 0));
        pick(list, 2);
        assertEquals(font.getAbsolutePath(), Utils.themeSaveTmpModel.fontPath);
        assertNotNull(a.customTypeface);
        pick(list, 3);
        assertNotNull(a.soundPool);
    }

    @Test
    public void editorIsLaidOutAndSaveMakesItsSnapshot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        CustomDiyActivity a = OldDiyScreensTest.diy();
        // Non-zero heights show that setup laid out the bottom bar, preview and pager.
        assertTrue(a.bottomBar.getHeight() > 0);
        assertTrue(a.previewContainer.getHeight() > 0);
        assertTrue(a.pager.getHeight() > 0);
        idle(3000);
        OldDiyScreensTest.tap(a.saveButton);
        // The task names and applies the theme only once both snapshots were taken.
        for (int k = 0; k < 100 && AppConfig.load(a) == null; k++) {
            Thread.sleep(20);
        }
        assertTrue(AppConfig.load(a).getThemeName().startsWith("Customize Theme "));
        // The save is expected to finish without showing any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
