/*
 * A builder over the given default message that adds no setters, so only the inherited builder
 * methods act on it.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilderBase extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilderBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
