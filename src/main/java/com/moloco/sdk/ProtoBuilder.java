package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.protobuf.Builder;
import com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite;
import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for ProtoMessage message.
 */
public final class ProtoBuilder extends Builder
    implements MessageLiteOrBuilder {

  /**
   * Has no setters; ProtoMessage.newBuilder creates it with the default instance.
   */
  public ProtoBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
