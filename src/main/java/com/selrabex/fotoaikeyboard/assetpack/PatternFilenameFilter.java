/*
 * Accepts a directory entry only when its whole name matches the shared FilePatterns pattern,
 * ignoring the directory.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilenameFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return FilePatterns.pattern.matcher(name).matches();
    }
}
