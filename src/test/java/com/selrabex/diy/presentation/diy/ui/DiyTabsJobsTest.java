/*
 * Each test starts the StubServer from AppStart.server, writes a blue gallery image and opens
 * EKDIYActivity on it through open, which DiyJobsTest also uses; @After stops the server. tab
 * selects a tab, waits for its list to reach an exact count and lays it out. pickAndSave taps the
 * first item after "none", waits for the test's own picked condition, and save presses Next and
 * reads the theme folder from the saved model preference. data and id read that folder's
 * data.json, and several tests load a new ImeHarness keyboard to see the saved theme in use.
 */
package com.selrabex.diy.presentation.diy.ui;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.diy.customAnimations.DiamondEffect;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.emojikeyboard.keyboardBase.latin.KeyboardJobsTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.config2.LensEffect;
import com.selrabex.fotoaikeyboard.diy.DiyBackgroundFragment;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.photo.CategoryAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The DIY editor's tabs (background, keys, lens, fonts, sounds, effects) list the server's items; a pick reaches the preview and the saved theme. */
@RunWith(RobolectricTestRunner.class)
public class DiyTabsJobsTest {
    StubServer server;
    File gallery;
    EKDIYActivity diy;

    @Before
    public void open() throws Exception {
        // The lens, sounds and effects tabs need 4 GB of memory.
        server = AppStart.server();
        // The same bg.png name in the cache directory is rewritten by every open call.
        gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
        diy = open(gallery);
    }

