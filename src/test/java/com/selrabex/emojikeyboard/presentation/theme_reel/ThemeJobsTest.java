package com.selrabex.emojikeyboard.presentation.theme_reel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppStart;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeJobsTest {
    StubServer server;

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        if (server != null) server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home's theme list opens a hot theme's reel as ThemeNavigator does (the theme's id, no list: it is fetched). */
    static Intent reel(Class<?> screen, String id) {
        Context c = RuntimeEnvironment.getApplication();
        return new Intent(c, screen).putExtra(c.getString(R.string.api_key_theme_id), id);
    }

    @Test
    public void aHotThemeOpensInItsReelWithTheDownloadDialog() throws Exception {
        server = StubServer.start(new File("stubs/server-data"), StubServer.PORT);
        OldAppStart.online();
        // A device has an Android id (the requests carry it).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        EKThemeReelActivity reel = Robolectric.buildActivity(EKThemeReelActivity.class, reel(EKThemeReelActivity.class, "t1")).setup().get();
        RecyclerView list = (RecyclerView) reel.binding.rvThemes;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rlDownload).performClick();
        waitFor(() -> reel.bottomSheet != null && reel.bottomSheet.isShowing());
        assertEquals(View.VISIBLE, ((View) reel.bottomSheet.binding.actionView).getVisibility());
    }
}
