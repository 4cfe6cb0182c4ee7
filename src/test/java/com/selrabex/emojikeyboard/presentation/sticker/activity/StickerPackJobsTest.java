/*
 * Opens a sticker pack preview the way the sticker tab does, and checks its sticker list, its
 * download and its error state against a stub server started before and stopped after each test.
 * The public static helpers are shared with other tests. open builds EKStickerPreviewActivity with
 * only the pack id extra. download waits for the pack data, taps download, waits for the polling
 * task to complete, and returns the folder named by the first downloaded sticker row in Room.
 */
package com.selrabex.emojikeyboard.presentation.sticker.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.emojikeyboard.AppStart;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StickerPackJobsTest {
    StubServer server;

    @Before
    public void start() throws Exception {
        server = AppStart.server();
    }

    @After
    public void stop() {
        AppStart.stop(server);
    }

    /** As the sticker tab's pack click (callbacks6.ActionDispatcher 0) opens it. */
    public static EKStickerPreviewActivity open(String packId) {
        Context c = RuntimeEnvironment.getApplication();
        // The id travels under the key_sticker_pack_id string resource.
        Intent intent = new Intent(c, EKStickerPreviewActivity.class).putExtra(c.getString(R.string.key_sticker_pack_id), packId);
        return Robolectric.buildActivity(EKStickerPreviewActivity.class, intent).setup().get();
    }

    /** Download, tapped once the pack is shown: the folder the downloaded pack's row names. */
    public static File download(EKStickerPreviewActivity pack) throws Exception {
        // Waits for stickerData so the click acts on a loaded pack.
        await(() -> pack.stickerData != null);
        pack.binding.downloadLayout.performClick();
        await(() -> pack.pollingTask != null && pack.pollingTask.completed);
        // Reads row 0, so callers need this to be the only downloaded pack in the database.
        return new File(((DownloadedStickerEntity) RoomAppSingleton.getInstance(pack).downloadedStickerDao().getAllDownloadedStickers().get(0)).getStickerPath());
    }

    @Test
    public void aPackShowsItsStickersAndDownloadsIntoTheDownloadedPacks() throws Exception {
        EKStickerPreviewActivity pack = open("sticker1");
        await(() -> pack.stickerAdapter != null);
        assertEquals(3, pack.stickerAdapter.getItemCount());
        assertEquals(View.VISIBLE, pack.binding.recyclerView.getVisibility());
        assertEquals("Cats", pack.binding.titleView.getText().toString());
        // The row names the unpacked folder: the three stickers, not the zip.
        String[] stickers = download(pack).list();
        // Sorted because File.list returns names in no set order.
        Arrays.sort(stickers);
        assertArrayEquals(new String[] {"0.webp", "1.webp", "2.webp"}, stickers);
        // Its download dialog shows the pack's preview in the preview view, not in the close icon.
        assertNotNull(((ImageView) pack.pollingTask.findViewById(R.id.ivPreview)).getDrawable());
        assertTrue(pack.getStickerStore().currentIndex > 0);
    }

    @Test
    public void anUnknownPackShowsTheErrorText() throws Exception {
        EKStickerPreviewActivity pack = open("nosuchpack");
        // An id the server doesn't know ends with noDataView visible. The test passes as soon as
        // await returns.
        await(() -> pack.binding.noDataView.getVisibility() == View.VISIBLE);
    }
}
