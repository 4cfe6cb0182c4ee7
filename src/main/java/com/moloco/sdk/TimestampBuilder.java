/*
 * Sets the single long timestamp of a TimestampMessage, copying the working instance on write so
 * that messages already built stay unchanged.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimestampBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setTimestamp(long j) {
        copyOnWrite();
        TimestampMessage.setTimestamp((TimestampMessage) this.instance, j);
    }

    public TimestampBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
