/*
 * Intro screen built on AdBaseActivity that adds up to two ad pages, each switched on by its own
 * remote config flag, and sends the back key to HomeActivity. onCreate sets isReady and turns
 * fullscreen off before the base class runs its own setup, then loadAds builds the pages. Because
 * isReady is set first, loadAds always reaches its flag checks when called from onCreate.
 */
package com.brasatix.theme_keyboard.introScreen.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.adhelpers.AdIdHelper;
import com.brasatix.theme_keyboard.adhelpers.AdIdHelperDefault;
import com.brasatix.theme_keyboard.ads.AdRequest;
import com.brasatix.theme_keyboard.ads.AdView;
import com.brasatix.theme_keyboard.base.AdBaseActivity;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;

public class MainIntroActivity extends AdBaseActivity {
    public AdView firstAd, secondAd;
    public boolean isReady;

    private void markReady() {
        isReady = true;
        setFullscreen(false);
    }

    @Override
    public void onBackPressed() {
        // The intro is finished after HomeActivity starts, so pressing back from home never
        // returns here.
        startActivity(new Intent(MainIntroActivity.this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // markReady runs before super.onCreate, so the flag and the fullscreen setting are already
        // in place when the base activity sets itself up.
        markReady();
        super.onCreate(savedInstanceState);
        loadAds();
    }

    public final void loadAds() {
        setNextButtonMode(2);
        if (isReady) {
            // Each built page is kept in firstAd or secondAd. When a flag is off, the matching
            // field stays null.
            if (Utils.config.isEnabled(AdConstants2.FIRST_INTRO_PAGE)) {
                addPage(firstAd =
                        new AdRequest.Builder()
                                .background(R.color.intro_background)
                                .backgroundDark(R.color.intro_background_dark)
                                .content(AdIdHelper.newInstance())
                                .build()
                );
            }
            if (Utils.config.isEnabled(AdConstants2.SECOND_INTRO_PAGE)) {
                addPage(secondAd =
                        new AdRequest.Builder()
                                .background(R.color.intro_background)
                                .backgroundDark(R.color.intro_background_dark)
                                .content(AdIdHelperDefault.newInstance())
                                .build()
                );
            }
        }
    }
}
