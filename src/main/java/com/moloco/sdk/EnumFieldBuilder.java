package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.protobuf.Builder;
import com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite;
import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

/**
 * Generated builder for AdUnit message.
 */
public final class EnumFieldBuilder extends Builder
    implements MessageLiteOrBuilder {

  public final void setType(PayloadType value) {
    // Copy before writing so a message already built from this builder keeps its old type.
    copyOnWrite();
    AdUnit.setType((AdUnit) instance, value);
  }

  public EnumFieldBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
