/*
 * Edits a Record message through two long setters, a String setter and a Counter setter. Each one
 * calls copyOnWrite before forwarding the cast instance to the same-named static setter on Record.
 */
package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setStartTime(long value) {
    copyOnWrite();
    Record.setStartTime((Record) instance, value);
  }

  /**
   * Takes a built Counter message, not a CounterBuilder.
   */
  public final void setDetail(Counter value) {
    copyOnWrite();
    Record.setDetail((Record) instance, value);
  }

  public final void setEndTime(long value) {
    copyOnWrite();
    Record.setEndTime((Record) instance, value);
  }

  public final void setSource(String value) {
    copyOnWrite();
    Record.setSource((Record) instance, value);
  }

  public RecordBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
