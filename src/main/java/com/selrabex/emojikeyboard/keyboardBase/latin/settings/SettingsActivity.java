/*
 * Settings host built on PreferenceActivity. onCreate opens LanguageSettingsFragment without
 * headers when the intent names no fragment, and isValidFragment admits only names from
 * ValidFragments. Each onStart checks whether an input method from this package is enabled; if
 * none is, or the check throws, it shows a setup dialog.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin.settings;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.settings.LanguageSettingsFragment;
import com.selrabex.fotoaikeyboard.settings.SettingsDialogClickListener;
import com.selrabex.fotoaikeyboard.util6.ValidFragments;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.Iterator;

public class SettingsActivity extends PreferenceActivity {
    @Override
    public final boolean isValidFragment(String fragmentName) {
        return ValidFragments.fragmentNames.contains(fragmentName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The system's settings entry names no fragment: show the root screen.
        if (this.getIntent().getStringExtra(EXTRA_SHOW_FRAGMENT) == null) {
            this.getIntent().putExtra(EXTRA_SHOW_FRAGMENT, LanguageSettingsFragment.class.getName()).putExtra(EXTRA_NO_HEADERS, true);
        }
        // The extras are set before this call because PreferenceActivity reads them while it
        // creates the screen.
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        try {
            boolean enabled;
            check: {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
                String packageName = this.getPackageName();
                Iterator<InputMethodInfo> iterator = inputMethodManager.getEnabledInputMethodList().iterator();

                // The first enabled method from this package sets enabled and leaves the labelled
                // block, which skips the false assignment; an empty list or no match ends with
                // enabled false.
                while(true) {
                    if (iterator.hasNext()) {
                        if (!iterator.next().getPackageName().equals(packageName)) {
                            continue;
                        }

                        enabled = true;
                        break check;
                    }

                    enabled = false;
                    break;
                }
            }

            if (enabled) {
                return;
            }
        } catch (Exception e) {
            String message = "Exception in check if input method is enabled " + e;
            Intrinsics.checkNotNullParameter(message, "msg");
            // A thrown check falls through to the dialog, as if the keyboard were disabled; the
            // AppConfig singleton is created here on first use.
            if (AppConfig.instance == null) {
                AppConfig config = new AppConfig();
                config.appName = "";
                config.packageName = "";
                config.appKey = "";
                config.routes = new HashMap<>();
                AppConfig.instance = config;
            }

            Intrinsics.checkNotNull(AppConfig.instance);
        }

        // The keyboard is not enabled yet: ask the user to set it up.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.setup_message);
        builder.setPositiveButton(android.R.string.ok, new SettingsDialogClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, new SettingsDialogClickListener(this, 1));
        // Back and outside touches cannot dismiss the dialog, so the user must pick OK or cancel,
        // whose listeners are built with 0 and 1.
        builder.setCancelable(false);
        builder.create().show();
    }
}
