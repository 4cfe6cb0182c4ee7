package com.selrabex.fotoaikeyboard.persistence;

import java.io.File;

/** The folder that the crash marker files are written to and looked up in. */
public final class AdScheduler {
    public final File dir;

    public AdScheduler(File dir) {
        this.dir = dir;
    }
}
