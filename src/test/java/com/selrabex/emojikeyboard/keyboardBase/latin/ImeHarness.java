package com.selrabex.emojikeyboard.keyboardBase.latin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts LatinIME as Android does for a text field: create, its input view (shown under the field in
 * a window, so it is laid out), start input and the input view with the field's InputConnection.
 */
public final class ImeHarness {
    public final LatinIME ime;
    public final View inputView;
    public final EditText field;
    public final EditorInfo info = new EditorInfo();

    public ImeHarness() {
        ime = Robolectric.buildService(LatinIME.class).create().get();
        inputView = ime.onCreateInputView();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(host);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(field);
        root.addView(inputView);
        host.setContentView(root);
        field.requestFocus();
        ReflectionHelpers.setField(ime, "mStartedInputConnection", field.onCreateInputConnection(info));
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onStartInput(info, false);
        ime.onStartInputView(info, false);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String text() {
        return field.getText().toString();
    }
}
