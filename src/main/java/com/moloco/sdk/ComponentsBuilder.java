/*
 * Builds a ComponentMessage by forwarding position, size and footer values to ComponentMessage's
 * static setters, which write into the builder's working instance.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComponentsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setPosition(Point2 point2) {
        // copyOnWrite first gives the builder a private copy, so a message already returned by
        // build() is not changed by later setters.
        copyOnWrite();
        ComponentMessage.setPosition((ComponentMessage) this.instance, point2);
    }

    public final void setSize(Size2 size2) {
        copyOnWrite();
        ComponentMessage.setSize((ComponentMessage) this.instance, size2);
    }

    public final void setFooter(FooterInfo footerInfo) {
        copyOnWrite();
        ComponentMessage.setFooter((ComponentMessage) this.instance, footerInfo);
    }

    public ComponentsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
