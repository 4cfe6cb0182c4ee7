package com.selrabex.emojikeyboard.presentation.theme_reel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.facebook.appevents.OooO0OO;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

import kotlin.Pair;

/**
 * A pro theme's detail, opened from the pro theme reel with the theme's id in key_theme_id. Back logs the
 * screen's back event and closes it.
 */
// Moves onto BaseActivity, with its view model, adapter and download, when the cycle compiles.
public final class ProThemeDetailActivity extends AppCompatActivity implements com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailCallback {
    public static final int KEY_ID = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_MARKER = 0;
    public static final int THEME_DETAIL_KEY = 0;
    public static final int requestCode = 0;
    public static final int stableFlag = 0;
    public static final int $r8$clinit = 0;

    public String themeId;
    public ProThemeDetailsDataResponse themeDetail;
    public boolean isAutoScrolling;
    public boolean isListScrolling;
    public boolean isTabScrolling;
    public boolean isTabSelecting;
    public ProThemeDetailActivity context = this;
    public Context premiumState = this;
    public PagerSnapHelper snapHelper;
    // Each resource item's id to its download state, kept for the adapter across rebinds.
    public HashMap<String, Object> downloadStates = new HashMap<>();
    public DownloadedThemeDaoImpl themeDao;
    public DownloadedThemeEntity downloadedTheme;

    public final String getThemeId() {
        return this.themeId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pro_theme_detail);
        Intent intent = getIntent();
        if (intent != null) {
            this.themeId = intent.getStringExtra(OooO0OO.Oooo000(R.string.key_theme_id, this));
        }
        findViewById(R.id.proThemeDetailBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Pair[] params = {new Pair(R.string.event_key_action, OooO0OO.Oooo000(R.string.event_key_back, ProThemeDetailActivity.this))};
                EventLogger.logEvent(ProThemeDetailActivity.this, R.string.activity_pro_theme_detail, OooO0OO.OooO0Oo(ProThemeDetailActivity.this, params));
                finish();
            }
        });
    }
}
