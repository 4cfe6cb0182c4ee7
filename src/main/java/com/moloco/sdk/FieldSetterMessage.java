/*
 * Fills in a ConfigMessage through the protobuf-lite builder pattern: each setter first calls
 * copyOnWrite, then casts the builder's current instance to ConfigMessage and passes it to the
 * matching static setter on ConfigMessage. That instance is the builder's only state, so every
 * setter writes into the same message until it is built. The setters return void, so calls cannot
 * be chained.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldSetterMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance must be a ConfigMessage, or the first setter call fails with a
     * ClassCastException at its cast.
     */
    public FieldSetterMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setStringFieldA(String str) {
        // copyOnWrite gives the builder its own copy if its instance was already handed out by a
        // build, so a message built earlier keeps its values after this change.
        copyOnWrite();
        ConfigMessage.setStringFieldA((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldB(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldB((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldC(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldC((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldD(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldD((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldE(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldE((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldF(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldF((ConfigMessage) this.instance, str);
    }

    /**
     * Double fields follow the same copy-then-delegate order as the string setters.
     */
    public final void setDoubleFieldA(double d) {
        copyOnWrite();
        ConfigMessage.setDoubleFieldA((ConfigMessage) this.instance, d);
    }

    public final void setStringFieldG(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldG((ConfigMessage) this.instance, str);
    }

    public final void setDoubleFieldB(double d) {
        copyOnWrite();
        ConfigMessage.setDoubleFieldB((ConfigMessage) this.instance, d);
    }

    public final void setStringFieldH(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldH((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldI(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldI((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldJ(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldJ((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldK(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldK((ConfigMessage) this.instance, str);
    }

    public final void setStringFieldL(String str) {
        copyOnWrite();
        ConfigMessage.setStringFieldL((ConfigMessage) this.instance, str);
    }
}
