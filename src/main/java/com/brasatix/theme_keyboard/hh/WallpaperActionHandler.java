/*
 * Decodes an image file into a bitmap and sets it as the device wallpaper on the screens the
 * caller picks, through one shared instance.
 */
package com.brasatix.theme_keyboard.hh;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class WallpaperActionHandler {
    public static final WallpaperActionHandler instance = new WallpaperActionHandler();

    /**
     * which: 0 home screen, 1 lock screen, 2 both.
     */
    public void setWallpaper(int which, File file, Context context) {
        // Any value other than 0 or 1, not just 2, selects both screens.
        int flags = which == 0 ? WallpaperManager.FLAG_SYSTEM : which == 1 ? WallpaperManager.FLAG_LOCK
                : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        try {
            // An IOException is only printed; the caller learns nothing of it.
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeFile(file.getPath()), null, true, flags);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
