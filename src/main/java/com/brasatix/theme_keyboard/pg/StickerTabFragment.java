/*
 * Offers stickers from downloaded packs as a DiyItemAdapter page and stamps a picked one onto the
 * DIY editor background. onCreateView scans each pack folder for .webp and .png files and puts
 * them in the stickers list. bind shows a file as a thumbnail, and onPick decodes it and passes
 * the bitmap to placeOnBackground, which EmojiTabFragment also uses. placeOnBackground works on a
 * copy of the activity's backgroundBitmap and hands the result back through setBackgroundBitmap.
 */
package com.brasatix.theme_keyboard.pg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.activity.CustomDiyActivity;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.sticker.model.WAStickerEmojiModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Stickers of the downloaded packs under PACKS_DIR. A pick is drawn onto the editor's background.
 */
public class StickerTabFragment extends Fragment implements DiyItemAdapter.Page {
    public final CustomDiyActivity diyActivity;
    public final ArrayList<WAStickerEmojiModel> stickers = new ArrayList<>();

    public StickerTabFragment(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is cleared so that a recreated view does not list the stickers twice.
        stickers.clear();
        // listFiles gives null when the folder is missing or unreadable, and the page is then
        // empty.
        File[] packs = new File(PathConstants.PACKS_DIR).listFiles();
        if (packs != null) {
            for (File pack : packs) {
                File[] files = pack.listFiles();
                // Plain files lying directly under the packs folder list as null and are skipped.
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    // The extension test is case-sensitive.
                    if (file.getName().endsWith(".webp") || file.getName().endsWith(".png")) {
                        // The same path fills all three path fields of the model, so bind's
                        // thumbnail and onPick's full image come from one file.
                        stickers.add(new WAStickerEmojiModel(file.getName(), file.getPath(), file.getPath(), file.getPath(), "sticker"));
                    }
                }
            }
        }
        return DiyItemAdapter.showPage(inflater, container, this);
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public void bind(int position, ImageView image, TextView label) {
        Glide.with(this).load(Uri.fromFile(new File(stickers.get(position).getThumb_path()))).into(image);
    }

    @Override
    public void onPick(int position) {
        // decodeFile gives null for a file it cannot decode, and placeOnBackground then does
        // nothing.
        placeOnBackground(diyActivity, BitmapFactory.decodeFile(stickers.get(position).getShare_path()));
    }

    /**
     * Draws the item in the middle of the current background, a third of its height tall.
     */
    public static void placeOnBackground(CustomDiyActivity diyActivity, Bitmap item) {
        if (item == null) {
            return;
        }
        // The copy is mutable, which a Canvas needs, and it leaves the activity's bitmap unchanged
        // until setBackgroundBitmap swaps it in. With no background yet, a blank transparent 720
        // by 491 bitmap is used.
        Bitmap background = diyActivity.backgroundBitmap != null
                ? diyActivity.backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true)
                : Bitmap.createBitmap(720, 491, Bitmap.Config.ARGB_8888);
        // With the 720 by 491 default, size is 163, left is 278 and top is 164.
        int size = background.getHeight() / 3;
        int left = (background.getWidth() - size) / 2;
        int top = (background.getHeight() - size) / 2;
        // A null source rectangle scales the whole item into the square, so an item that is not
        // square gets stretched.
        new Canvas(background).drawBitmap(item, null, new Rect(left, top, left + size, top + size), null);
        diyActivity.setBackgroundBitmap(background);
        PrefsHelper.putBoolean(diyActivity, PrefKeys.BACKGROUND_IMAGE_SET, true);
    }
}
