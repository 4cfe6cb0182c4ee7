package com.selrabex.fotoaikeyboard.assetpack;

/** Provides a value built from its owner's payload when it is asked for one. */
public interface StreamSource {
    Object provide();
}
