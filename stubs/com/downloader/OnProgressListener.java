/*
 * Receives download progress as a Progress of bytes so far and total.
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
