/*
 * Builds the caller-setting screen by inflating its layout and finding each view by hand. It then
 * logs the screen, attaches three CallerSettingClickHandler cases and marks the starting mode.
 * applyScreenMode is the only method here that changes the two radio images. It works through the
 * binding field, which onCreate sets and onDestroy clears.
 */
package com.selrabex.common.utilities.caller.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.binding.ComponentLayoutBinding;
import com.selrabex.fotoaikeyboard.callendcallback.CallerSettingClickHandler;
import com.selrabex.fotoaikeyboard.download2.MonitoringMode;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The after-call screen's setting: always on or always off. Settings opens it once the phone
 * permission is granted, so it starts on always-on while that permission is held.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class CallerSettingActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    public ComponentLayoutBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attached later by setContentView(root), so the layout's root
        // must be a ConstraintLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_caller_setting, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        ConstraintLayout cvAlwaysOff = ViewFinder.findChildViewById(R.id.cvAlwaysOff, view);
        ConstraintLayout cvAlwaysOn = ViewFinder.findChildViewById(R.id.cv_always_on, view);
        AppCompatImageView ivBack = ViewFinder.findChildViewById(R.id.ivBack, view);
        AppCompatImageView rbAlwaysOff = ViewFinder.findChildViewById(R.id.rbAlwaysOff, view);
        AppCompatImageView rbAlwaysOn = ViewFinder.findChildViewById(R.id.rbAlwaysOn, view);
        // Every mode change and click goes through this binding. It must be assigned before
        // applyScreenMode runs, or that call returns without marking anything.
        binding = new ComponentLayoutBinding(root, cvAlwaysOff, cvAlwaysOn, ivBack, rbAlwaysOff, rbAlwaysOn, 0);
        setContentView(root);
        EventLogger.logScreen(R.string.screen_call_settings, this);
        // Cases 0, 1 and 2 of one handler class tell apart which of the three views was tapped.
        ViewUtils.setClickListener(binding.imageView0, new CallerSettingClickHandler(this, 0));
        ViewUtils.setClickListener(binding.layout2, new CallerSettingClickHandler(this, 1));
        ViewUtils.setClickListener(binding.layout1, new CallerSettingClickHandler(this, 2));
        // OyIbF7L6XB.OooOOo(this) picks the starting mode: true marks ALWAYS_ON, false marks
        // ALWAYS_OFF.
        applyScreenMode(OyIbF7L6XB.OooOOo(this) ? MonitoringMode.ALWAYS_ON : MonitoringMode.ALWAYS_OFF);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropped here so no views are held after destroy. A later applyScreenMode call then does
        // nothing.
        this.binding = null;
    }

    /** Marks the chosen mode's radio image. */
    public final void applyScreenMode(MonitoringMode mode) {
        ComponentLayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // For ALWAYS_ON, imageView2 is selected and imageView1 cleared, and ALWAYS_OFF is the
        // reverse. A mode other than these two clears both.
        binding.imageView2.setSelected(mode == MonitoringMode.ALWAYS_ON);
        binding.imageView1.setSelected(mode == MonitoringMode.ALWAYS_OFF);
    }
}
