/*
 * Background task that collects the regular files directly inside each given folder and passes all
 * their paths to the media scanner in one call. It returns how many paths were passed.
 */
package com.brasatix.theme_keyboard.filescan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.brasatix.theme_keyboard.constants.PathConstants;

import java.io.File;
import java.util.ArrayList;

/**
 * Hands the saved wallpapers (or the given folders' files) to the media scanner so the gallery lists them.
 */
public class FileScanTask extends AsyncTask<File, Void, Integer> {
    private final Context context;

    public FileScanTask(Context context) {
        this.context = context;
    }

    @Override
    protected Integer doInBackground(File... folders) {
        // Run with no arguments, the task scans the wallpaper folder.
        if (folders.length == 0) {
            folders = new File[]{new File(PathConstants.WALLPAPER_FOLDER)};
        }
        ArrayList<String> paths = new ArrayList<>();
        for (File folder : folders) {
            File[] files = folder.listFiles();
            // A folder that is missing, not a directory or unreadable gives null here and is
            // skipped.
            if (files == null) continue;
            for (File file : files) {
                // Subfolders are not descended into.
                if (file.isFile()) paths.add(file.getAbsolutePath());
            }
        }
        // When nothing was found, the scanner isn't called and the result is 0.
        if (!paths.isEmpty()) {
            MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
        }
        return paths.size();
    }
}
