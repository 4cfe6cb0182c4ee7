/*
 * Robolectric tests that draw the keyboard's input view into a bitmap and drive its key view with
 * synthetic touch events, then check the text that reaches a real EditText. start() creates the
 * LatineIME service and hosts its input view in an activity. It uses reflection to give the
 * service the field's input connection and set its visibility flag before onStartInputView, so
 * committed keys land in that field. Each test draws the view, finds keys by their first code and
 * presses them, idling the main looper so posted work runs before any assertion.
 */
package com.brasatix.theme_keyboard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.utility.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * NATIVE graphics mode makes drawing produce real pixels, which the first test reads back with
 * getPixel.
 */
@RunWith(OldAppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldKeyboardDrawTest {
    /**
     * Its keyView is the keyboard view that every touch event below is dispatched to.
     */
    private LatineIME ime;
    private View input;
    private EditText field;
    /**
     * Kept so a test can restart input on the same field after clearing it.
     */
    private EditorInfo info;

    /** The keyboard's input view in an activity, started on a text field. */
    @Before
    public void start() {
        ime = Robolectric.setupService(LatineIME.class);
        input = ime.onCreateInputView();
        Activity host = Robolectric.setupActivity(Activity.class);
        host.setContentView(input);
        field = new EditText(host);
        info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        // The connection is created from the field with the text input type, so text the service
        // commits goes into field.
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(info));
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInputView(info, false);
        // Runs whatever onStartInputView and setContentView posted, so the view has a size before
        // a test draws it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keyboardDrawsItsKeysAndATapCommitsText() throws Exception {
        // The bitmap is sized from the laid-out view, so it depends on start() having idled the
        // looper.
        Bitmap b = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        input.draw(new Canvas(b));
        // The first key in keyboard order is taken; the tap below expects it to type "q".
        Keyboard.Key q = ime.keyView.getKeyboard().getKeys().get(0);
        // The sample point is centred horizontally and one sixth of the key's height below its
        // top; a key at x 0, width 100, y 0, height 120 is sampled at (50, 20).
        assertEquals(0xFF616161, b.getPixel(q.x + q.width / 2, q.y + q.height / 6));
        long t = SystemClock.uptimeMillis();
        int x = q.x + q.width / 2, y = q.y + q.height / 2;
        // Down and up at the key's centre 50 ms apart form a plain tap; the up event's delivery is
        // followed by an idle so the commit runs.
        ime.keyView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ime.keyView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("q", field.getText().toString());
    }

    @Test
    public void holdingALetterShowsItsOtherFormsOrSendsItsOneFormOnce() {
        input.draw(new Canvas(Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888)));

        // A short 'h' followed by a held 'e' opens Utils.charPopup with e's other forms.
        press(ime, 'h', false);
        press(ime, 'e', true);
        assertTrue(Utils.charPopup.isShowing());
        ViewGroup popup = (ViewGroup) Utils.charPopup.getContentView();
        StringBuilder forms = new StringBuilder();
        Button accent = null;
        // Each touchable in the popup is taken as a Button holding one form; their texts are
        // joined in order, and the one reading "é" is kept to click.
        for (View v : popup.getTouchables()) {
            forms.append(((Button) v).getText());
            accent = ((Button) v).getText().toString().equals("é") ? (Button) v : accent;
        }
        assertEquals("èéêëēĕėęěə", forms.toString());
        accent.performClick();
        assertEquals("hé", field.getText().toString());

        // Clearing the field and restarting input gives each case an empty start.
        field.setText("");
        ime.onStartInputView(info, false);
        press(ime, 'h', false);
        // 'n' has a single other form, so holding it commits "ñ" once with no popup in the way of
        // the next tap.
        press(ime, 'n', true);
        press(ime, 'i', false);
        assertEquals("hñi", field.getText().toString());

        field.setText("");
        ime.onStartInputView(info, false);
        press(ime, 'h', false);
        // 'q' has no other form, so holding it commits a plain "q" once.
        press(ime, 'q', true);
        press(ime, 'i', false);
        assertEquals("hqi", field.getText().toString());
    }

    /**
     * Finds the last key whose first code equals code; with no match key stays null and the next
     * line throws. It then touches the key's centre, advances the looper clock by the long-press
     * timeout plus 100 ms for a hold or 50 ms for a tap, and sends the up event at the advanced
     * time. With a 400 ms timeout, a hold's up event comes 500 ms after its down.
     */
    private static void press(LatineIME ime, int code, boolean hold) {
        Keyboard.Key key = null;
        for (Keyboard.Key k : ime.keyView.getKeyboard().getKeys()) {
            key = k.codes[0] == code ? k : key;
        }
        int x = key.x + key.width / 2, y = key.y + key.height / 2;
        long t = SystemClock.uptimeMillis();
        ime.keyView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? ViewConfiguration.getLongPressTimeout() + 100 : 50));
        ime.keyView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
