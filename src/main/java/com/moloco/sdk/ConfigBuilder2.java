/*
 * Builder with no setters of its own, returned by SettingsMessage.newBuilder for a message that
 * has no fields.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
