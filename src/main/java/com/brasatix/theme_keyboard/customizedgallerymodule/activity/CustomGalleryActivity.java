/*
 * Shows the device's images grouped into albums in a two-column grid, and passes a picked image
 * back to the caller. Once the media permission is granted, LoadAlbumsTask shows the progress bar
 * and runs loadPhotos off the main thread. loadPhotos queries MediaStore and groups the rows into
 * PhoneAlbum objects by bucket name, and the task then binds a new AlbumGridAdapter or shows the
 * empty layout. When a request with code 101 returns OK, its data URI becomes this activity's
 * result. A banner ad and its lifecycle calls are skipped for ad-free users.
 */
package com.brasatix.theme_keyboard.customizedgallerymodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.customizedgallerymodule.model.PhoneAlbum;
import com.brasatix.theme_keyboard.customizedgallerymodule.model.PhonePhoto;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.adapters.AlbumGridAdapter;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.decoration.GridSpacingDecoration;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import java.util.Iterator;
import java.util.Vector;

@SuppressLint("All")
public class CustomGalleryActivity extends Activity implements View.OnClickListener{
    public Context context;

    public RecyclerView recyclerView;
    public LinearLayout noPhotosLayout;
    public ImageView backButton;
    public ProgressBar progressBar;
    /**
     * Time of the last accepted action, from SystemClock.elapsedRealtime. The permission
     * callback's 3-second guard and onClick's 1-second guard share it, so a back click within a
     * second of the load starting is ignored.
     */
    public long lastClickTime = 0;
    public GridLayoutManager gridLayoutManager;
    /**
     * Albums in the order their bucket first appears in the query. LoadAlbumsTask swaps in a new
     * vector before filling it, so this field and the adapter's list differ until onPostExecute
     * rebinds.
     */
    public Vector albums = new Vector();
    public AlbumGridAdapter albumAdapter;
    /**
     * Bucket names that already have an album, checked before albums is searched. Nothing in this
     * class clears it.
     */
    public Vector albumNames = new Vector();

    //ads area
    public View topAdHolder;
    public View bottomAdHolder;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;

    /**
     * Queries every external image for bucket name, file path and id, with no filter or sort
     * order. A photo whose bucket is in albumNames joins that album; otherwise it starts a new
     * one. For example, rows (Camera,1), (Screens,2), (Camera,3) give Camera with photos 1 and 3
     * and cover 1, and Screens with photo 2. Returns false, after closing the cursor, when the
     * query gives null or no rows.
     */
    public boolean loadPhotos(){

        String[]  projection = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,MediaStore.Images.Media._ID };
        Uri galleryImages=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cur = getContentResolver().query(galleryImages, projection, null,null,null);

