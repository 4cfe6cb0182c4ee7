/*
 * Adapts an IllegalStateException into a CodecException, passing the cause and codec descriptor to
 * the parent constructor.
 */
package com.selrabex.fotoaikeyboard.task;

import com.selrabex.fotoaikeyboard.codec.CodecDescriptor;
import com.selrabex.fotoaikeyboard.codec.CodecException;

public final class WrappedStateException extends CodecException {
    public WrappedStateException(IllegalStateException cause, CodecDescriptor descriptor) {
        super(cause, descriptor);
    }
}
