/*
 * Builder for the field-less ProtoMessage; it adds no setters and only hands the given message to
 * the library base builder.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for ProtoMessage message.
 */
public final class ProtoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public ProtoBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
