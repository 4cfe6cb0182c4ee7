/*
 * Robolectric tests for two sticker-pack screens. The downloaded-pack screen gets its sticker
 * files, name, folder to delete and list position as intent extras; confirming delete removes the
 * folder, sets a refresh flag in preferences and returns the position with RESULT_OK. The pack
 * detail screen parses a JSON model from the "stickerModel" extra. It shows an error layout when
 * there is no internet capability and the pack after a retry once there is. When the pack's folder
 * already exists under PathConstants.PACKS_DIR, it shows the downloaded layout, and its delete
 * asks for confirmation first. The clock is moved forward one second before each of those clicks.
 */
package com.brasatix.theme_keyboard.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDetailInfoActivity;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDownloadedDetailActivity;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiListDowanload;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(OldAppTestRunner.class)
public class OldStickerScreensTest {
    @Test
    public void downloadedPackShowsItsStickersAndDeleteRemovesIt() throws Exception {
        // The pack folder lives under the app's files directory, and each sticker is an empty PNG
        // file whose absolute path goes into its model.
        File pack = new File(RuntimeEnvironment.getApplication().getFilesDir(), "packs/Cats");
        pack.mkdirs();
        ArrayList<WAEmojiListDowanload> stickers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = new File(pack, i + ".png");
            f.createNewFile();
            stickers.add(new WAEmojiListDowanload(f.getAbsolutePath()));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WAStickerDownloadedDetailActivity.class)
                .putExtra("stickers", stickers).putExtra("name", "Cats").putExtra("deletePath", pack.getAbsolutePath()).putExtra("DOWNLOADEDPOSITION", 2);
        WAStickerDownloadedDetailActivity a = Robolectric.buildActivity(WAStickerDownloadedDetailActivity.class, intent).setup().get();
        // Runs posted work so the title and list are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cats", ((TextView) a.findViewById(R.id.name)).getText().toString());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.emojiList)).getAdapter().getItemCount());

        ((ViewGroup) a.findViewById(R.id.deleteLayout)).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(R.id.dialogDeleteLayout)).getChildAt(0).performClick();
        assertFalse(pack.exists());
        // Deletion sets isRefreshNeededDownloadedSticker to true.
        assertTrue(PrefsHelper.getBoolean(a, "isRefreshNeededDownloadedSticker", false));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("DOWNLOADEDPOSITION", -1));
    }

    @Test
    public void detailShowsErrorOfflineAndTheIntentPackAfterRetryOnline() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WAStickerDetailInfoActivity.class)
                .putExtra("stickerModel", "{\"name\":\"Cute Cats\",\"bigPreview\":\"http://localhost/cats/\",\"count\":\"3\",\"isPremium\":false}");
        WAStickerDetailInfoActivity a = Robolectric.buildActivity(WAStickerDetailInfoActivity.class, intent).setup().get();
        // No network capability has been set, so the screen starts in its error state with the
        // content hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.error_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.scrollView).getVisibility());

        // Giving the active network the internet capability makes the retry find a connection.
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((ViewGroup) a.findViewById(R.id.retry_button)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.scrollView).getVisibility());
        assertEquals("Cute Cats", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        // For this input, the folder name is the pack name with its space removed: "Cute Cats"
        // gives "CuteCats".
        assertEquals("CuteCats", a.packFolderName);
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.stickerRecyclerView)).getAdapter().getItemCount());
        // Unlike the next test, no CuteCats folder was made under PathConstants.PACKS_DIR, and the
        // screen offers a download with the unlock layout shown.
        assertEquals(a.getString(R.string.download), ((TextView) a.findViewById(R.id.status_text)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.unlock_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.downloaded_layout).getVisibility());
    }

    @Test
    public void downloadedPackDeleteAsksNoKeepsItYesDeletesItAndCloses() throws Exception {
        // The folder name matches the one derived from "Happy Dogs", so the screen finds the pack
        // already on disk.
        File pack = new File(PathConstants.PACKS_DIR + "HappyDogs");
        pack.mkdirs();
        new File(pack, "0.webp").createNewFile();
        // The network is made available before the activity is built, so it starts online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WAStickerDetailInfoActivity.class)
                .putExtra("stickerModel", "{\"name\":\"Happy Dogs\",\"bigPreview\":\"http://localhost/dogs/\",\"count\":\"3\",\"isPremium\":false}");
        WAStickerDetailInfoActivity a = Robolectric.buildActivity(WAStickerDetailInfoActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.downloaded_layout).getVisibility());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(R.id.delete_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(R.id.confirm_no_button)).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(pack.exists());
        assertFalse(a.isFinishing());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(R.id.delete_button).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(R.id.confirm_yes_button)).getChildAt(0).performClick();
        assertFalse(pack.exists());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
