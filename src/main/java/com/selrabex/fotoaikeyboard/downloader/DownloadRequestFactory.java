/*
 * Builds a DownloadRequest from the URL, target directory and file name, in that order.
 */
package com.selrabex.fotoaikeyboard.downloader;

public final class DownloadRequestFactory {
    public static DownloadRequest create(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
