package com.selrabex.fotoaikeyboard.metadata;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes a crash session's keys to its folder, as JSON: user keys to "keys", internal ones to "internal-keys". */
public final class RemoteStore {
    public final File rootDir;

    public RemoteStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public File keysFile(String sessionId, boolean isInternal) {
        return new File(new File(rootDir, sessionId), isInternal ? "internal-keys" : "keys");
    }

    public void writeKeys(String sessionId, Map keys, boolean isInternal) {
        File file = keysFile(sessionId, isInternal);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            file.delete();
        }
    }
}
