/*
 * Lists the regular files directly inside a folder as absolute paths, sorted by path name.
 */
package com.brasatix.theme_keyboard.helper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileLister {
    public static ArrayList<String> listFiles(String dir) {
        // Returns a fresh ArrayList for callers that need that type.
        return new ArrayList<>(listPaths(dir));
    }

    public static List<String> listPaths(String dir) {
        List<String> paths = new ArrayList<>();
        // A missing or unreadable folder gives null here, and so an empty list.
        File[] files = new File(dir).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) paths.add(f.getAbsolutePath());
        }
        return paths;
    }
}
