package com.selrabex.emojikeyboard.presentation.sticker.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.brasatix.theme_keyboard.OldAppStart;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StickerPackJobsTest {
    /** MyApp starts Koin in each test's application; Koin's context is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The app keeps its database in a static field; the next test has its own files.
        com.selrabex.common.utilities.base.room.RoomAppSingleton.instance = null;
    }

    /** As the sticker tab's pack click (callbacks6.ActionDispatcher 0) opens it. */
    static EKStickerPreviewActivity open(String packId) {
        Context c = RuntimeEnvironment.getApplication();
        // A device has an id; the requests carry it (AppUtils.getDeviceInfo).
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent intent = new Intent(c, EKStickerPreviewActivity.class).putExtra(c.getString(R.string.key_sticker_pack_id), packId);
        return Robolectric.buildActivity(EKStickerPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void aPackShowsItsStickersAndDownloadsIntoTheDownloadedPacks() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        try {
            OldAppStart.online();
            EKStickerPreviewActivity pack = open("sticker1");
            await(() -> pack.stickerAdapter != null);
            assertEquals(3, pack.stickerAdapter.getItemCount());
            assertEquals("Cats", pack.binding.titleView.getText().toString());
            pack.binding.downloadLayout.performClick();
            await(() -> pack.pollingTask != null && pack.pollingTask.completed);
            assertTrue(pack.getStickerStore().currentIndex > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnknownPackShowsTheErrorText() throws Exception {
        StubServer server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        try {
            OldAppStart.online();
            EKStickerPreviewActivity pack = open("nosuchpack");
            await(() -> pack.binding.noDataView.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }
}
