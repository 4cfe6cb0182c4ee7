package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class VoiceInputInstallationActivity extends AppCompatActivity {

    public Button cancelButton, installButton;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context so this screen's resources follow the locale that
        // `LocaleContextWrapper` applies.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_input_installation);
        cancelButton = findViewById(R.id.cancel_button);
        installButton = findViewById(R.id.install_button);
        cancelButton.setOnClickListener(this::onCancelClick);
        installButton.setOnClickListener(this::onInstallClick);
    }

    private void onInstallClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // `FLAG_ACTIVITY_NEW_TASK` starts the store page in its own task, separate from this
            // activity, which finishes right after.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox"));
            startActivity(intent);
        } catch (Exception ignored) {
        }
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }
}
