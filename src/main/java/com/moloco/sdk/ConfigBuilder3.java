/*
 * Builds a Config message by editing the builder's own copy through Config's static mutators, with
 * copyOnWrite called before each edit so a message already built is not changed.
 */
package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void clearTitle() {
        copyOnWrite();
        Config.clearTitle((Config) this.instance);
    }

    public final void setRatio(float ratio) {
        copyOnWrite();
        Config.setRatio((Config) this.instance, ratio);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        Config.setTitle((Config) this.instance, str);
    }

    public final void setUrl(String str) {
        copyOnWrite();
        Config.setUrl((Config) this.instance, str);
    }

    /**
     * Setters cast the stored message to Config, so a builder given any other message type fails
     * with ClassCastException on its first setter.
     */
    public ConfigBuilder3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
