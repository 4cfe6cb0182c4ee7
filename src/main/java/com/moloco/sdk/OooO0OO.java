/*
 * Builder for an OooO0o0 message; both setters, taking an OooO0Oo or an int, call copyOnWrite and
 * then pass the instance and the value to OooO0o0's static setter of the same name.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OooO0OO extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OooO0OO(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void HISPj7KHQ7(OooO0Oo value) {
        copyOnWrite();
        OooO0o0.HISPj7KHQ7((OooO0o0) this.instance, value);
    }

    public final void Wja3o2vx62(int value) {
        copyOnWrite();
        OooO0o0.Wja3o2vx62((OooO0o0) this.instance, value);
    }
}
