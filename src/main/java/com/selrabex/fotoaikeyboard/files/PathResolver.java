package com.selrabex.fotoaikeyboard.files;

import java.io.File;

public final class PathResolver {
    private PathResolver() {
    }

    /** The file at the path when one exists there, else null. */
    public static File resolve(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.exists() ? file : null;
    }
}
