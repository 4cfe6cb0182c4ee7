/*
 * Launch step that sends the user to the intro flow on the first run and to the home screen after
 * that. It reads and then sets the "intro_shown" preference through PrefsHelper, and keeps a
 * static reference to the live instance so other code can reach it.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brasatix.theme_keyboard.introScreen.activity.MainIntroActivity;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;

public class SplashSecondActivity extends AppCompatActivity {
    /**
     * Points at the most recently created instance and is cleared in onDestroy; null whenever no
     * instance is alive.
     */
    public static Activity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // firstRun is true only while "intro_shown" is unset or false. The flag is written before
        // the next screen starts, so a later launch goes to HomeActivity even if the intro is left
        // early.
        boolean firstRun = !PrefsHelper.getBoolean(this, "intro_shown", false);
        PrefsHelper.putBoolean(this, "intro_shown", true);
        startActivity(new Intent(this, firstRun ? MainIntroActivity.class : HomeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance's destroy from clearing a reference already
        // replaced by a newer instance.
        if (instance == this) {
            instance = null;
        }
    }
}
