/*
 * Robolectric tests cover the gallery and album pickers, the contact sharer, the browser search
 * screen, the permission screens and the sticker content provider. provide registers a fake
 * provider that answers every query on an authority with fixed rows, so each screen reads known
 * data instead of device contents. Before each test, AsyncTask background work is made to run at
 * once on the calling thread and the fake clock is moved forward. One test replaces that executor
 * to hold the background load and check when the grid is refreshed.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppStart;
import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.adapters.AlbumGridAdapter;
import com.brasatix.theme_keyboard.customizedgallerymodule.activity.CustomGalleryActivity;
import com.brasatix.theme_keyboard.customizedgallerymodule.activity.GalleryAlbumActivity;
import com.brasatix.theme_keyboard.customizedgallerymodule.model.PhoneAlbum;
import com.brasatix.theme_keyboard.customizedgallerymodule.model.PhonePhoto;
import com.brasatix.theme_keyboard.permission.ReadContact_Permission;
import com.brasatix.theme_keyboard.permission.ReadWrite_Permission;
import com.brasatix.theme_keyboard.permission.RecordAudio_Permission;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.whatsapp_api.StickerContentProvider;

import java.time.Duration;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldStickerAndToolScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // Runnable::run executes each AsyncTask background step at once on the submitting thread,
        // so loads are done by the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    }

    /**
     * The fake provider ignores the URI, projection, selection and sort order and returns the same
     * cursor object from every query, with the rows in the order given; insert, update and delete
     * change nothing.
     */
    private static void provide(String authority, String[] columns, Object[]... rows) {
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) cursor.addRow(row);
        ShadowContentResolver.registerProviderInternal(authority, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return cursor; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @Test
    public void galleryGroupsPhotosByBucketAndOpensTheAlbum() {
        shadowOf(app).grantPermissions(Utils.getMediaPermissions(true));
        // Three photos in two buckets: Camera holds ids 1 and 3, Screens holds id 2.
        provide(MediaStore.AUTHORITY, new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID},
                new Object[]{"Camera", "/sdcard/a.jpg", "1"}, new Object[]{"Screens", "/sdcard/b.jpg", "2"}, new Object[]{"Camera", "/sdcard/c.jpg", "3"});
        CustomGalleryActivity a = Robolectric.setupActivity(CustomGalleryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.albums.size());
        // Camera is album 0; its id 1 and its cover path both come from its first row, "1" and
        // /sdcard/a.jpg, and it holds two photos.
        PhoneAlbum camera = (PhoneAlbum) a.albums.get(0);
        assertEquals(1, camera.getId());
        assertEquals("/sdcard/a.jpg", camera.getCoverUri());
        assertEquals(2, camera.getAlbumPhotos().size());
        RecyclerView grid = a.findViewById(R.id.gallery_recycler_view);
        // Measuring and laying out the grid creates its child views, so child 0, the first album,
        // can be clicked.
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GalleryAlbumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Camera", started.getStringExtra("album_name"));
        // The album's photos reach the album screen through the static
        // AlbumGridAdapter.selectedAlbumPhotos, and only the album name goes in the intent.
        assertEquals(camera.getAlbumPhotos(), AlbumGridAdapter.selectedAlbumPhotos);
    }

    @Test
    public void galleryAlbumsReachTheGridOnlyWithItsRefresh() {
        shadowOf(app).grantPermissions(Utils.getMediaPermissions(true));
        provide(MediaStore.AUTHORITY, new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID},
                new Object[]{"Camera", "/sdcard/a.jpg", "1"}, new Object[]{"Screens", "/sdcard/b.jpg", "2"});
        Vector<Runnable> background = new Vector<>();
        // Background work is only collected here, replacing the inline executor set up in
        // runTasksInline, so the test decides when the load runs.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        CustomGalleryActivity a = Robolectric.setupActivity(CustomGalleryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = a.findViewById(R.id.gallery_recycler_view);
        // The load runs off the main thread; the grid sees its albums only with the main thread's refresh.
        background.get(0).run();
        // Even after the load has run, the grid still shows no albums.
        assertEquals(0, grid.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void galleryWithoutPhotosShowsTheEmptyLayout() {
        shadowOf(app).grantPermissions(Utils.getMediaPermissions(true));
        // With no rows, the gallery shows its no-photos layout and hides the grid.
        provide(MediaStore.AUTHORITY, new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
        CustomGalleryActivity a = Robolectric.setupActivity(CustomGalleryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_photos_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.gallery_recycler_view).getVisibility());
    }

    @Test
    public void albumPhotoTapReturnsItsUri() {
        PhonePhoto photo = new PhonePhoto();
        photo.setPhotoUri("/sdcard/a.jpg");
        // The album screen reads its photos from this static list, so it must be set before the
        // activity is built.
        AlbumGridAdapter.selectedAlbumPhotos = new Vector<>(java.util.Collections.singletonList(photo));
        GalleryAlbumActivity a = Robolectric.buildActivity(GalleryAlbumActivity.class,
                new Intent(app, GalleryAlbumActivity.class).putExtra("album_name", "Camera")).setup().get();
        assertEquals("Camera", ((TextView) a.findViewById(R.id.album_title)).getText().toString());
        RecyclerView grid = a.findViewById(R.id.album_recycler_view);
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result's data is the photo's path string parsed as a URI.
        assertEquals("/sdcard/a.jpg", shadowOf(a).getResultIntent().getData().toString());
    }

    @Test
    public void contactRowSharesToTheCallingApp() {
        // Two rows name bob with the same digits written differently, and type 2 is a mobile
        // number; the list shows two rows, and bob's row uses the digits-only number from the
        // third row.
        provide(ContactsContract.AUTHORITY, new String[]{"display_name", "data1", "data2"},
                new Object[]{"bob", "(555) 123-4567", 2}, new Object[]{"Alice", "555 000", 1}, new Object[]{"bob", "5551234567", 2});
        ContactDataActivity a = Robolectric.buildActivity(ContactDataActivity.class,
                new Intent(app, ContactDataActivity.class).putExtra("pkgName", "com.whatsapp").putExtra("kbdHeight", 300)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The static flag marks the contact screen as open while it is showing.
        assertTrue(Utils.isContactScreenOpen);
        ListView list = a.findViewById(R.id.contact_list);
        assertEquals(2, list.getAdapter().getCount());
        // The row is taken straight from the adapter, so no layout pass is needed.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("bob\nmobile: 5551234567", ((TextView) row).getText().toString());
        // Tapping the row sends its text with ACTION_SEND to the package named in pkgName,
        // finishes the screen and clears the static instance.
        row.performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("bob\nmobile: 5551234567", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(a.isFinishing());
        assertNull(ContactDataActivity.instance);
    }

    @Test
    public void contactRowWithoutATargetAppShowsTheToast() {
        provide(ContactsContract.AUTHORITY, new String[]{"display_name", "data1", "data2"}, new Object[]{"bob", "555", 2});
        // No pkgName is given, so tapping the row has no app to send to and shows the
        // no_share_target toast.
        ContactDataActivity a = Robolectric.buildActivity(ContactDataActivity.class,
                new Intent(app, ContactDataActivity.class).putExtra("kbdHeight", 300)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = a.findViewById(R.id.contact_list);
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(a.getString(R.string.no_share_target), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browserSearchOfflineShowsToastAndKeepsPlaceholder() {
        BrowserSearchActivity a = Robolectric.setupActivity(BrowserSearchActivity.class);
        // The static flag is set while the search screen is open and cleared once it is dismissed.
        assertTrue(Utils.isBrowserSearchOpen);
        ((TextView) a.findViewById(R.id.et_search)).setText("cats");
        a.findViewById(R.id.ivSearch).performClick();
        // Without calling OldAppStart.online(), the search shows the no_internet toast and the
        // placeholder stays in place of the web view.
        assertEquals(a.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_search_placeholder).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_web_container).getVisibility());
        a.findViewById(R.id.iv_dismiss).performClick();
        assertTrue(a.isFinishing());
        assertFalse(Utils.isBrowserSearchOpen);
    }

    @Test
    public void browserSearchSendsTheWholeQuery() {
        // OldAppStart.online() is called before the activity is created, unlike in the offline
        // test above.
        OldAppStart.online();
        BrowserSearchActivity a = Robolectric.setupActivity(BrowserSearchActivity.class);
        ((TextView) a.findViewById(R.id.et_search)).setText("fish & chips");
        a.findViewById(R.id.ivSearch).performClick();
        // The q parameter must come back as the whole text; if the "&" were not encoded, q would
        // come back as "fish " and the rest would become a separate parameter.
        assertEquals("fish & chips", Uri.parse(shadowOf(a.webView).getLastLoadedUrl()).getQueryParameter("q"));
    }

    @Test
    public void permissionScreensCloseWhenGrantedAndToastWhenDenied() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // With READ_CONTACTS already granted, the contacts permission screen finishes during
        // setup.
        assertTrue(Robolectric.setupActivity(ReadContact_Permission.class).isFinishing());
        RecordAudio_Permission audio = Robolectric.setupActivity(RecordAudio_Permission.class);
        assertFalse(audio.isFinishing());
        // -1 is PERMISSION_DENIED, so the screen finishes and shows the permission_denied toast.
        audio.onRequestPermissionsResult(100, audio.permissions, new int[]{-1});
        assertTrue(audio.isFinishing());
        assertEquals(audio.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        ReadWrite_Permission storage = Robolectric.setupActivity(ReadWrite_Permission.class);
        assertFalse(storage.isFinishing());
        shadowOf(app).grantPermissions(storage.permissions[0]);
        // The first permission is granted before the callback, and the two 0 results are
        // PERMISSION_GRANTED, so the storage screen finishes.
        storage.onRequestPermissionsResult(100, storage.permissions, new int[]{0, 0});
        assertTrue(storage.isFinishing());
    }

    @Test
    public void stickerProviderServesTheInsertedPack() {
        // setupContentProvider creates the provider and registers it under its authority, so
        // resolver calls to that authority reach it.
        StickerContentProvider provider = Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentProvider.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put("stickerPack", "{\"identifier\":\"7\",\"name\":\"Cats\",\"publisher\":\"me\",\"trayImageFile\":\"tray.png\","
                + "\"stickers\":[{\"imageFileName\":\"1.webp\",\"emojis\":[\"a\",\"b\"]}]}");
        // Inserting the JSON pack returns CONTENT_URI with the pack's identifier "7" appended.
        assertEquals(Uri.withAppendedPath(StickerContentProvider.CONTENT_URI, "7"), app.getContentResolver().insert(StickerContentProvider.CONTENT_URI, values));
        try (Cursor packs = app.getContentResolver().query(Uri.parse("content://" + StickerContentProvider.AUTHORITY + "/metadata/7"), null, null, null, null)) {
            assertTrue(packs.moveToFirst());
            assertEquals("Cats", packs.getString(packs.getColumnIndex("sticker_pack_name")));
        }
        try (Cursor stickers = app.getContentResolver().query(Uri.parse("content://" + StickerContentProvider.AUTHORITY + "/stickers/7"), null, null, null, null)) {
            assertTrue(stickers.moveToFirst());
            // Column 1 of the sticker row holds that sticker's emojis joined by a comma.
            assertEquals("a,b", stickers.getString(1));
        }
        // Asking the type of an asset path that ends in .webp gives image/webp.
        assertEquals("image/webp", provider.getType(Uri.parse("content://" + StickerContentProvider.AUTHORITY + "/stickers_asset/7/1.webp")));
    }
}
