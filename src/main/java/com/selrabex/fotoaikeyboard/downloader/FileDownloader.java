package com.selrabex.fotoaikeyboard.downloader;

public final class FileDownloader {
    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
