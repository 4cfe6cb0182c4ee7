/*
 * Settings screen for keyboard behaviour: key popups, the number row, vibration, keypress sound
 * and its volume, gesture typing and the swipe colour. Each toggle has both a row click handler
 * and a checkbox change listener. The row handler writes the pref, flips the checkbox and logs an
 * analytics event, and that setChecked then fires the listener, which writes the same value again.
 * Four of the five toggles also mirror their value into a static Utils field; the number row only
 * writes its pref. A banner loads into the top or bottom container, ad pause, resume and destroy
 * are skipped when the ad-free pref is set, and back press goes through an interstitial that
 * finishes the activity when closed.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adapter.ColorAdapter;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdHelper2;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class PreferenceSettingActivity extends Activity {
    /**
     * Time of the last accepted sound-list tap, from SystemClock.elapsedRealtime, used for a 1.5
     * second debounce.
     */
    public long lastClickTime = 0;
    /**
     * Swatch for the current swipe colour; showColorPicker repaints it after each pick.
     */
    public View colorPreview;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    public CheckBox popupCheckBox, numberRowCheckBox, vibrationCheckBox, soundCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference_setting);
        RelativeLayout volumePopupRow, vibrationRow, soundRow,gestureTypingRow;
        MaterialRippleLayout soundListRow,backbutton,numberRow;
        SeekBar volumeSeekBar;
        View lloutBannerTop, lloutBannerBottom;
        volumePopupRow = (RelativeLayout) findViewById(R.id.volume_popup_row);
        popupCheckBox = (CheckBox) findViewById(R.id.popup_checkbox);
        numberRowCheckBox = (CheckBox) findViewById(R.id.number_row_checkbox);
        volumeSeekBar = (SeekBar) findViewById(R.id.volume_seekbar);
        soundRow = (RelativeLayout) findViewById(R.id.sound_row);
        soundListRow = (MaterialRippleLayout) findViewById(R.id.sound_list_row);
        vibrationRow = (RelativeLayout) findViewById(R.id.vibration_row);
        vibrationCheckBox = (CheckBox) findViewById(R.id.vibration_checkbox);
        soundCheckBox = (CheckBox) findViewById(R.id.sound_checkbox);
        backbutton = (MaterialRippleLayout) findViewById(R.id.back_button);
        numberRow = (MaterialRippleLayout) findViewById(R.id.number_row);
        lloutBannerTop = findViewById(R.id.ad_container_top);
        lloutBannerBottom = findViewById(R.id.ad_container_bottom);
        FrameLayout fmTop = lloutBannerTop.findViewById(R.id.ad_frame);
        FrameLayout fmBottom = lloutBannerBottom.findViewById(R.id.ad_frame);

        // Overwritten below by the music stream's maximum volume.
        volumeSeekBar.setMax(100);

        // Any value other than "bottom" puts the banner in the top container.
        String navigationBarPosition = Utils.settings.getString(AppConstants.NAVIGATION_BAR_POSITION);

        if (navigationBarPosition.equals("bottom")){
            loadBannerAd(fmBottom);
        }else {
            loadBannerAd(fmTop);
        }




        ImageView colorPickerButton = (ImageView) findViewById(R.id.color_button);
        colorPreview = findViewById(R.id.color_preview);
        gestureTypingRow = (RelativeLayout) findViewById(R.id.gesture_row);
        CheckBox gestureCheckBox = (CheckBox) findViewById(R.id.gesture_checkbox);



        // The preview falls back to the first palette colour when Utils.swipeColor is -1.
        GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.color_preview_background);
        int color=Utils.swipeColor;
        if (color==-1){
        color= -14521120;
        }
        shape.setColor(color);

        colorPreview.setBackground(shape);
        // The initial state is applied before the listener is attached, so loading the screen does
        // not write GESTURE_TYPING back.
        gestureCheckBox.setChecked(PrefsHelper.getBoolean(this,PrefKeys.GESTURE_TYPING,false));
        gestureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.GESTURE_TYPING,b);
                Utils.gestureTypingEnabled = b;
            }
        });
        // The setChecked at the end of each branch fires the checkbox listener, which stores the
        // same value a second time. The analytics event reads the box after the flip.
        gestureTypingRow.setOnClickListener( v->{
            if (gestureCheckBox.isChecked()){
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.GESTURE_TYPING,false);
                Utils.gestureTypingEnabled = false;
                gestureCheckBox.setChecked(false);
            }else {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.GESTURE_TYPING,true);
                Utils.gestureTypingEnabled = true;
                gestureCheckBox.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", gestureCheckBox.isChecked() ? "enable" : "disable", "keyboard_preferences_gesture_typing");

        });

        colorPickerButton.setOnClickListener(v-> showColorPicker());
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The progress range becomes the music stream's maximum index. The stored SOUND_LEVEL,
        // default 10, is truncated to int and applied before the listener exists, so loading
        // writes nothing.
        volumeSeekBar.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC ));
        volumeSeekBar.setProgress((int)PrefsHelper.getFloat(this,PrefKeys.SOUND_LEVEL,10));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Volume is clamped to at least 1 and then divided by 100. Progress 7 gives
                // soundVolume 7 and soundLevel 0.07, and progress 0 gives 1 and 0.01. SOUND_LEVEL
                // keeps the raw value that seeds the bar next time, while "soundLevel" keeps the
                // fraction.
                if (i < 1) {
                    Utils.soundVolume = 1;
                }else {
                    Utils.soundVolume = i;
                }
                float seekBarSoundLevel = Utils.soundLevel = Utils.soundVolume/100.0f;
                PrefsHelper.putFloat(PreferenceSettingActivity.this,PrefKeys.SOUND_LEVEL,Utils.soundVolume);
                PrefsHelper.putFloat(PreferenceSettingActivity.this,"soundLevel",seekBarSoundLevel);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        soundCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.SOUND_KEYPRESS,b);
                Utils.soundEnabled = b;
            }
        });
        // The listener is already attached, so this fires it only if setChecked changes the box's
        // state, and it then rewrites SOUND_KEYPRESS and Utils.soundEnabled.
        if(PrefsHelper.getBoolean(this,PrefKeys.SOUND_KEYPRESS,true)){
            soundCheckBox.setChecked(true);
        }else{
            soundCheckBox.setChecked(false);
        }
        soundRow.setOnClickListener(v->{

            if (soundCheckBox.isChecked()){
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.SOUND_KEYPRESS,false);
                Utils.soundEnabled = false;
                soundCheckBox.setChecked(false);
            }else {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.SOUND_KEYPRESS,true);
                Utils.soundEnabled = true;
                soundCheckBox.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", soundCheckBox.isChecked() ? "enable" : "disable", "keyboard_preferences_sound_keypress");
        });

        soundListRow.setOnClickListener(v -> {

            // Taps within 1500 ms of the last accepted one are dropped; elapsedRealtime is
            // monotonic, so wall-clock changes do not affect the check.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) return;

            lastClickTime = SystemClock.elapsedRealtime();


            Intent bintent =new Intent(getApplicationContext(), SoundsListActivity.class);
            bintent.putExtra("fromKbd",true);
            bintent.putExtra("from",1);
            bintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(bintent);
            AnalyticsLogger.logEvent("settings", "click", "keyboard_preferences_select_sound_list");
        });
        // Attached before the initial setChecked, so a stored true fires it on load, rewriting the
        // pref. Only a direct tap on the checkbox logs here; row taps log in the row handler.
        vibrationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.VIBRATION_KEYPRESS,b);
                if (compoundButton.isPressed()) {
                    AnalyticsLogger.logEvent("settings", vibrationCheckBox.isChecked() ? "enable" : "disable", "keyboard_preferences_vibration_keypress");
                }
                 Utils.vibrationEnabled = b;
            }
        });

        if(PrefsHelper.getBoolean(this,PrefKeys.VIBRATION_KEYPRESS,true)){
            vibrationCheckBox.setChecked(true);

        }else{
            vibrationCheckBox.setChecked(false);
        }

        // The checkbox listener fired by setChecked here does not log, because the box itself is
        // not pressed, so each row tap logs once.
        vibrationRow.setOnClickListener(v-> {

            if (vibrationCheckBox.isChecked()) {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this, PrefKeys.VIBRATION_KEYPRESS, false);
                Utils.vibrationEnabled = false;
                vibrationCheckBox.setChecked(false);

            } else {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this, PrefKeys.VIBRATION_KEYPRESS, true);
                Utils.vibrationEnabled = true;
                vibrationCheckBox.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", vibrationCheckBox.isChecked() ? "enable" : "disable", "keyboard_preferences_vibration_keypress");
        } );

        backbutton.setOnClickListener(v->finish());

        volumePopupRow.setOnClickListener(v->{
            if (popupCheckBox.isChecked()){
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.POPUP_KEYPRESS,false);
                Utils.popupEnabled = false;
                popupCheckBox.setChecked(false);
            }else {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.POPUP_KEYPRESS,true);
                Utils.popupEnabled = true;
                popupCheckBox.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", popupCheckBox.isChecked() ? "enable" : "disable", "keyboard_preferences_popup_keypress");
        });

        // Popup state comes from Utils.popupEnabled rather than the stored pref. It is applied
        // before the listener is attached, so loading writes nothing.
        if(Utils.popupEnabled){
            popupCheckBox.setChecked(true);
        }else{
            popupCheckBox.setChecked(false);
        }
        popupCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.POPUP_KEYPRESS,b);
                 Utils.popupEnabled = b;
            }
        });

        // Applied before the listener is attached, so loading does not write NUMBER_ROW back.
        if(PrefsHelper.getBoolean(this,PrefKeys.NUMBER_ROW,true)){
            numberRowCheckBox.setChecked(true);
        }else{
            numberRowCheckBox.setChecked(false);
        }

        numberRow.setOnClickListener(v->{
            if (numberRowCheckBox.isChecked()){
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.NUMBER_ROW,false);
                numberRowCheckBox.setChecked(false);
            }else {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.NUMBER_ROW,true);
                numberRowCheckBox.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", numberRowCheckBox.isChecked() ? "enable" : "disable", "keyboard_preferences_number_emoji_row");
        });

        numberRowCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PrefsHelper.putBoolean(PreferenceSettingActivity.this,PrefKeys.NUMBER_ROW,b);
            }
        });
    }
    @Override
    public void onBackPressed() {
        String placementId = "admob_interstitial";
        // finish runs only from onAdClosed, not from super.onBackPressed, so the screen closes
        // once the ad helper reports the ad closed.
        AdHelper2.showInterstitial(this, AdConstants.INTERSTITIAL_UNIT,true, placementId, new AdHelper2.AdCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }

        },"PreferenceSettingActivity", AdConstants2.SCREEN_ID+"_onback", MainApp.getOrCreateInstance().firebaseAnalytics);
    }
    @Override
    public void onDestroy() {
        // Ad-free users get no ad lifecycle calls, matching loadBannerAd, which loads nothing for
        // them.
        if (!PrefsHelper.isAdFree(this,AppConstants.AD_FREE)) {
            AdManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.isAdFree(this,AppConstants.AD_FREE)) {
            AdManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.isAdFree(this,AppConstants.AD_FREE)) {
            AdManager.resume();
        }
    }

    public final void showColorPicker() {

        // Thirty-six colour ints laid out four per row give nine rows; some values appear twice,
        // and a pick is taken by grid position.
        final int[] colors = {-14521120, -1092784, -1294214, -5552196, -12627531, -14575885, -10011977, -14273992, -8825528,
                -16611119, -16742021, -16757440, -13154481, -10453621, -16728876, -12434878, -10354454, -11922292, -6381922, -8825528, -2937041,
                -12756226, -12232092, -14983648, -37120, -10011977, -8708190, -16725933, -16540699, -720809, -769226, -16742021, -2818048,
                -16752540, -14606047, -16728155};

        GridView grid = new GridView(getApplicationContext());
        grid.setPadding(20, 20, 20, 20);
        grid.setVerticalSpacing(20);
        grid.setHorizontalSpacing(20);
        final Dialog dialog = new Dialog(this);
        grid.setNumColumns(4);
        grid.setGravity(Gravity.CENTER);
        grid.setColumnWidth(2);
        grid.setAdapter(new ColorAdapter(getApplicationContext(), colors));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                // Stores the pick in Utils.swipeColor and under "swipeColorCode", then repaints
                // the preview with the same -1 fallback used in onCreate.
                Utils.swipeColor = colors[position];
                PrefsHelper.putInt(PreferenceSettingActivity.this,"swipeColorCode",Utils.swipeColor);
                GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.color_preview_background);

                int color=Utils.swipeColor;
                if (color==-1){
                    color= -14521120;
                }
                shape.setColor(color);

                colorPreview.setBackground(shape);

                dialog.dismiss();
            }
        });
        dialog.setTitle("Choose color");
        dialog.setContentView(grid);
        dialog.show();
    }
    /**
     * Loads nothing when the ad-free pref is set; otherwise it hands both banner unit IDs and the
     * placement details to AdManager.
     */
    public final void loadBannerAd(FrameLayout frameLayout) {
        if (!PrefsHelper.isAdFree(this,AppConstants.AD_FREE)) {
            AdManager.loadBanner(this, frameLayout, AdConstants.BANNER_AD_ID, AdConstants.BANNER_AD_ID_ALT, AppConstants.BANNER_PLACEMENT, "PreferenceSettingActivity", MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", Boolean.FALSE);
        }
    }

}
