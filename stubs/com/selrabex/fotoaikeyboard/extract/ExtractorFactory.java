package com.selrabex.fotoaikeyboard.extract;

import android.net.Uri;

import java.util.Map;

/** Stand-in for Media3's extractors factory. */
public interface ExtractorFactory {
    StreamExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
