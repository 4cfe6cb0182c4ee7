package com.selrabex.emojikeyboard.presentation.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.actions.AboutUsAction;
import com.selrabex.fotoaikeyboard.backpress.AdStateFlags;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * About us: contact by mail, privacy policy, check for update and the social links. Its clicks
 * and back press go through AboutUsAction (0 back press, 1 back, 2 contact, 3 privacy, 4 update,
 * 5 Facebook, 6 Instagram, else YouTube), handed on in onCreate.
 */
// Moves onto BaseActivity when the not-yet cycle compiles.
public final class AboutUsActivity extends AppCompatActivity {
    public static final int initMarker = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_us);
        EventLogger.logScreen(R.string.activity_setting_about_us, this);
        AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new AboutUsAction(this, 0), 3);
        int[] rows = {R.id.ivBack, R.id.tvContactUs, R.id.tvPrivacyPolicy, R.id.tvCheckUpdate, R.id.tvFacebook, R.id.tvInstagram, R.id.tvYoutube};
        for (int i = 0; i < rows.length; i++) {
            ViewUtils.setClickListener(findViewById(rows[i]), new AboutUsAction(this, i + 1));
        }
    }
}
