package com.selrabex.fotoaikeyboard.id3;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

/** Decodes an ID3 tag with media3's decoder, given the tag's length first. */
public final class Id3TagDecoder {
    private final Id3Decoder decoder;

    public Id3TagDecoder(Id3Decoder.FramePredicate framePredicate) {
        this.decoder = new Id3Decoder(framePredicate);
    }

    public Metadata decode(int size, byte[] data) {
        return decoder.decode(data, size);
    }
}
