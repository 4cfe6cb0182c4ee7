package com.selrabex.fotoaikeyboard.keyboardpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PanelJobsTest {
    private ImeHarness h;
    private LatinIME ime;
    private MainKeyboardBinding keys;
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The keyboard over a text field, with the theme the app saved when one was applied. */
    private void startKeyboard() throws Exception {
        server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        ThemeInfoModel theme = new ThemeInfoModel();
        theme.setTheme_type("default");
        ThemeInfoModel.KeyboardColorData colors = theme.getKeyboard_color_data();
        colors.setBackground_color("#263238");
        colors.setPrimary_color("#7B2FF7");
        colors.setSecondary_color("#37474F");
        colors.setSecondary_varient("#455A64");
        colors.setSelected_item_tint("#FFFFFF");
        colors.setUnselected_item_tint("#B0BEC5");
        RuntimeEnvironment.getApplication().getSharedPreferences("emoji_keyboard", 0).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_theme_model), new Gson().toJson(theme)).commit();
        h = new ImeHarness();
        ime = h.ime;
        keys = (MainKeyboardBinding) ime.keyboardManager.bindingHolder.binding;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void stickerToolbarButtonOpensTheStickerPanel() throws Exception {
        startKeyboard();
        keys.imageTwenty.performClick();
        idle();
        assertEquals(View.VISIBLE, ime.keyboardInputController.rapidFirePanelView.getVisibility());
    }
}
