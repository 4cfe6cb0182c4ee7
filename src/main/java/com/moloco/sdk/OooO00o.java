/*
 * Builder for an OooO0O0 message whose two setters, one boolean and one String, each make the
 * instance writable with copyOnWrite before handing the store to OooO0O0's static method of the
 * same name.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OooO00o extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OooO00o(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void HISPj7KHQ7(boolean value) {
        copyOnWrite();
        OooO0O0.HISPj7KHQ7((OooO0O0) this.instance, value);
    }

    public final void Wja3o2vx62(String value) {
        copyOnWrite();
        OooO0O0.Wja3o2vx62((OooO0O0) this.instance, value);
    }
}
