package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getStoragePath(Context context) {
        return StoragePaths.getBasePath(context);
    }

    // The app's data root, where the AI page's download is read back (DownloadHandler).
    public static String getBasePath(Context context) {
        return com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils.buildDataRootPath(context);
    }

    // Free space of the data partition in megabytes.
    public static int getAvailableInternalMemoryMb() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return (int) ((stat.getBlockSizeLong() * stat.getAvailableBlocksLong()) / (1024 * 1024));
    }
}