    /** The DIY screen with the background the gallery's picker hands over (DiyLauncher's extras). */
    static EKDIYActivity open(File gallery) throws Exception {
        // A 20x10 bitmap filled with blue and written as PNG, so crops and previews have known
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(gallery)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Only the file path is passed; unlike DiyThemesScreensTest, no collection flag is set.
        Intent intent = new Intent(context, EKDIYActivity.class).putExtra(context.getString(R.string.mFilePath), gallery.getAbsolutePath());
        return Robolectric.buildActivity(EKDIYActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        AppStart.stop(server);
    }

    /** Opens the tab and waits for its list (listId) to hold count items from the server. */
    RecyclerView tab(int position, int listId, int count) throws InterruptedException {
        ((TabLayout) diy.findViewById(R.id.diyTabs)).getTabAt(position).select();
        // A one-element array lets the polling lambda store the list it finds, since lambdas can
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // Each poll takes the fragment at the tab's index and waits for its list's adapter to hold
        // at least count items.
        await(() -> (list[0] = diy.getSupportFragmentManager().getFragments().get(position).getView().findViewById(listId)).getAdapter() != null
                && list[0].getAdapter().getItemCount() >= count);
        // The wait accepts at least count; this line then requires exactly count, so an extra
        // server item fails.
        assertEquals(count, list[0].getAdapter().getItemCount());
        // Width is exactly 1080 and height at most 1920; laying out creates the child views that
        // getChildAt reads.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    /** Taps the item (the first after "none"), waits until picked, then Next: the saved theme's folder. */
    File pickAndSave(RecyclerView list, BooleanSupplier picked) throws InterruptedException {
        // Child 0 is the "none" entry, so child 1 is the first server item.
        list.getChildAt(1).findViewById(R.id.imageItemDiyDP).performClick();
        // Each tab sets a different field when its pick lands, so the caller supplies the
        // condition.
        await(picked);
        return save();
    }

    File save() throws InterruptedException {
        diy.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Next is expected to start EKTestKeyboardActivity.
        assertEquals(EKTestKeyboardActivity.class.getName(), shadowOf(diy).getNextStartedActivity().getComponent().getClassName());
        String model = PreferenceStore.getString("", diy.getString(R.string.pref_key_theme_model));
        // The theme folder is theme_path with its trailing /<folder_key>/drawable/ removed:
        // "/t1/<folder_key>/drawable/" yields /t1.
        return new File(model.replaceAll(".*\"theme_path\":\"([^\"]*)/" + diy.getString(R.string.folder_key) + "/drawable/\".*", "$1"));
    }

    static JsonObject data(File theme) throws Exception {
        // Reads data.json at the theme folder's root and parses it with Gson as one object.
        return JsonParser.parseString(new String(Files.readAllBytes(new File(theme, "data.json").toPath()))).getAsJsonObject();
    }

    static String id(JsonObject data, String kind) {
        // Picked ids are kept as strings under diy_themes_ids, keyed by kind, such as keyId.
        return data.getAsJsonObject("diy_themes_ids").get(kind).getAsString();
    }

    @Test
    public void backgroundTabsCollectionPickIsThePreviewAndTheSavedBackground() throws Exception {
        // The camera row, then the server's Nature and Plain collections.
        RecyclerView rows = tab(0, R.id.rvCollection, 3);
        // Row 1 (Nature) holds its own inner list, which needs its own measure and layout before
        // its children exist.
        RecyclerView nature = rows.getChildAt(1).findViewById(R.id.rvBackgrounds);
        nature.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        nature.layout(0, 0, 1080, 1920);
        // Taps the first background in that collection.
        nature.getChildAt(0).performClick();
        await(() -> diy.backgroundFilePath.endsWith("Sky/portrait.png"));
        // The preview shows the Sky pack's portrait image, which the save writes as the background.
        Bitmap preview = ((BitmapDrawable) diy.backgroundView.getDrawable()).getBitmap();
        // The preview bitmap was decoded from the picked file's path.
        assertEquals(diy.backgroundFilePath, shadowOf(preview).getCreatedFromPath());
        File theme = save();
        // The saved background lands as keyboard_bg.png under <folder_key>/drawable and is named
        // in keyboar_background_data.
        assertTrue(new File(theme, diy.getString(R.string.folder_key) + "/drawable/keyboard_bg.png").exists());
        assertEquals("keyboard_bg.png", data(theme).getAsJsonObject("keyboar_background_data").get("main_background").getAsString());
    }

    @Test
    public void aNullCategoryListLeavesTheBackgroundTabEmpty() throws Exception {
        CategoryAdapter rows = (CategoryAdapter) tab(0, R.id.rvCollection, 3).getAdapter();
        // Submitting null after the server's three rows checks the empty case on an adapter that
        // was already filled.
        rows.submitList(null);
        assertEquals(0, rows.getItemCount());
    }

    @Test
    public void aShorterCategoryListLeavesOnlyItsRowsOnScreen() throws Exception {
        RecyclerView rows = tab(0, R.id.rvCollection, 3);
        CategoryAdapter adapter = (CategoryAdapter) rows.getAdapter();
        // No removal animation, so the rows left on screen are the list's.
        rows.setItemAnimator(null);
        // Keeps only the first row, in a new list, so the adapter receives a different object from
        // its items.
        adapter.submitList(new java.util.ArrayList<>(adapter.items.subList(0, 1)));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getChildCount());
    }

    /**
     * Native graphics, so bitmaps hold real pixels that the crop and the pixel checks below can
     * read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCroppedGalleryImageBecomesThePreviewsBackground() throws Exception {
        // Fragment 0 is the background tab's page.
        DiyBackgroundFragment background = (DiyBackgroundFragment) diy.getSupportFragmentManager().getFragments().get(0);
        // The gallery's pick goes to the crop screen.
        background.openCrop(Uri.fromFile(gallery).toString(), false);
        // The crop screen is started for a result, and its intent is reused to build the cropper.
        Intent crop = shadowOf(diy).getNextStartedActivityForResult().intent;
        EKImageCropActivity cropper = Robolectric.buildActivity(EKImageCropActivity.class, crop).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) ((ItemDiyComponentsBinding) cropper.binding.buttonTitle).tvButton).performClick();
        // Finishing comes after the click returns, so it is polled.
        await(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's result intent back to the editor as the crop request's result.
        shadowOf(diy).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cropper.saveMainBackground.getPath(), diy.backgroundFilePath);
        // The crop is the frame's part of the blue picture, corner to corner.
        Bitmap cropped = BitmapFactory.decodeFile(diy.backgroundFilePath);
        // Checks the top-left and bottom-right pixels of the decoded crop.
        for (int pixel : new int[] {cropped.getPixel(0, 0), cropped.getPixel(cropped.getWidth() - 1, cropped.getHeight() - 1)}) {
            // Blue above 240 and red plus green below 16 allow small changes from scaling; the
            // pixel's hex value is the failure message.
            assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 240 && Color.red(pixel) + Color.green(pixel) < 16);
        }
        // A save after the crop still writes keyboard_bg.png.
        assertTrue(new File(save(), diy.getString(R.string.folder_key) + "/drawable/keyboard_bg.png").exists());
    }

    @Test
    public void aCancelledGalleryPickOpensNoCropScreen() throws Exception {
        // Gallery access is held before the tap, which is then expected to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The camera row's first button is the gallery.
        RecyclerView buttons = tab(0, R.id.rvCollection, 3).getChildAt(0).findViewById(R.id.rvBackgrounds);
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        buttons.layout(0, 0, 1080, 1920);
        buttons.getChildAt(0).performClick();
        Intent picker = shadowOf(diy).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data intent.
        shadowOf(diy).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // No crop screen, or any other activity for a result, follows the cancel.
        assertNull(shadowOf(diy).getNextStartedActivityForResult());
    }

    @Test
    public void aPickedKeysIdIsSaved() throws Exception {
        // Tab 1 is Keys; its simpleRecyclerView holds "none" and two key packs.
        RecyclerView simple = tab(1, R.id.simpleRecyclerView, 3);
        assertEquals("key1", id(data(pickAndSave(simple, () -> diy.keyFolderPath != null)), "keyId"));
    }

    @Test
    public void lensTabsPickIsThePreviewsLensAndTheKeyboardsAfterTheSave() throws Exception {
        // Tab 2 is the lens tab; the wait needs both the lens folder and a non-empty lens id.
        File theme = pickAndSave(tab(2, R.id.recyclerView, 3), () -> diy.lensFolderPath != null && !diy.diyThemeIds.getLensId().isEmpty());
        // The Warm pack (its data.json and image) is the preview's lens, then the theme's folder_lens, which the keyboard draws.
        assertEquals(diy.lensFolderPath, ((MyView) diy.binding.titleLabel).getLensModel().getBasePath());
        JsonObject data = data(theme);
        assertEquals("lens1", id(data, "lensId"));
        assertEquals("Warm", data.getAsJsonObject("keyboard_lens_data").get("lens_name").getAsString());
        File lens = new File(theme, diy.getString(R.string.folder_lens));
        // A new keyboard built after the save draws its lens from the theme's folder_lens
        // directory.
        assertEquals(lens.getPath(), new ImeHarness().ime.keyboardManager.getMainKeyboardView().lensEffect.getBasePath());
    }

    @Test
    public void aDiamondLensOnTheKeyboardDrawsItsDiamonds() throws Exception {
        File theme = pickAndSave(tab(2, R.id.recyclerView, 3), () -> diy.lensFolderPath != null && !diy.diyThemeIds.getLensId().isEmpty());
        // The saved lens as a diamond lens.
        File data = new File(theme, diy.getString(R.string.folder_lens) + "/data.json");
        // Replaces the quoted "particle" with "diamond" in the saved lens data.json before any
        // keyboard reads it.
        Files.write(data.toPath(), new String(Files.readAllBytes(data.toPath())).replace("\"particle\"", "\"diamond\"").getBytes());
        MainKeyboardView keys = new ImeHarness().ime.keyboardManager.getMainKeyboardView();
        LensEffect[] lens = new LensEffect[1];
        // Polls at most 100 times, each time advancing the main looper 100 ms and sleeping 50 ms,
        // until the primary lens is set and has particles; that is at most about 5 s of sleeping.
        for (int i = 0; i < 100 && ((lens[0] = (LensEffect) keys.lensAnimator.primary) == null || lens[0].particles.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(lens[0].particles.get(0) instanceof DiamondEffect.DiamondsData);
        // Drawing onto a 100x100 bitmap must finish without throwing.
        keys.onDraw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void fontsTabsPickIsThePreviewsFontAndIsSaved() throws Exception {
        // Tab 3 is fonts, listed in recyclerViewFonts.
        File theme = pickAndSave(tab(3, R.id.recyclerViewFonts, 3), () -> diy.fontFile != null && !diy.diyThemeIds.getFontId().isEmpty());
        // The title preview ends with the picked font's name.
        assertTrue(diy.titleView.getText().toString().endsWith("Plain"));
        JsonObject data = data(theme);
        assertEquals("font1", id(data, "fontId"));
        assertEquals("Plain.ttf", data.getAsJsonObject("keyboard_key_data").get("keyboard_font_name").getAsString());
        // The font file is stored at the theme folder's root.
        assertTrue(new File(theme, "Plain.ttf").exists());
    }

    /**
     * Native graphics, so the icon wait below can see a decoded BitmapDrawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void soundsTabsPickIsSavedWithTheTheme() throws Exception {
        RecyclerView sounds = tab(4, R.id.recyclerView, 3);
        // A sound's icon is its preview image (a .wav decodes to none).
        await(() -> ((ImageView) sounds.getChildAt(1).findViewById(R.id.imageItemDiyDP)).getDrawable() instanceof BitmapDrawable);
        // Picks only after the icon has loaded.
        File theme = pickAndSave(sounds, () -> diy.soundFolderPath != null && !diy.diyThemeIds.getSoundId().isEmpty());
        JsonObject data = data(theme);
        assertEquals("sound1", id(data, "soundId"));
        assertEquals("click.wav", data.getAsJsonObject("keyboard_sound_data").get("sound_name").getAsString());
        // The sound file is kept under folder_sound.
        assertTrue(new File(theme, diy.getString(R.string.folder_sound) + "/click.wav").exists());
    }

    @Test
    public void effectsTabsPickIsSavedWithTheTheme() throws Exception {
        // Tab 5 is effects; the wait needs the effect folder and a non-empty effect id.
        File theme = pickAndSave(tab(5, R.id.recyclerView, 3), () -> diy.effectFolderPath != null && !diy.diyThemeIds.getEffectId().isEmpty());
        JsonObject data = data(theme);
        assertEquals("effect1", id(data, "effectId"));
        assertTrue(data.get("is_effect_exist").getAsBoolean());
        // The effect's 1.png is stored under folder_effect.
        assertTrue(new File(theme, diy.getString(R.string.folder_effect) + "/1.png").exists());
        // The keyboard with the saved theme: a key press shows the Stars effect's particles (its data.json: 6).
        ImeHarness h = new ImeHarness();
        // The new keyboard loads the saved theme, and the tap on 'a' goes through
        // KeyboardJobsTest.tap.
        KeyboardJobsTest.tap(h.ime, 'a');
        assertEquals(6, h.ime.keyboardManager.getMainKeyboardView().particles.size());
    }
}
