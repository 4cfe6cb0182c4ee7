/*
 * Tests the profile's stickers page and a pack's details screen. The downloaded helper writes a
 * pack folder of one-byte sticker files and inserts the pack's row into the Room database. The
 * stickersPage helper opens the profile, selects the third tab, waits for the page's adapter to
 * hold the expected pack count, and lays the list out so rows can be clicked. Test cases: a pack
 * downloaded through StickerPackJobsTest opens its grid and title; a pack with no files shows the
 * empty message and opens nothing; a keyboard that is on but not picked brings up the switch
 * dialog; and a page with no downloads shows its no-data view.
 */
package com.selrabex.emojikeyboard.presentation.home.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.sticker.activity.StickerPackJobsTest;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The profile's stickers page (the downloaded packs) and a pack's details screen. */
@RunWith(RobolectricTestRunner.class)
public class StickerDetailsJobsTest {
    /**
     * Only the first test starts a server, so in the others the After hook passes null.
     */
    StubServer server;

    @After
    public void stop() {
        AppStart.stop(server);
    }

    /** A pack as a download leaves it: its folder of stickers and its row. */
    static void downloaded(String name, String... stickers) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The files go in the app's files directory under stickers/ followed by the pack name.
        File folder = new File(app.getFilesDir(), "stickers/" + name);
        // With no sticker names the folder is left empty, which is the gone-stickers case.
        folder.mkdirs();
        // Each sticker file holds a single byte.
        for (String sticker : stickers) Files.write(new File(folder, sticker).toPath(), new byte[] {1});
        // The row's folder path is the folder written above, and the pack name fills two of its
        // fields.
        RoomAppSingleton.migrationsFactory.getDatabase(app).getThirdDao().insertSticker(
                new DownloadedStickerEntity(0, "sticker1", name, folder.getPath(), name, 0, "sticker", false));
    }

    /** Home's profile icon opens the profile; its third tab is the stickers page. */
    static RecyclerView stickersPage(int packs) throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(2).select();
        StickersFragment page = (StickersFragment) profile.pages.get(2).getMFragment();
        // Waits until the adapter exists and holds exactly packs items, so an earlier count is not
        // read.
        await(() -> page.adapter != null && page.adapter.getItemCount() == packs);
        RecyclerView list = (RecyclerView) page.binding.recyclerView;
        // Measuring and a fixed 1080 by 1920 layout give the list bounds, so its rows get bound
        // and can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aDownloadedPackIsListedAndOpensWithItsStickers() throws Exception {
        server = AppStart.server();
        // Downloads pack sticker1 through StickerPackJobsTest's helpers; it is then expected to be
        // the only listed pack.
        StickerPackJobsTest.download(StickerPackJobsTest.open("sticker1"));
        stickersPage(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The start is read from the application's shadow rather than from an activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EKStickerDetailsActivity.class.getName(), next.getComponent().getClassName());
        EKStickerDetailsActivity details = Robolectric.buildActivity(EKStickerDetailsActivity.class, next).setup().get();
        RecyclerView grid = details.findViewById(R.id.rv_images);
        // Waits until three stickers are laid out in the grid.
        await(() -> grid.getChildCount() == 3);
        // Grid cells are square: the third cell's width must equal its height.
        assertEquals(grid.getChildAt(2).getWidth(), grid.getChildAt(2).getHeight());
        assertEquals("Cats", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aPackWhoseStickersAreGoneSaysSoAndOpensNothing() throws Exception {
        // No sticker names are given, so the pack's folder exists but is empty.
        downloaded("Dogs");
        View row = stickersPage(1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(row.getContext().getString(R.string.sticker_empty_message), ((TextView) row.findViewById(R.id.tvErrorDescription)).getText().toString());
        // The sticker strip is hidden for such a pack.
        assertEquals(View.GONE, row.findViewById(R.id.rvStickers).getVisibility());
        row.performClick();
        // Null means the click started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withTheKeyboardOnButNotPickedThePackAsksToSwitchToIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Enables only this keyboard and does not make it the default input method, so it is on
        // but not picked.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "Keyboard", null)));
        // One sticker file is enough for the row to open the details screen.
        downloaded("Dogs", "1.png");
        stickersPage(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EKStickerDetailsActivity details = Robolectric.buildActivity(EKStickerDetailsActivity.class, next).setup().get();
        // Called directly: the controller's own call idles the looper, where the card's pulse never ends.
        details.onWindowFocusChanged(true);
        // The most recently shown dialog is taken to be the switch-keyboard prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ob_switch_keyboard), ((TextView) dialog.findViewById(R.id.tvEnableKeyboard)).getText().toString());
        dialog.findViewById(R.id.clEnableKeyboard).performClick();
        // Clicking the prompt's button must dismiss it.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutDownloadsThePageSaysSo() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(2).select();
        StickersFragment page = (StickersFragment) profile.pages.get(2).getMFragment();
        // This test inserts no pack, so it waits for the no-data view to exist and become visible.
        await(() -> page.noDataBinding != null && page.noDataBinding.root.getVisibility() == View.VISIBLE);
        assertEquals(profile.getString(R.string.no_stickers_downloaded), ((TextView) page.noDataBinding.extraView).getText().toString());
    }
}
