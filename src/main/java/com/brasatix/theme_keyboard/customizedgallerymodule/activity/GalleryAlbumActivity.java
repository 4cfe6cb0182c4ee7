/*
 * Shows the photos of the album chosen in the gallery in a three-column grid and returns the one
 * the user picks. The photo list is read from the static AlbumGridAdapter.selectedAlbumPhotos as
 * it stands when onCreate runs. The title comes from the "album_name" extra. Picking a photo sets
 * its path as the RESULT_OK data and finishes, while ads follow the same ad-free check as the
 * album screen.
 */
package com.brasatix.theme_keyboard.customizedgallerymodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.adapters.AlbumPhotoAdapter;
import com.brasatix.theme_keyboard.adapters.AlbumGridAdapter;
import com.brasatix.theme_keyboard.decoration.GridSpacingDecoration;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class GalleryAlbumActivity extends Activity implements View.OnClickListener{

    public RecyclerView recyclerView;
    public TextView titleView;
    public ImageView backButton;
    public ProgressBar progressBar;
    /**
     * Time of the last accepted click, used by the 1-second guard in onClick.
     */
    public long lastClickTime = 0;
    public GridLayoutManager gridLayoutManager;
    public AlbumPhotoAdapter photoAdapter;

    //ads area
    public View topAdHolder;
    public View bottomAdHolder;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_album);

        initViews();

        setupPhotoList();
        setListeners();

        loadBannerAd();
    }

    public final void initViews(){
        recyclerView =findViewById(R.id.album_recycler_view);
        titleView =findViewById(R.id.album_title);
        progressBar =findViewById(R.id.progressBar);
        backButton =findViewById(R.id.album_back_button);
        topAdHolder = findViewById(R.id.album_top_ad_holder);
        bottomAdHolder = findViewById(R.id.album_bottom_ad_holder);
        topAdContainer = topAdHolder.findViewById(R.id.adContainer);
        bottomAdContainer = bottomAdHolder.findViewById(R.id.adContainer);

        // Three columns, with the same span count passed to GridSpacingDecoration.
        gridLayoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 8, true)); //here is spacing set
    }
    public final void setListeners() {
        backButton.setOnClickListener(this);
    }


    /**
     * Called from the adapter's selection callback. The path string is parsed as-is into the
     * result URI, and finish delivers that result to the activity that started this one.
     */
    public final void returnSelectedUri(String data) {

        Intent intent = new Intent();
        intent.setData(Uri.parse(data));
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Only an exact "bottom" from remote config picks the bottom container; any other value uses
     * the top one.
     */
    public final void loadBannerAd() {
        if (PrefsHelper.isAdFree(this, AppConstants.IS_SUBSCRIBED)) {
            return;
        }
        FrameLayout activeAdHolder = Utils.remoteConfig.getString(AppConstants.BANNER_POSITION) .equals("bottom") ? bottomAdContainer : topAdContainer;
        AdManager.showBanner(this, activeAdHolder, AdConstants.BANNER_ID_PRIMARY, AdConstants.BANNER_ID_SECONDARY,AppConstants.ADMOB_BANNER, "GalleryAlbumActivity",
                MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", false);
    }

    /**
     * Binds the shared photo list with a callback that returns the picked path, then hides the
     * progress bar and sets the title. Any exception is swallowed. Without extras the title keeps
     * its layout value, and an exception before the progress bar line leaves the bar showing.
     */
    public final void setupPhotoList() {
        try{
            photoAdapter = new AlbumPhotoAdapter(this, AlbumGridAdapter.selectedAlbumPhotos, new AlbumPhotoAdapter.onPhotoSelectedListener() {
                @Override
                public void onPhotoSelected(String data) {
                    returnSelectedUri(data);
                }
            });

            recyclerView.setAdapter(photoAdapter);

            progressBar.setVisibility(View.GONE);
            titleView.setText(getIntent().getExtras().getString("album_name"));
        }catch (Exception ignore){
        }
    }

    /**
     * Closes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    @Override
    public void onClick(View v) {
        // Clicks within 1000 ms of the previous accepted click are dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // To many clicks in short time period, ignore this click...
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.album_back_button) {
            onBackPressed();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ads are paused, resumed and destroyed only for users who are not ad-free, matching
        // loadBannerAd, which shows none to ad-free users.
        if (PrefsHelper.isAdFree(this, AppConstants.IS_SUBSCRIBED)) {
            return;
        }
        AdManager.pauseAds();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs on both branches, after destroyAds when ads were active.
        if (PrefsHelper.isAdFree(this, AppConstants.IS_SUBSCRIBED)){
            super.onDestroy();
            return;
        }
        AdManager.destroyAds();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.isAdFree(this, AppConstants.IS_SUBSCRIBED)) {
            return;
        }
        AdManager.resumeAds();
    }


}
