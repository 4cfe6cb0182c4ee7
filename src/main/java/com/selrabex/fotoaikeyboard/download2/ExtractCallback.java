/*
 * Adapts a one-argument extraction result into a two-argument call that carries a status string
 * and a folder.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;

/** Turns the extraction result into the download callback's status for the unpacked folder, targetFile without its extension. */
public final class ExtractCallback implements Function1 {
    public final File targetFolder;
    public final Function2 callback;
    public final File targetFile;
    public final int kind;

    public ExtractCallback(File targetFolder, Function2 callback, File targetFile, int kind) {
        this.targetFolder = targetFolder;
        this.callback = callback;
        this.targetFile = targetFile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Only Boolean true maps to "Success"; false, null or any other value gives "Fail". In
        // both cases the folder is derived from targetFile's path.
        callback.invoke(Boolean.TRUE.equals(result) ? "Success" : "Fail", new File(StringUtils.stripExtension(targetFile.getPath())));
        return Unit.INSTANCE;
    }
}
