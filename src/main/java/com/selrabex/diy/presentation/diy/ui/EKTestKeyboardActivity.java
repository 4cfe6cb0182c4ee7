package com.selrabex.diy.presentation.diy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.fonts.FontLoadCallback;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Try the keyboard: a field that takes focus with the soft keyboard open. key_is_open_from names the screen that
 * opened it (the DIY editor after a save), key_mode the mode it is tried in. Back closes it with RESULT_OK.
 */
// Moves onto BaseActivity, with its binding, rating dialog and theme lookup, when the cycle compiles.
public final class EKTestKeyboardActivity extends AppCompatActivity implements com.selrabex.fotoaikeyboard.dialog3.RatingDialogCallback {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_INT = 0;
    public static final int INIT_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int sessionCount = 0;

    public EKTestKeyboardActivity hostActivity;
    // The tasks reach the screen as a context under these names too.
    public EKTestKeyboardActivity activity;
    public EKTestKeyboardActivity mContext;
    public EKTestKeyboardActivity activityContext;
    public String fontId = "";
    public FontLoadCallback fontListener;
    public int totalPages;
    public GridLayoutManager gridLayoutManager;
    public ActivityResultLauncher<Intent> themeLauncher;
    public Handler handler;
    public String storedValue = "";
    public String mode = "";
    public String themeName = "";
    public String currentFontId = "";
    public boolean isPermissionRequestPending;
    public TextView titleView;
    public AppCompatEditText testField;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = this;
        this.activity = this;
        this.mContext = this;
        this.activityContext = this;
        this.handler = new Handler(Looper.getMainLooper());
        setContentView(R.layout.activity_ek_test_keyboard);
        titleView = findViewById(R.id.testKeyboardTitle);
        testField = findViewById(R.id.etTest);
        Intent intent = getIntent();
        if (intent != null) {
            String from = intent.getStringExtra(getString(R.string.key_is_open_from));
            storedValue = from != null ? from : "";
            String keyMode = intent.getStringExtra("key_mode");
            mode = keyMode != null ? keyMode : "";
        }
        findViewById(R.id.testKeyboardBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setResult(RESULT_OK);
                finish();
            }
        });
        showTitle(getString(R.string.test_keyboard));
        showTestMode();
    }

    /** The test field takes focus with the soft keyboard open. */
    public final void showTestMode() {
        testField.requestFocus();
        handler.post(() -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(testField, InputMethodManager.SHOW_IMPLICIT));
    }

    public final void setTitleText(String title) {
        showTitle(title);
    }

    /** The rating dialog's answer below five stars. */
    public final void openFeedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    public final void showTitle(String title) {
        titleView.setText(title);
    }
}
