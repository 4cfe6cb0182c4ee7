/*
 * Streams the URL given at construction into destFile in the background, then reports back on the
 * main thread.
 */
package com.selrabex.fotoaikeyboard.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads uri into destFile off the main thread; the callback hears of the file only when it arrived whole. */
public final class FileDownloadTask extends AsyncTask<String, Void, Boolean> {
    public interface Callback {
        void onFileReady(File file);
    }

    private final String uri;
    private final File destFile;
    private final Callback onSuccess;

    public FileDownloadTask(String uri, File destFile, Callback onSuccess) {
        this.uri = uri;
        this.destFile = destFile;
        this.onSuccess = onSuccess;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        // args is not read, because the URL comes from the constructor. Both streams are closed
        // before the catch block runs, so the delete below acts on a closed file.
        try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            // Any failure, from opening the URL to a read partway through, removes destFile so no
            // partial file stays behind.
            destFile.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Only a true result reaches the callback; a failure is silent.
        if (success) {
            onSuccess.onFileReady(destFile);
        }
    }
}
