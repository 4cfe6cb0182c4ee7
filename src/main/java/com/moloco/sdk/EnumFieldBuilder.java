/*
 * Builds AdUnit messages: setType calls copyOnWrite on the working instance, then writes the
 * PayloadType through the static AdUnit.setType helper.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for AdUnit message.
 */
public final class EnumFieldBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public final void setType(PayloadType value) {
    copyOnWrite();
    AdUnit.setType((AdUnit) instance, value);
  }

  public EnumFieldBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
