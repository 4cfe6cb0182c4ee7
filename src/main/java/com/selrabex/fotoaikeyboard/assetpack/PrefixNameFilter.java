/*
 * Filters directory entries by name, always requiring the stored prefix plus a separator: for
 * prefix "pack", mode 0 accepts "pack-base.apk" but not "pack-base.zip", and other modes accept
 * "pack.dat" but not "package.dat".
 */
package com.selrabex.fotoaikeyboard.assetpack;

import com.selrabex.fotoaikeyboard.logging.Logger;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Mode 0 accepts "prefix-*.apk" files, any other mode accepts "prefix.*" files.
 */
public final class PrefixNameFilter implements FilenameFilter {
    public final int mode;
    public final String prefix;

    public PrefixNameFilter(String str, int i) {
        this.mode = i;
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        String str2 = this.prefix;
        switch (this.mode) {
            case 0:
                Logger logger = AppLogger.logger;
                return str.startsWith(str2 + '-') && str.endsWith(".apk");
            default:
                return str.startsWith(str2 + '.');
        }
    }
}
