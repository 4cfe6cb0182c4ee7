package com.moloco.sdk;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataSize extends com.google.protobuf.GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int DSIZE_BYTES_FIELD_NUMBER = 1;
  private static final DataSize DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  private int bitField0_;

  private long dsizeBytes_;

  public static void setDsizeBytes(DataSize instance, long value) {
    // Marks the field as present before storing it.
    instance.bitField0_ |= 1;
    instance.dsizeBytes_ = value;
  }

  public static DataSize getDefault() {
    return DEFAULT_INSTANCE;
  }

  public static DataSizeBuilder newDataSizeBuilder() {
    return (DataSizeBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataSize();
      }
      case NEW_BUILDER: {
        return new DataSizeBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "bitField0_",
            "dsizeBytes_",
        };
        // Field layout read by the protobuf runtime.
        String info =
            "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DataSize.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DataSize defaultInstance = new DataSize();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DataSize.class, defaultInstance);
  }
}
