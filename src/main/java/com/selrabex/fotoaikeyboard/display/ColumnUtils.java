package com.selrabex.fotoaikeyboard.display;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ColumnUtils {

    // Height of one text line of a kamoji cell: a sample string drawn at a 20dp text size
    public static int getColumnCount(Context context) {
        String sample = context.getString(R.string.const_tag_hello);
        Paint paint = new Paint();
        paint.setTextSize(context.getResources().getDisplayMetrics().density * 20.0f);
        Rect bounds = new Rect();
        paint.getTextBounds(sample, 0, sample.length(), bounds);
        return bounds.height();
    }
}
