/*
 * Builds ScreenInfo messages by writing the tracking id and tracking URL strings through static
 * ScreenInfo helpers, calling copyOnWrite first so that any message already built keeps its
 * values.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for ScreenInfo message.
 */
public final class StringFieldBuilder2 extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public final void setTrackingId(String value) {
    copyOnWrite();
    ScreenInfo.setTrackingId((ScreenInfo) instance, value);
  }

  public final void setTrackingUrl(String value) {
    copyOnWrite();
    ScreenInfo.setTrackingUrl((ScreenInfo) instance, value);
  }

  public StringFieldBuilder2(GeneratedMessageLite message) {
    super(message);
  }
}
