package com.selrabex.fotoaikeyboard.keyboardpanel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.ImeHarness;
import com.selrabex.fotoaikeyboard.menu.MenuAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** The keyboard toolbar's themes and voice icons and its menu's entries (PanelJobsTest's keyboard over a chat field). */
@RunWith(RobolectricTestRunner.class)
public class ToolbarJobsTest {
    final PanelJobsTest k = new PanelJobsTest();

    @After
    public void tearDown() {
        k.tearDown();
    }

    /** Opens the toolbar's menu and taps the entry named by name. */
    void menu(int name) throws Exception {
        k.keys.imageEighteen.performClick();
        RecyclerView list = (RecyclerView) k.ime.keyboardManager.themePanel.itemList;
        MenuAdapter menu = (MenuAdapter) list.getAdapter();
        int row = 0;
        while (!menu.items.get(row).name.equals(k.ime.getString(name))) {
            row++;
        }
        PanelJobsTest.row(list, row).findViewById(R.id.clMenuMain).performClick();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void themesIconOpensTheThemeStoreAndMenuEntriesTheirScreens() throws Exception {
        k.startKeyboard();
        k.keys.imageTwentySeven.performClick();
        assertEquals(MainScreenActivity.class.getName(), next().getComponent().getClassName());
        // DIY and Settings go through the app's start with the screen to redirect to, as a notification does
        menu(R.string.diy);
        Intent diy = next();
        assertEquals(SplashActivity.class.getName(), diy.getComponent().getClassName());
        assertEquals(k.ime.getString(R.string.enum_diy), diy.getStringExtra(k.ime.getString(R.string.key_internal_external_value)));
        menu(R.string.settings);
        assertEquals(k.ime.getString(R.string.enum_setting), next().getStringExtra(k.ime.getString(R.string.key_internal_external_value)));
        menu(R.string.get_pro);
        assertEquals(PaywallActivity.class.getName(), next().getComponent().getClassName());
        menu(R.string.share);
        assertEquals(Intent.ACTION_SEND, ((Intent) next().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void menuEntriesOpenTheirPanelsOverTheKeys() throws Exception {
        k.startKeyboard();
        KeyboardPanelController panels = k.ime.keyboardManager;
        menu(R.string.language);
        assertEquals(View.VISIBLE, panels.languageView.getVisibility());
        assertEquals(View.GONE, panels.menuView.getVisibility());
        panels.hideAllPanels();
        menu(R.string.text_editor);
        assertEquals(View.VISIBLE, panels.textEditorView.getVisibility());
        panels.hideAllPanels();
        menu(R.string.resize);
        assertEquals(View.VISIBLE, panels.mainKeyboard().layoutSeventeen.getVisibility());
        assertEquals(View.GONE, panels.mainKeyboard().btnUpdateNow.getVisibility());
        // A drag 30 px down on the surface over the keys (whose top, in the keyboard's window, follows the finger)
        // makes the keys 30 px shorter, and the next start keeps that height.
        int height = panels.getMainKeyboardView().getHeight();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 130}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            panels.mainKeyboard().layoutNine.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 10, e[1], 0));
            ImeHarness.idle();
        }
        assertEquals(height - 30, panels.getMainKeyboardView().getHeight());
        assertEquals(height - 30, new ImeHarness().ime.keyboardManager.getMainKeyboardView().getHeight());
    }

    @Test
    public void voiceIconWithoutAVoiceInputSaysSo() throws Exception {
        k.startKeyboard();
        k.keys.imageTwentyEight.performClick();
        assertEquals(k.ime.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
