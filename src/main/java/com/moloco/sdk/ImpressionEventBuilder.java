package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.o0o00O.OooOOOo;
import com.selrabex.fotoaikeyboard.protobuf.Builder;
import com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite;
import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ImpressionMessage. Each setter calls copyOnWrite first, so a message already built
 * from this builder is never changed.
 */
public final class ImpressionEventBuilder extends Builder implements MessageLiteOrBuilder {
    public final void setCreativeData(OooOOOo value) {
        copyOnWrite();
        ImpressionMessage.setCreativeData((ImpressionMessage) this.instance, value);
    }

    public final void setSessionData(OooOOOo value) {
        copyOnWrite();
        ImpressionMessage.setSessionData((ImpressionMessage) this.instance, value);
    }

    public ImpressionEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
