package com.selrabex.fotoaikeyboard.encode;

import com.bumptech.glide.load.Options;

import java.io.File;

// Writes source data to a cache file; false when writing fails.
public interface DataEncoder {
    boolean encodeToFile(Object data, File file, Options options);
}
