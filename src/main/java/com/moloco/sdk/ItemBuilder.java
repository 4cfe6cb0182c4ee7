package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder
    extends com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  /**
   * Copying before the write keeps messages already built from this builder at their old value.
   */
  public final void setValue(int value) {
    copyOnWrite();
    Item.setValue((Item) instance, value);
  }

  public ItemBuilder(com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
