package com.selrabex.emojikeyboard.presentation.home.activity;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile's stickers page (the downloaded packs) and a pack's details screen. */
@RunWith(RobolectricTestRunner.class)
public class StickerDetailsJobsTest {
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RoomAppSingleton.instance = null;
    }

    static StickersFragment stickersPage() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(2).select();
        return (StickersFragment) profile.pages.get(2).getMFragment();
    }

    @Test
    public void aDownloadedPackIsListedAndOpensWithItsStickers() throws Exception {
        // A pack as a download leaves it: its folder of stickers and its row.
        Context app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "stickers/Cats");
        folder.mkdirs();
        for (String name : new String[] {"cat1.png", "cat2.png"}) Files.write(new File(folder, name).toPath(), new byte[] {1});
        RoomAppSingleton.migrationsFactory.getDatabase(app).getThirdDao().insertSticker(
                new DownloadedStickerEntity(0, "sticker1", "Cats", folder.getPath(), "Cats", 0, "sticker", false));
        StickersFragment page = stickersPage();
        await(() -> page.adapter != null && page.adapter.getItemCount() == 1);
        RecyclerView packs = (RecyclerView) page.binding.recyclerView;
        packs.measure(0, 0);
        packs.layout(0, 0, 1080, 1920);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EKStickerDetailsActivity.class.getName(), next.getComponent().getClassName());
        EKStickerDetailsActivity details = Robolectric.buildActivity(EKStickerDetailsActivity.class, next).setup().get();
        await(() -> details.layoutHolder != null && details.layoutHolder.getItemCount() == 2);
        assertEquals("Cats", ((android.widget.TextView) details.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void withoutDownloadsThePageSaysSo() throws Exception {
        StickersFragment page = stickersPage();
        await(() -> page.noDataBinding != null && page.noDataBinding.root.getVisibility() == View.VISIBLE);
    }
}
