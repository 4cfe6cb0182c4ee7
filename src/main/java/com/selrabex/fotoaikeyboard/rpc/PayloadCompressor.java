package com.selrabex.fotoaikeyboard.rpc;

/** A compression a payload writer can be given for the messages it sends. */
public interface PayloadCompressor {
}
