package com.selrabex.fotoaikeyboard.ebml;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

// Takes the elements of an EBML (Matroska) stream as a reader meets them, each by its id.
public interface EbmlHandler {
    void applyElement(int id, long contentPosition, long contentSize) throws ParserException;

    void applyLongElement(int id, long value) throws ParserException;

    void readElementData(int id, int contentSize, ExtractorInput input) throws IOException;
}
