/*
 * Edits a DataSize message; DataSize.setDsizeBytes marks presence bit 1 and stores the long.
 */
package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DataSizeBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setDsizeBytes(long value) {
    copyOnWrite();
    DataSize.setDsizeBytes((DataSize) instance, value);
  }

  /**
   * DataSize's NEW_BUILDER case passes its default instance here.
   */
  public DataSizeBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
