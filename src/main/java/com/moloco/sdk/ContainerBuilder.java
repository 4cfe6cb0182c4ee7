/*
 * Builds Container messages: each setter first calls copyOnWrite so the instance being edited is
 * the builder's own copy, then passes the value to a static setter on Container.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ContainerBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  
  /**
   * All three setters keep this order, since writing before copyOnWrite could change an instance
   * still shared with a built message.
   */
  public final void setItem(ImpressionMessage2 paramImpressionMessage2) {
    copyOnWrite();
    Container.setItem((Container)this.instance, paramImpressionMessage2);
  }
  
  public final void setTimestamp(long paramLong) {
    copyOnWrite();
    Container.setTimestamp((Container)this.instance, paramLong);
  }
  
  public final void setEnvelope(Envelope paramEnvelope) {
    copyOnWrite();
    Container.setEnvelope((Container)this.instance, paramEnvelope);
  }
}
