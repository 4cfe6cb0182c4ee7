/*
 * Builder for an OooO0oo message with three setters, for an OooO0o, a boolean and an int; each
 * calls copyOnWrite first so built messages stay unchanged, then hands the store to OooO0oo's
 * static method of the same name.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OooO0oO extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OooO0oO(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void HISPj7KHQ7(OooO0o value) {
        copyOnWrite();
        OooO0oo.HISPj7KHQ7((OooO0oo) this.instance, value);
    }

    public final void Wja3o2vx62(boolean value) {
        copyOnWrite();
        OooO0oo.Wja3o2vx62((OooO0oo) this.instance, value);
    }

    public final void eyd3OXAZgV(int value) {
        copyOnWrite();
        OooO0oo.eyd3OXAZgV((OooO0oo) this.instance, value);
    }
}
