/*
 * Builds Point2 messages: setStartTime writes the x field and setEndTime writes the y field, each
 * after copyOnWrite so that a message already built from this builder is not altered.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for Point2 message.
 */
public final class MetricBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public final void setStartTime(float value) {
    copyOnWrite();
    Point2.setX((Point2) instance, value);
  }

  public final void setEndTime(float value) {
    copyOnWrite();
    Point2.setY((Point2) instance, value);
  }

  public MetricBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
