/*
 * Builder for Envelope with no setters of its own; it only wraps the instance it is given.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EnvelopeBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
