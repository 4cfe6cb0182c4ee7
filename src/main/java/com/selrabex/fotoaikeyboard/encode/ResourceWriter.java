package com.selrabex.fotoaikeyboard.encode;

import com.bumptech.glide.load.Options;

import java.io.File;

// Writes a loaded resource to a cache file. getEncodeStrategy answers how: 0 the source data, 1 the transformed resource.
public interface ResourceWriter {
    int getEncodeStrategy(Options options);

    boolean writeGif(Object resource, File file, Options options);
}
