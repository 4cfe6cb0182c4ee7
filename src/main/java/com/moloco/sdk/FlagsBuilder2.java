/*
 * Sets the enabled, visible and required booleans and the alpha float of a FlagMessage, each
 * through copyOnWrite followed by FlagMessage's static setter on the working instance.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setEnabled(boolean z) {
        copyOnWrite();
        FlagMessage.setEnabled((FlagMessage) this.instance, z);
    }

    public final void setVisible(boolean z) {
        copyOnWrite();
        FlagMessage.setVisible((FlagMessage) this.instance, z);
    }

    public final void setRequired(boolean z) {
        copyOnWrite();
        FlagMessage.setRequired((FlagMessage) this.instance, z);
    }

    public final void setAlpha(float f) {
        copyOnWrite();
        // alpha is forwarded unchanged, and nothing here clamps it to a range.
        FlagMessage.setAlpha((FlagMessage) this.instance, f);
    }

    public FlagsBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
