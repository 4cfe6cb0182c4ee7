package com.selrabex.fotoaikeyboard.lens;

// Folder of the lens effect the keyboard applied last.
public final class LensPathStore {
    public static String basePath;
}
