package com.selrabex.emojikeyboard.presentation.sticker.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrabex.emojikeyboard.AppStart;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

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
    static EKStickerPreviewActivity open(String packId) {
        Context c = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(c, EKStickerPreviewActivity.class).putExtra(c.getString(R.string.key_sticker_pack_id), packId);
        return Robolectric.buildActivity(EKStickerPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void aPackShowsItsStickersAndDownloadsIntoTheDownloadedPacks() throws Exception {
        EKStickerPreviewActivity pack = open("sticker1");
        await(() -> pack.stickerAdapter != null);
        assertEquals(3, pack.stickerAdapter.getItemCount());
        assertEquals("Cats", pack.binding.titleView.getText().toString());
        pack.binding.downloadLayout.performClick();
        await(() -> pack.pollingTask != null && pack.pollingTask.completed);
        assertTrue(pack.getStickerStore().currentIndex > 0);
    }

    @Test
    public void anUnknownPackShowsTheErrorText() throws Exception {
        EKStickerPreviewActivity pack = open("nosuchpack");
        await(() -> pack.binding.noDataView.getVisibility() == View.VISIBLE);
    }
}
