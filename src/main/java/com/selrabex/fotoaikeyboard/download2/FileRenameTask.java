/*
 * Moves an entry to a path derived from a zip file's name and then deletes a file, with kind
 * choosing which directory supplies the entry name and which of the two files plays which role.
 * Kinds 0 and 1 take the entry name from DownloadHelper.cacheDir, look under targetFile's path and
 * delete sourceFile; kind 2 and every other kind take it from FileUtils.extractedDir, look under
 * sourceFile's path and delete targetFile. Each branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.download2;

import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.download3.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import java.io.File;

public final class FileRenameTask implements Function0 {
    public final int kind;
    public final File sourceFile;
    public final File targetFile;

    public FileRenameTask(File file, File file2, int i) {
        this.kind = i;
        this.sourceFile = file;
        this.targetFile = file2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                File file = DownloadHelper.cacheDir;
                String name3;
                // The entry name is what StringUtils.substringByDelimiter gives for the cache
                // directory's name and "-", with that name as the third argument; if cacheDir or
                // its name is null it stays null, and String.valueOf below turns it into the
                // literal child name "null".
                String suffix = (file == null || (name3 = file.getName()) == null) ? null : StringUtils.substringByDelimiter(name3, "-", name3);
                File file2 = this.sourceFile;
                // The destination is sourceFile's absolute path after StringUtils2.replace swaps
                // ".zip" for an empty string; the move is skipped when fileFromPath returns null.
                File target = ToastHelper.fileFromPath(StringUtils2.replace(file2.getAbsolutePath().toString(), ".zip", "", false));
                if (target != null) {
                    new File(this.targetFile.getPath(), String.valueOf(suffix)).renameTo(target);
                }
                // The deletion runs whatever renameTo returned, since its boolean result is not
                // read.
                if (file2.exists()) {
                    file2.delete();
                }
                return Unit.INSTANCE;
            case 1:
                File file3 = DownloadHelper.cacheDir;
                String name2;
                String suffix2 = (file3 == null || (name2 = file3.getName()) == null) ? null : StringUtils.substringByDelimiter(name2, "-", name2);
                File file4 = this.sourceFile;
                File target2 = ToastHelper.fileFromPath(StringUtils2.replace(file4.getAbsolutePath().toString(), ".zip", "", false));
                new File(this.targetFile.getPath(), String.valueOf(suffix2)).renameTo(target2);
                if (file4.exists()) {
                    file4.delete();
                }
                return Unit.INSTANCE;
            case 2:
                File file5 = FileUtils.extractedDir;
                String name;
                String suffix3 = (file5 == null || (name = file5.getName()) == null) ? null : StringUtils.substringByDelimiter(name, "-", name);
                String path = this.sourceFile.getPath();
                // checkNotNull throws a NullPointerException when extractedDir or its name is
                // null, before any file is touched.
                Intrinsics.checkNotNull(suffix3);
                File file6 = new File(path, suffix3);
                File file7 = this.targetFile;
                file6.renameTo(new File(StringUtils2.replace(file7.getAbsolutePath().toString(), ".zip", "", false)));
                if (file7.exists()) {
                    file7.delete();
                }
                return Unit.INSTANCE;
            default:
                String path2 = this.sourceFile.getPath();
                File file8 = FileUtils.extractedDir;
                String name4;
                String suffix4 = (file8 == null || (name4 = file8.getName()) == null) ? null : StringUtils.substringByDelimiter(name4, "-", name4);
                Intrinsics.checkNotNull(suffix4);
                File file9 = new File(path2, suffix4);
                File file10 = this.targetFile;
                file9.renameTo(new File(StringUtils2.replace(file10.getAbsolutePath().toString(), ".zip", "", false)));
                if (file10.exists()) {
                    file10.delete();
                }
                return Unit.INSTANCE;
        }
    }
}
