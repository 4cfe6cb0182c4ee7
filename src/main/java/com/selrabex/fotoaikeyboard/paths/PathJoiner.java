package com.selrabex.fotoaikeyboard.paths;

/**
 * Joins the parts of a path as given, e.g. a parent directory, File.separator and a name.
 */
public final class PathJoiner {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
