/*
 * A builder for Size2 that stores height in h_ and width in w_ through Size2's static setters,
 * calling copyOnWrite first so the builder edits its own copy rather than a message already built.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setHeight(float height) {
        copyOnWrite();
        Size2.setHeight((Size2) this.instance, height);
    }

    public final void setWidth(float width) {
        copyOnWrite();
        Size2.setWidth((Size2) this.instance, width);
    }

    public SizeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
