package com.brasatix.theme_keyboard.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDownloadedDetailActivity;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiListDowanload;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(OldAppTestRunner.class)
public class OldStickerScreensTest {
    @Test
    public void downloadedPackShowsItsStickersAndDeleteRemovesIt() throws Exception {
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cats", ((TextView) a.findViewById(R.id.name)).getText().toString());
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.emojiList)).getAdapter().getItemCount());

        ((ViewGroup) a.findViewById(R.id.deleteLayout)).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(R.id.dialogDeleteLayout)).getChildAt(0).performClick();
        assertFalse(pack.exists());
        assertTrue(PrefsHelper.getBoolean(a, "isRefreshNeededDownloadedSticker", false));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("DOWNLOADEDPOSITION", -1));
    }
}
