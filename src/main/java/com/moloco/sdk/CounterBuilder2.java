/*
 * Builder for Counter messages; its one setter copies the instance before writing, then passes the
 * count to Counter's static setter.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public CounterBuilder2(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  
  public final void setCount(int paramInt) {
    copyOnWrite();
    Counter.setCount((Counter)this.instance, paramInt);
  }
}
