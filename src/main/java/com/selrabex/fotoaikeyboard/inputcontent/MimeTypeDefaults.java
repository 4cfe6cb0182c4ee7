package com.selrabex.fotoaikeyboard.inputcontent;

public final class MimeTypeDefaults {
    /** An editor that declares no content types takes none. */
    public static final String[] DEFAULT_MIME_TYPES = new String[0];
}
