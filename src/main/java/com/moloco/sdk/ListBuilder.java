/*
 * Fills a ListMessage with size, position, origin and extent geometry and a batch of items. Each
 * change goes through copyOnWrite and then a static ListMessage setter.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class ListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setSize(Size2 size2) {
        copyOnWrite();
        ListMessage.setSize((ListMessage) this.instance, size2);
    }

    public final void setPosition(Point2 point2) {
        copyOnWrite();
        ListMessage.setPosition((ListMessage) this.instance, point2);
    }

    public final void addAllItems(ArrayList list) {
        copyOnWrite();
        // The list is raw-typed, so the compiler does not check its element types here; all the
        // items go to ListMessage.addAllItems in one call.
        ListMessage.addAllItems((ListMessage) this.instance, list);
    }

    public final void setOrigin(Point2 point2) {
        copyOnWrite();
        ListMessage.setOrigin((ListMessage) this.instance, point2);
    }

    public final void setExtent(Size2 size2) {
        copyOnWrite();
        ListMessage.setExtent((ListMessage) this.instance, size2);
    }

    public ListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
