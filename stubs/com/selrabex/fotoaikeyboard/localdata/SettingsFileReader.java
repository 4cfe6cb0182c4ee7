package com.selrabex.fotoaikeyboard.localdata;

import android.content.Context;

/**
 * Replacement for the remote-config storage client's file handle that the relocated Firebase
 * Remote Config code reads: the context whose files hold the stored config, and the file's name.
 */
public final class SettingsFileReader {
    public final Context context;
    public final String fileName;

    public SettingsFileReader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
