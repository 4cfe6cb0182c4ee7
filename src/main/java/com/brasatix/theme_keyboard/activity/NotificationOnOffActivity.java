/*
 * Lets the user turn notifications on or off, storing the choice under
 * PrefKeys.notificationEnabledKey, with true as the default when nothing is stored. onCreate sets
 * the check box from the stored value before attaching its change listener, so opening the screen
 * writes nothing. After that, both ticking the box and tapping the surrounding row store the new
 * value, and back simply finishes the activity.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;

public class NotificationOnOffActivity extends Activity {
    public CheckBox notificationCheckBox;
    public MaterialRippleLayout toggleLayout;
    public MaterialRippleLayout backLayout;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    public final void onBackClicked(View view) {
        onBackPressed();
    }

    // Flips the stored notification setting and mirrors it on the check box.
    public final void onToggleClicked(View view) {
        // Reads the stored value, not the check box, and writes its opposite. The setChecked that
        // follows fires the check box listener, which stores the same value a second time.
        if (PrefsHelper.getBoolean(this, PrefKeys.notificationEnabledKey, true)) {
            PrefsHelper.putBoolean(this, PrefKeys.notificationEnabledKey, false);
            this.notificationCheckBox.setChecked(false);
            return;
        }
        PrefsHelper.putBoolean(this, PrefKeys.notificationEnabledKey, true);
        this.notificationCheckBox.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Finishes at once; no interstitial is shown on this screen.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification_on_off);
        this.backLayout = (MaterialRippleLayout) findViewById(R.id.layout_back);
        this.notificationCheckBox = (CheckBox) findViewById(R.id.cb_notification);
        this.toggleLayout = (MaterialRippleLayout) findViewById(R.id.layout_notification_toggle);
        this.backLayout.setOnClickListener(view -> onBackClicked(view));
        // This runs before the change listener below exists, so setting the initial state is not
        // written back to preferences.
        if (PrefsHelper.getBoolean(this, PrefKeys.notificationEnabledKey, true)) {
            this.notificationCheckBox.setChecked(true);
        } else {
            this.notificationCheckBox.setChecked(false);
        }
        // From here on, every change to the checked state is saved immediately, whether it comes
        // from a tap on the box or from onToggleClicked.
        this.notificationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                PrefsHelper.putBoolean(NotificationOnOffActivity.this, PrefKeys.notificationEnabledKey, z);
            }
        });
        this.toggleLayout.setOnClickListener(view -> onToggleClicked(view));
    }
}
