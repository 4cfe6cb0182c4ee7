// Stand-in for Crashlytics's settings cache file handle: the file the fetched settings are kept in.
package com.selrabex.fotoaikeyboard.settingscache;

import android.content.Context;

import java.io.File;

public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(Context context) {
        this.file = new File(context.getFilesDir(), "com.crashlytics.settings.json");
    }
}
