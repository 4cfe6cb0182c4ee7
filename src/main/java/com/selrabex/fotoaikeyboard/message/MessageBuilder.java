package com.selrabex.fotoaikeyboard.message;

import com.selrabex.fotoaikeyboard.proto.LiteBuilder;
import com.selrabex.fotoaikeyboard.proto.LiteMessage;

public final class MessageBuilder extends LiteBuilder {
    public MessageBuilder(LiteMessage message) {
        super(message);
    }
}
