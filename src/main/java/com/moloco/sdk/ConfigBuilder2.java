package com.moloco.sdk;

import com.selrabex.fotoaikeyboard.protobuf.Builder;
import com.selrabex.fotoaikeyboard.protobuf.GeneratedMessageLite;
import com.selrabex.fotoaikeyboard.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SettingsMessage, which declares no fields, so it has no setters.
 */
public final class ConfigBuilder2 extends Builder implements MessageLiteOrBuilder {
    public ConfigBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