         if (cur != null && cur.getCount() > 0) {
             noPhotosLayout.setVisibility(View.GONE);
             recyclerView.setVisibility(View.VISIBLE);

             if (cur != null && cur.moveToFirst()) {
                int bucketColumn = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int dataColumn = cur.getColumnIndex(MediaStore.Images.Media.DATA);
                int idColumn = cur.getColumnIndex(MediaStore.Images.Media._ID);

                do {
                    // Get the field values
                    String bucket = cur.getString(bucketColumn);
                    String data = cur.getString(dataColumn);
                    String id = cur.getString(idColumn);

                    PhonePhoto photo = new PhonePhoto();
                    photo.setAlbumName(bucket);
                    photo.setPhotoUri(data);
                    // The id column is read as text and parsed to int; a value outside int range
                    // would throw NumberFormatException.
                    photo.setId(Integer.parseInt(id));

                    //If bucket not exists in albumNames Vector, then add both bucket and albums objects in their respective vectors...
                    if (albumNames.contains(bucket)) {

                        //Get respective album from albums list
                        for (Object a : albums) {
                            PhoneAlbum album = (PhoneAlbum) a;
                            if (album != null && album.getName() != null && album.getName().equals(bucket)) {
                                //Add photo to respective album
                                album.getAlbumPhotos().add(photo);
                                break;
                            }
                        }

                    } else {
                        //Create new album and it set first photo as a cover..
                        PhoneAlbum phoneAlbum = new PhoneAlbum();
                        // The first photo met in a bucket gives the album its id and cover. With
                        // no sort order in the query, which photo that is depends on the
                        // provider's row order.
                        phoneAlbum.setId(photo.getId());
                        phoneAlbum.setName(bucket);
                        phoneAlbum.setCoverUri(photo.getPhotoUri());
                        phoneAlbum.getAlbumPhotos().add(photo);        // First photo of the album
                        albums.add(phoneAlbum);

                        //Add album name to check it already exists or not...
                        albumNames.add(bucket);
                    }
                } while (cur.moveToNext());
            }
        }
        else {
             if (cur != null) {
                 cur.close();
             }
             return false;
        }
        cur.close();
        return true;
    }
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_gallery);
        context=this;

        // Views and the empty adapter must exist before the permission callback can start a load,
        // since LoadAlbumsTask uses progressBar and recyclerView.
        initViews();

        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // A grant within 3 seconds of the last accepted action is ignored. For example,
                // grants at 10.0 s and 11.5 s start only one task.
                if (SystemClock.elapsedRealtime() - lastClickTime < 3000L) {
                    // Called again within a short period, ignore it...
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                new LoadAlbumsTask().execute();
            }

            @Override
            public void onPermissionDenied(boolean isDenied) {

            }
        }, Utils.getMediaPermissions(true));

        loadBannerAd();
    }

    public final void initViews(){
        recyclerView =findViewById(R.id.gallery_recycler_view);
        noPhotosLayout =findViewById(R.id.no_photos_layout);
        progressBar =findViewById(R.id.progressBar);
        backButton =findViewById(R.id.gallery_back_button);
        topAdHolder = findViewById(R.id.gallery_top_ad_holder);
        bottomAdHolder = findViewById(R.id.gallery_bottom_ad_holder);
        topAdContainer = topAdHolder.findViewById(R.id.adContainer);
        bottomAdContainer = bottomAdHolder.findViewById(R.id.adContainer);

        gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, 6, true));

        // Binds the initial empty albums vector so the grid has an adapter before loading;
        // onPostExecute replaces it.
        albumAdapter = new AlbumGridAdapter(this, albums);
        recyclerView.setAdapter(albumAdapter);

        backButton.setOnClickListener(this);
    }

    /**
     * Only an exact "bottom" from the BANNER_POSITION remote config value picks the bottom
     * container; any other value picks the top one.
     */
    public final void loadBannerAd() {
        if (PrefsHelper.isAdFree(this, AppConstants.IS_SUBSCRIBED)) {
            return;
        }
        FrameLayout activeAdHolder = Utils.remoteConfig.getString(AppConstants.BANNER_POSITION) .equals("bottom") ? bottomAdContainer : topAdContainer;
        AdManager.showBanner(this, activeAdHolder, AdConstants.BANNER_ID_PRIMARY, AdConstants.BANNER_ID_SECONDARY,AppConstants.ADMOB_BANNER, "CustomGalleryActivity",
                MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled. Its data URI is copied into a new
        // intent as this activity's result and the activity closes, so a cancelled pick leaves the
        // gallery open.
        if (resultCode == RESULT_OK && requestCode == 101) {
            Intent intent = new Intent();
            intent.setData(data.getData());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Shows the progress bar on the main thread, runs loadPhotos in the background, then hides the
     * bar. The Boolean result chooses between the grid and the empty layout.
     */
    public class LoadAlbumsTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Albums are gathered into a copy, so the grid's own vector never changes off the main thread.
            albums = new Vector(albums);
            return loadAlbums();
        }

        @Override
        public void onPostExecute(Boolean isAlbumLoaded) {
            super.onPostExecute(isAlbumLoaded);

            progressBar.setVisibility(View.GONE);
            // The albums were gathered into a new vector, so the grid gets a new adapter over it.
            if(isAlbumLoaded)
            {
                albumAdapter = new AlbumGridAdapter(CustomGalleryActivity.this, albums);
                recyclerView.setAdapter(albumAdapter);
            }
            else {
                recyclerView.setVisibility(View.GONE);
                noPhotosLayout.setVisibility(View.VISIBLE);
            }
        }

        public Boolean loadAlbums() {
            return loadPhotos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ad lifecycle calls are skipped for ad-free users, matching loadBannerAd, which shows
        // them no banner.
        if (PrefsHelper.isAdFree(this, AppConstants.IS_SUBSCRIBED)) {
            return;
        }
        AdManager.pauseAds();
    }

    @Override
    public void onDestroy() {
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
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    @Override
    public void onClick(View v) {
        // Any click within 1000 ms of the last accepted action is dropped, including one right
        // after the album load began.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // To many clicks in short time period, ignore this click...
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.gallery_back_button) {
            onBackPressed();
        }
    }
}
