package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class Size2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int H_FIELD_NUMBER = 2;
    public static final int W_FIELD_NUMBER = 1;
    private static final Size2 DEFAULT_INSTANCE = new Size2();
    private static volatile Parser PARSER;
    private float h_;
    private float w_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Size2.class, DEFAULT_INSTANCE);
    }

    public static Size2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static SizeBuilder newBuilder() {
        return (SizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHeight(Size2 size2, float height) {
        size2.h_ = height;
    }

    public static void setWidth(Size2 size2, float width) {
        size2.w_ = width;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Size2();
            case NEW_BUILDER:
                return new SizeBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"w_", "h_"};
                    // Encoded layout of the two float fields
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0001\u0002\u0001", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Size2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
