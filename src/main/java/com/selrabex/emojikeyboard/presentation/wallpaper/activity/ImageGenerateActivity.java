package com.selrabex.emojikeyboard.presentation.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.imagegen.SelectPageRunnable;
import com.selrabex.fotoaikeyboard.wallpaper.AiPagerAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * AI images: the text-to-image and transform-image pages. Opened with "initial_tab_index"; started
 * for a result (from MyApp's launcher) it hands the generated image back.
 */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class ImageGenerateActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public ActivityResultLauncher<Intent> resultRegistration;
    public boolean isResultRequested;
    /** The tab bar views (its image-generate variant: tabs and premium icon). */
    public ThemeReelBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemeReelBinding.inflateImageGenerate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventLogger.logScreenOpen(R.string.screen_wall_create, this);
        isResultRequested = getCallingActivity() != null;
        binding.imgBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The two pages (AiPagerAdapter); the text-to-image and transform tabs move the pager (SelectPageRunnable 0/1).
        ViewPager2 pager = (ViewPager2) binding.swipeTip;
        pager.setAdapter(new AiPagerAdapter(this));
        pager.setCurrentItem(getIntent().getIntExtra("initial_tab_index", 0), false);
        binding.rvThemes.setOnClickListener(v -> pager.post(new SelectPageRunnable(binding, 0)));
        binding.progressBar.setOnClickListener(v -> pager.post(new SelectPageRunnable(binding, 1)));
    }

    /** The premium icon: opens the paywall through the launcher; its result hides the icon. */
    public final void onViewClicked() {
        if (resultRegistration != null) {
            resultRegistration.launch(new Intent(this, PaywallActivity.class));
        }
    }

    /** The paywall launcher, as ImageGenerateCallback reads it. */
    public final ActivityResultLauncher<Intent> getLauncher() {
        return resultRegistration;
    }
}
