package com.selrabex.fotoaikeyboard.storage;

public final class FileNames {
    // Stored event files are named "event" followed by a ten-digit counter; the files sort by that part.
    public static final int PREFIX_LENGTH = "event".length() + 10;
}
