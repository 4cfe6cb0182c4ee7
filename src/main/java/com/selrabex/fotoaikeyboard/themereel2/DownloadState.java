/*
 * The three stages of a download: not started, running, finished.
 */
package com.selrabex.fotoaikeyboard.themereel2;

public enum DownloadState {
    IDLE,
    DOWNLOADING,
    COMPLETED
}
