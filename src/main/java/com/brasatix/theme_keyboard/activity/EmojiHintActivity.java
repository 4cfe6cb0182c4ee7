/*
 * Shows a four-step emoji keyboard hint in a ViewPager with a circle indicator and advances the
 * page every two seconds. createModels pairs each step image with its step text, init hands these
 * to HintPagerAdapter, and a Timer posts advancePage to the main thread through a Handler. The
 * static currentPage is shared by the auto-advance and the indicator's page listener, so a manual
 * swipe moves the auto-advance position. onDestroy cancels the Timer.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brasatix.theme_keyboard.adapter.HintPagerAdapter;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.HelpImageModel;
import com.brasatix.theme_keyboard.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Classe: EmojiHintActivity
 * Hướng dẫn sử dụng keyboard emoji — 4 bước, tự chuyển trang mỗi 2 giây.
 */
public class EmojiHintActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public ArrayList models;

    /**
     * Static, so its value outlives a single instance of the activity and is shared by every
     * instance.
     */
    public static int currentPage;

    public static int pageCount;

    private Timer timer;

    // 4 ảnh hint có sẵn trong resources
    public final int[]    imageIds  = { R.drawable.hint_step_1, R.drawable.hint_step_2, R.drawable.hint_step_3, R.drawable.hint_step_4 };
    public final String[] stepTexts = {"STEP 1 OF 4", "STEP 2 OF 4", "STEP 3 OF 4", " STEP 4 OF 4"};

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_hint);

        loadModels();
        init();
    }

    private void init() {
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new HintPagerAdapter(this, models, stepTexts));
        CirclePageIndicator indicator = findViewById(R.id.page_indicator);
        indicator.setViewPager(viewPager);
        // Converts a 5 dp radius to pixels, for example 15 px at density 3.
        indicator.setRadius(5 * getResources().getDisplayMetrics().density);

        pageCount = models.size();
        final Handler handler = new Handler();
        final Runnable runnable = this::advancePage;

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the page change is posted to
                // the Handler made on the main thread, where views may be touched.
                handler.post(runnable);
            }
        }, 2000, 2000);

        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {}
            @Override public void onPageScrolled(int position, float ratio, int pixels) {}
            @Override
            public void onPageSelected(int pos) {
                // A swipe to page 2 sets currentPage to 2, so the next tick stays on page 2 and
                // the one after shows page 3.
                setCurrentPage(pos);
            }
        });
    }

    public final void advancePage() {
        // Wraps after the last page: with pageCount 4, ticks show pages 0, 1, 2 and 3, then
        // currentPage reaches 4 and is reset to 0.
        if (currentPage == pageCount) {
            currentPage = 0;
        }
        viewPager.setCurrentItem(currentPage, true);
        currentPage++;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public static void setCurrentPage(int page) {
        EmojiHintActivity.currentPage = page;
    }

    private void loadModels() {
        models = new ArrayList<>();
        models = createModels();
    }

    public final ArrayList createModels() {
        ArrayList list = new ArrayList();
        for (int i = 0; i < 4; i++) {
            HelpImageModel model = new HelpImageModel();
            model.setImage_drawable(imageIds[i]);
            model.setImage_text(stepTexts[i]);
            list.add(model);
        }
        return list;
    }
}
