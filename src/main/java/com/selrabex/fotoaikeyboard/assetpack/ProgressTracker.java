/*
 * Records progress by file name; the synchronized resetProgress sets or replaces a file's value
 * with 0.0.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import java.util.HashMap;

public final class ProgressTracker {
    public final HashMap progressByPath;

    public ProgressTracker() {
        this.progressByPath = new HashMap();
    }

    public final synchronized void resetProgress(String fileName) {
        this.progressByPath.put(fileName, Double.valueOf(0.0d));
    }
}
