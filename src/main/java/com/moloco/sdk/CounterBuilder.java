/*
 * Edits a Counter message through five int setters; each one calls copyOnWrite, then passes the
 * cast instance and value to the matching static setter on Counter. Setters return void, so calls
 * cannot be chained.
 */
package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setCount(int value) {
    // Must run before the store, so a shared or already built message is copied rather than
    // changed.
    copyOnWrite();
    Counter.setCount((Counter) instance, value);
  }

  public final void setMinCount(int value) {
    copyOnWrite();
    Counter.setMinCount((Counter) instance, value);
  }

  public final void setStep(int value) {
    copyOnWrite();
    Counter.setStep((Counter) instance, value);
  }

  public final void setBatch(int value) {
    copyOnWrite();
    Counter.setBatch((Counter) instance, value);
  }

  public final void setDelay(int value) {
    copyOnWrite();
    Counter.setDelay((Counter) instance, value);
  }

  public CounterBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
