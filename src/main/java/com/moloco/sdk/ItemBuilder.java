/*
 * Edits an Item message: setValue calls copyOnWrite, then forwards the cast instance and int to
 * Item.setValue.
 */
package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public final void setValue(int value) {
    copyOnWrite();
    Item.setValue((Item) instance, value);
  }

  public ItemBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
