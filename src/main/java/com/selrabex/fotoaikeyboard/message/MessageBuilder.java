/*
 * Wraps a protobuf lite message in the library Builder by handing it to the superclass
 * constructor.
 */
package com.selrabex.fotoaikeyboard.message;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends Builder {
    public MessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
