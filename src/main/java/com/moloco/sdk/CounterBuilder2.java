package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.protobuf.Builder;
import com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite;
import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

public final class CounterBuilder2 extends Builder implements MessageLiteOrBuilder {
  public CounterBuilder2(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  
  public final void setCount(int paramInt) {
    // Copy first so the count is written only to this builder's own instance.
    copyOnWrite();
    Counter.setCount((Counter)this.instance, paramInt);
  }
}
