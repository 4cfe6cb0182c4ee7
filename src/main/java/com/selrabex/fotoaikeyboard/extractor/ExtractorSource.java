package com.selrabex.fotoaikeyboard.extractor;

import android.media.MediaExtractor;

import java.io.IOException;

// Points a media extractor at the source that source stands for.
public interface ExtractorSource {
    void setDataSource(MediaExtractor extractor, Object source) throws IOException;
}
