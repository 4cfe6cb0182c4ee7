package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.protobuf.Builder;
import com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite;
import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

public final class EnvelopeBuilder extends Builder implements MessageLiteOrBuilder {
  /**
   * Declares no setters of its own and starts from the shared default instance.
   */
  public EnvelopeBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
