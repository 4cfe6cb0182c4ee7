package com.moloco.sdk;


import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class Point2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final Point2 DEFAULT_INSTANCE = new Point2();
    private static volatile Parser PARSER;
    private float x_;
    private float y_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Point2.class, DEFAULT_INSTANCE);
    }

    public static Point2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static MetricBuilder newBuilder() {
        return (MetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setX(Point2 point2, float x) {
        point2.x_ = x;
    }

    public static void setY(Point2 point2, float y) {
        point2.y_ = y;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Point2();
            case NEW_BUILDER:
                return new MetricBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"x_", "y_"};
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
                        synchronized (Point2.class) {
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
