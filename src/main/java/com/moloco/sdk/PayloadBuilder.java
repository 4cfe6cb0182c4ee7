/*
 * Builder for Payload messages; each of its three setters calls copyOnWrite before passing its
 * argument to the matching static setter on Payload, so writes land on the builder's own copy.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PayloadBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  
  public final void setItems(List paramList) {
    copyOnWrite();
    Payload.setItems((Payload)this.instance, (List)paramList);
  }
  
  public final void setTimestamp(long paramLong) {
    copyOnWrite();
    Payload.setTimestamp((Payload)this.instance, paramLong);
  }
  
  public final void setName(String paramString) {
    copyOnWrite();
    Payload.setName((Payload)this.instance, paramString);
  }
}
