/*
 * Builds ImpressionMessage2 messages by storing an AdUnit and a Counter submessage on the working
 * instance, with each setter calling copyOnWrite first so that a previously built message stays
 * unchanged.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for ImpressionMessage2 message.
 */
public final class NestedBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public final void setAdUnit(AdUnit value) {
    copyOnWrite();
    ImpressionMessage2.setAdUnit((ImpressionMessage2) instance, value);
  }

  public final void setImpression(Counter value) {
    copyOnWrite();
    ImpressionMessage2.setImpression((ImpressionMessage2) instance, value);
  }

  public NestedBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
