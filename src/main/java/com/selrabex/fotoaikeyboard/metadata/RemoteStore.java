/*
 * Gives each session its own subfolder of rootDir, created on demand, holding one UTF-8 JSON file
 * per kind of data, and each write replaces the whole file. If a write fails, the error is logged
 * and the file is deleted rather than left half written.
 */
package com.selrabex.fotoaikeyboard.metadata;

import android.util.Log;

import com.selrabex.fotoaikeyboard.rollouts.RolloutEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Writes a crash session's keys to its folder, as JSON: user keys to "keys", internal ones to "internal-keys",
 * the rollouts to "rollouts-state".
 */
public final class RemoteStore {
    public final File rootDir;

    public RemoteStore(File rootDir) {
        this.rootDir = rootDir;
    }

    /**
     * For example, session "s1" with isInternal true resolves to rootDir/s1/internal-keys.
     */
    public File keysFile(String sessionId, boolean isInternal) {
        return new File(new File(rootDir, sessionId), isInternal ? "internal-keys" : "keys");
    }

    public void writeKeys(String sessionId, Map keys, boolean isInternal) {
        File file = keysFile(sessionId, isInternal);
        // The result of mkdirs is ignored, so if the folder cannot be made, opening the stream
        // throws and the catch logs and deletes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each map entry becomes one JSON member, and the whole object goes out in a single
            // write.
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            // The catch runs after try-with-resources has closed the stream, so the delete targets
            // a closed file.
            file.delete();
        }
    }

    public void putList(String sessionId, List<RolloutEntry> rollouts) {
        File file = new File(new File(rootDir, sessionId), "rollouts-state");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONArray array = new JSONArray();
            for (RolloutEntry rollout : rollouts) {
                JSONObject item = new JSONObject();
                // An empty list still writes a file holding {"rollouts":[]}.
                item.put("rolloutId", rollout.rolloutId);
                item.put("parameterKey", rollout.parameterKey);
                item.put("parameterValue", rollout.parameterValue);
                item.put("variantId", rollout.variantId);
                item.put("templateVersion", rollout.templateVersion);
                array.put(item);
            }
            out.write(new JSONObject().put("rollouts", array).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // JSONException is caught here as well, since put can reject a value such as a
            // non-finite number.
            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
            file.delete();
        }
    }
}
