package com.selrabex.fotoaikeyboard.bitmap;

import android.graphics.Bitmap;

// Hands out bitmaps for decoded frames and takes them back when they are no longer drawn.
public interface BitmapProvider {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
