/*
 * Sets the creative and session data of an ImpressionMessage, both of type OooOOOo, by copying the
 * working instance on write and calling ImpressionMessage's static setters.
 */
package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.o0o00O.OooOOOo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImpressionEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCreativeData(OooOOOo value) {
        copyOnWrite();
        ImpressionMessage.setCreativeData((ImpressionMessage) this.instance, value);
    }

    /**
     * Takes the same type as setCreativeData; the two differ only in which ImpressionMessage
     * setter receives the value.
     */
    public final void setSessionData(OooOOOo value) {
        copyOnWrite();
        ImpressionMessage.setSessionData((ImpressionMessage) this.instance, value);
    }

    public ImpressionEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
