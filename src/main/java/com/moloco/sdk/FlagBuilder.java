/*
 * A builder for a Flag message whose one mutator copies the message on write and then passes it to
 * Flag.resetFlag.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void resetFlag() {
        copyOnWrite();
        Flag.resetFlag((Flag) this.instance);
    }

    public FlagBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
