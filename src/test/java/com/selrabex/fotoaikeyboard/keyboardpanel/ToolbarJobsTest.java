package com.selrabex.fotoaikeyboard.keyboardpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuEntriesOpenTheirPanelsOverTheKeys() throws Exception {
        k.startKeyboard();
        KeyboardPanelController panels = k.ime.keyboardManager;
        menu(R.string.language);
        assertEquals(View.VISIBLE, panels.languageView.getVisibility());
        assertEquals(View.GONE, panels.menuView.getVisibility());
        panels.hideAllPanels();
        // The field takes the keys its connection is sent, as a device's view root hands them on (native graphics give its
        // letters the widths that an arrow key steps over).
        EditText field = k.h.field;
        ReflectionHelpers.setField(k.ime, "mStartedInputConnection", new InputConnectionWrapper(k.ime.getCurrentInputConnection(), false) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                return field.dispatchKeyEvent(event);
            }
        });
        field.setText("Red apple");
        field.setSelection(3);
        menu(R.string.text_editor);
        assertEquals(View.VISIBLE, panels.textEditorView.getVisibility());
        // Each arrow moves the cursor the way its art points; after Select the right arrow grows the selection rightwards,
        // Select again leaves the cursor at its end; up and down go to the start and the end.
        KeyboardPanelController.TextEditorViews editor = panels.getTextEditorBinding();
        touch(editor.arrowRight);
        assertEquals(4, field.getSelectionStart());
        touch(editor.arrowLeft);
        assertEquals(3, field.getSelectionEnd());
        editor.selectButton.performClick();
        touch(editor.arrowRight);
        touch(editor.arrowRight);
        assertEquals("3-5", field.getSelectionStart() + "-" + field.getSelectionEnd());
        editor.selectButton.performClick();
        touch(editor.arrowUp);
        assertEquals(0, field.getSelectionEnd());
        touch(editor.arrowDown);
        assertEquals(9, field.getSelectionStart());
        // Every button of its layout (Select all and Cut, which takes its place, both shown) lies within the screen's width.
        ViewGroup laid = (ViewGroup) LayoutInflater.from(k.ime).inflate(R.layout.keyboard_panel_text_editor, null);
        int width = k.ime.getResources().getDisplayMetrics().widthPixels;
        laid.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        laid.layout(0, 0, width, laid.getMeasuredHeight());
        for (int id : new int[]{R.id.clipboard_backword, R.id.ic_arrowup, R.id.ic_arrowleft, R.id.ic_arrowright, R.id.ic_arrowdown,
                R.id.tv_select, R.id.ic_selectAll, R.id.ic_cut, R.id.simple_copy, R.id.ic_paste, R.id.ic_delete}) {
            Rect r = new Rect(0, 0, laid.findViewById(id).getWidth(), 1);
            laid.offsetDescendantRectToMyCoords(laid.findViewById(id), r);
            assertTrue(r.left >= 0 && r.right <= width && r.width() > 0);
        }
        // Select all marks Select (its word in the selected colour) and shows Cut, which cuts the field's text into the clipboard.
        editor.copyIcon.performClick();
        assertEquals(panels.selectedTextColor, editor.selectButton.getCurrentTextColor());
        assertEquals(View.VISIBLE, editor.copiedIcon.getVisibility());
        editor.copiedIcon.performClick();
        assertEquals("", k.h.text());
        assertEquals("Red apple", ((ClipboardManager) k.ime.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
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

    private static void touch(View arrow) {
        arrow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        arrow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void voiceIconWithoutAVoiceInputSaysSo() throws Exception {
        k.startKeyboard();
        k.keys.imageTwentyEight.performClick();
        assertEquals(k.ime.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
