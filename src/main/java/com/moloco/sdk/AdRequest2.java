package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.Parser;

public final class AdRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final AdRequest2 DEFAULT_INSTANCE = new AdRequest2();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdRequest2.class, DEFAULT_INSTANCE);
    }

    public static AdRequest2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilderBase newBuilder() {
        return (ConfigBuilderBase) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdRequest2();
            case NEW_BUILDER:
                return new ConfigBuilderBase(getDefault());
            case BUILD_MESSAGE_INFO:
                // Message without fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
