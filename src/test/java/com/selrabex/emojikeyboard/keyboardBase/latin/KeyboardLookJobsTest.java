/*
 * Robolectric tests, run with native graphics so that drawing produces real pixels, of how a theme
 * changes the running keyboard. They cover its background colour, key images and key text colour,
 * its key sound and particle effect, the floating keyboard's drag, docking and saved place, the
 * one-handed layout, and a theme saved while the keyboard runs. applyTheme writes 40×40 PNG images
 * into the theme's folder and a JSON theme model into the emoji_keyboard preferences. Each test
 * applies its theme before building an ImeHarness. After every test Koin is stopped and the static
 * isFloating flag is reset.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selrabex.emojikeyboard.AppStart;
import com.brasatix.theme_keyboard.activity.OldDiyCatalogTest;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelJobsTest;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardLookJobsTest {
    final Context app = RuntimeEnvironment.getApplication();
    /** The applied theme's folder, where the app keeps its themes (the theme downloads, the DIY save). */
    final File dir = new File(AppUtils.getThemeFolder(app), "Red");

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // isFloating is static, so a floating test would otherwise leave the next test's keyboard
        // starting as floating.
        KeyboardPanelController.isFloating = false;
    }

    /**
     * Writes a solid 40×40 bitmap of one colour as a PNG and creates the parent folders first. PNG
     * is lossless, so each pixel keeps the exact colour.
     */
    static void png(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The theme folder with red keys (blue pressed), a green background and yellow key text, applied as the theme screens apply one. */
    void applyTheme(String extra) throws Exception {
        // The file names match the model below: key.png is normal_key, key_down.png is hover_key
        // and bg.png is main_background, all found under theme_path.
        png(new File(dir, "key/drawable/key.png"), Color.RED);
        png(new File(dir, "key/drawable/key_down.png"), Color.BLUE);
        png(new File(dir, "key/drawable/bg.png"), Color.GREEN);
        // extra is inserted right after theme_name, so it must be empty or a run of JSON members
        // that ends with a comma, as the sound test's string does. commit() writes synchronously,
        // before the harness is built.
        app.getSharedPreferences("emoji_keyboard", 0).edit().putString(app.getString(R.string.pref_key_theme_model), "{\"theme_name\":\"Red\"," + extra + "\"keyboar_background_data\":{\"main_background\":\"bg.png\"},"
                + "\"keyboard_color_data\":{\"background_color\":\"#123456\",\"primary_color\":\"#7B2FF7\",\"secondary_color\":\"#37474F\","
                + "\"secondary_varient\":\"#455A64\",\"selected_item_tint\":\"#FFFFFF\",\"unselected_item_tint\":\"#B0BEC5\"},\"keyboard_key_data\":{\"normal_key\":\"key.png\",\"hover_key\":\"key_down.png\","
                + "\"key_font_color\":\"#FFFF00\",\"symbol_popup_bg_color\":\"#000000\",\"key_popup_text_color\":\"#000000\",\"top_icon_type\":\"color\"},\"keyboard_top_icon\":{\"top_icon_color\":\"#FF00FF\"},"
                + "\"theme_path\":\"" + dir + "/key/drawable/\"}").commit();
    }

    @Test
    public void anAppliedThemeDrawsItsBackgroundKeysAndKeyText() throws Exception {
        applyTheme("");
        ImeHarness h = new ImeHarness();
        MainKeyboardBinding b = h.ime.keyboardManager.mainKeyboard();
        // background_color #123456 appears as opaque 0xFF123456 on the ColorDrawable behind
        // imageFourteen.
        assertEquals(0xFF123456, ((ColorDrawable) b.imageFourteen.getBackground()).getColor());
        // The background image is not set at once, so the test waits until imageFourteen has a
        // drawable before it draws.
        OldDiyCatalogTest.await(() -> b.imageFourteen.getDrawable() != null);
        MainKeyboardView keys = b.keyboardView;
        // The key view is drawn into a bitmap of its own size. The pixel 2 px inside q's left
        // edge, halfway down, must be the pure red of key.png.
        Bitmap shot = Bitmap.createBitmap(keys.getWidth(), keys.getHeight(), Bitmap.Config.ARGB_8888);
        keys.draw(new Canvas(shot));
        Key q = KeyboardJobsTest.key(h.ime, 'q');
        assertEquals(Color.RED, shot.getPixel(keys.getPaddingLeft() + q.x + 2, keys.getPaddingTop() + q.y + q.height / 2));
        // After drawing, the paint holds key_font_color #FFFF00, which equals Color.YELLOW.
        assertEquals(Color.YELLOW, keys.paint.getColor());
    }

    @Test
    public void aKeyPressPlaysTheThemesSoundAndShowsItsEffect() throws Exception {
        AppStart.device();
        PreferenceStore.put(true, app.getString(R.string.pref_key_sound_on));
        File sound = new File(dir, app.getString(R.string.folder_sound) + "/pop.wav");
        sound.getParentFile().mkdirs();
        // A one-byte file is enough here, because ShadowMediaPlayer plays from the registered
        // MediaInfo: 100 ms long with no preparation delay.
        Files.write(sound.toPath(), new byte[] {1});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(100, 0));
        File effect = new File(dir, app.getString(R.string.folder_effect));
        png(new File(effect, "1.png"), Color.MAGENTA);
        // data.json lists 1.png as its only bitmap and a particleCount of 3, the number of
        // particles the assertion expects after one key press.
        Files.write(new File(effect, "data.json").toPath(), "{\"bitmapPath\":[\"1.png\"],\"particleCount\":3,\"lifetime\":500}".getBytes());
        // The extra members mark the theme as DIY and declare its sound, pop.wav, and its effect.
        applyTheme("\"theme_type\":\"" + app.getString(R.string.diy_theme_type) + "\",\"is_sound_exist\":true,\"keyboard_sound_data\":{\"sound_name\":\"pop.wav\"},\"is_effect_exist\":true,");
        ImeHarness h = new ImeHarness();
        // The sound switch is read once the audio service is set up: the keyboard's next start.
        OldDiyCatalogTest.await(() -> KeySoundManager.instance.audioManager != null);
        h.ime.onStartInputView(h.info, false);
        KeyboardJobsTest.tap(h.ime, 'a');
        // Waits until the shared media player has pop.wav as its data source and is in the STARTED
        // state.
        OldDiyCatalogTest.await(() -> DataSource.toDataSource(sound.getAbsolutePath()).equals(shadowOf(KeySoundManager.instance.mediaPlayer).getDataSource())
                && shadowOf(KeySoundManager.instance.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(3, h.ime.keyboardManager.getMainKeyboardView().particles.size());
    }

    /** A drag of the top bar by dy pixels, released there. */
    static void drag(View bar, int dy) {
        // The press lands at (5, 100). The move and the release both happen at (5, 100 + dy), 40
        // ms apart, so a negative dy drags upward.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 100, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 5, 100 + dy, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 5, 100 + dy, 0));
    }

    @Test
    public void theFloatingKeyboardMovesWithADragOfItsTopBarAndKeepsItsPlace() throws Exception {
        applyTheme("");
        ImeHarness h = new ImeHarness();
        EmojiPanelJobsTest.tapFloating(h);
        // 100 ms of looper time runs after the floating entry is tapped, before the card's Y is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View card = h.ime.keyboardManager.getThemeCardView();
        float y = card.getY();
        drag(h.ime.keyboardManager.mainKeyboard().layoutSixteen, -50);
        // A 50 px upward drag lowers the card's Y by 50, within half a pixel.
        assertEquals(y - 50, card.getY(), 0.5f);
        int[] location = new int[2];
        card.getLocationInWindow(location);
        // The saved floating top equals the card's top in window coordinates. The -1 default would
        // fail this check if nothing had been saved.
        assertEquals(location[1], PreferenceStore.getCached(-1, app.getString(R.string.pref_key_floating_top)));
    }

    @Test
    public void aDragReleasedAtTheBottomEdgeDocksTheKeyboardAgain() throws Exception {
        applyTheme("");
        ImeHarness h = new ImeHarness();
        EmojiPanelJobsTest.tapFloating(h);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A 1000 px downward drag releases the card past the bottom edge. On release the keyboard
        // docks: the static flag and the saved floating preference both become false, and the card
        // returns to Y 0.
        drag(h.ime.keyboardManager.mainKeyboard().layoutSixteen, 1000);
        assertFalse(KeyboardPanelController.isFloating);
        // The default here is true, so the assertion holds only if false was actually saved.
        assertFalse((Boolean) PreferenceStore.getCached(true, app.getString(R.string.pref_key_keyboard_floating)));
        assertEquals(0, h.ime.keyboardManager.getThemeCardView().getY(), 0f);
    }

    @Test
    public void aKeyboardLeftFloatingStartsFloatingAtItsSavedPlace() throws Exception {
        applyTheme("");
        // The floating flag, a start of 40 and a top of 30 are stored before the harness is built.
        // The new keyboard must then start floating with the card at x 40, y 30.
        PreferenceStore.put(true, app.getString(R.string.pref_key_keyboard_floating));
        PreferenceStore.put(40, app.getString(R.string.pref_key_floating_start));
        PreferenceStore.put(30, app.getString(R.string.pref_key_floating_top));
        ImeHarness h = new ImeHarness();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View card = h.ime.keyboardManager.getThemeCardView();
        assertTrue(KeyboardPanelController.isFloating);
        assertEquals(40, card.getX(), 0f);
        assertEquals(30, card.getY(), 0f);
    }

    @Test
    public void theMenusOneHandedEntryGivesTheOneHandedLayoutAlsoAtTheNextStart() throws Exception {
        applyTheme("");
        ImeHarness h = new ImeHarness();
        EmojiPanelJobsTest.tapMenuEntry(h, app.getString(R.string.one_handed));
        assertEquals(View.VISIBLE, h.ime.keyboardManager.mainKeyboard().layoutFour.getVisibility());
        assertEquals(View.VISIBLE, h.ime.keyboardManager.mainKeyboard().layoutThree.getVisibility());
        // The static flag is cleared by hand, so the second harness has to get one-handed mode
        // from what was saved, not from the flag.
        KeyboardPanelController.isOneHanded = false;
        ImeHarness next = new ImeHarness();
        MainKeyboardBinding b = next.ime.keyboardManager.mainKeyboard();
        Key p = KeyboardJobsTest.key(next.ime, 'p');
        assertEquals(View.VISIBLE, b.layoutFour.getVisibility());
        // In one-handed mode the right edge of p still lies inside the key view's width.
        assertTrue(p.x + p.width <= b.keyboardView.getWidth());
        // keyIcon10 shows layoutFive. After keyIcon12 and then keyIcon11 are clicked, layoutFour
        // is gone and the static one-handed flag is false.
        b.keyIcon10.performClick();
        assertEquals(View.VISIBLE, b.layoutFive.getVisibility());
        b.keyIcon12.performClick();
        b.keyIcon11.performClick();
        assertEquals(View.GONE, b.layoutFour.getVisibility());
        assertFalse(KeyboardPanelController.isOneHanded);
    }

    @Test
    public void aThemeAppliedWhileTheKeyboardRunsShowsAtItsNextStart() throws Exception {
        applyTheme("");
        ImeHarness h = new ImeHarness();
        String model = app.getSharedPreferences("emoji_keyboard", 0).getString(app.getString(R.string.pref_key_theme_model), "");
        // The saved model's background_color is changed from #123456 to #654321 and committed
        // while the keyboard runs. The next onStartInputView must show the new colour.
        app.getSharedPreferences("emoji_keyboard", 0).edit().putString(app.getString(R.string.pref_key_theme_model), model.replace("#123456", "#654321")).commit();
        ImeHarness.idle();
        h.ime.onStartInputView(h.info, false);
        assertEquals(0xFF654321, ((ColorDrawable) h.ime.keyboardManager.mainKeyboard().imageFourteen.getBackground()).getColor());
    }
}
