/*
 * Concrete file entry that passes its parent file, display file and data string straight to
 * `FileEntryBase`.
 */
package com.selrabex.fotoaikeyboard.filewalk;

import com.selrabex.fotoaikeyboard.fileio.FileEntryBase;

import java.io.File;

public final class NamedFileEntry extends FileEntryBase {
    public NamedFileEntry(File parentFile, File displayFile, String data) {
        super(parentFile, displayFile, data);
    }
}
