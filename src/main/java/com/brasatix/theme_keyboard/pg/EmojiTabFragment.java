/*
 * Lists the emoji from the diy_emoji string array as text cells of a DiyItemAdapter page. A picked
 * emoji is turned into a bitmap, which StickerTabFragment.placeOnBackground draws onto the editor
 * background.
 */
package com.brasatix.theme_keyboard.pg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.CustomDiyActivity;

/**
 * Emoji for the DIY editor. A pick is drawn onto the editor's background like a sticker.
 */
public class EmojiTabFragment extends Fragment implements DiyItemAdapter.Page {
    public final CustomDiyActivity diyActivity;
    public String[] emoji = new String[0];

    public EmojiTabFragment(CustomDiyActivity customDiyActivity) {
        this.diyActivity = customDiyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The array is loaded each time the view is created, before showPage asks for the count.
        emoji = getResources().getStringArray(R.array.diy_emoji);
        return DiyItemAdapter.showPage(inflater, container, this);
    }

    @Override
    public int getCount() {
        return emoji.length;
    }

    @Override
    public void bind(int position, ImageView image, TextView label) {
        // Cells show only the label because an emoji is text, so the image view is hidden.
        image.setVisibility(View.GONE);
        label.setText(emoji[position]);
    }

    @Override
    public void onPick(int position) {
        // The emoji is drawn at text size 96, centred at x 64 on a baseline at y 100, which leaves
        // 28 pixels below for descenders. placeOnBackground then scales this 128 pixel square to a
        // third of the background height.
        Bitmap bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(96);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText(emoji[position], 64, 100, paint);
        StickerTabFragment.placeOnBackground(diyActivity, bitmap);
    }
}
