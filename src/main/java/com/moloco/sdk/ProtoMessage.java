/*
 * Declares a protobuf-lite message with no fields, whose runtime behavior comes from dynamicMethod
 * answering the library's requests. A static initializer creates and registers the one default
 * instance, which newBuilder, NEW_BUILDER and the parser are all based on.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.Parser;

/**
 * Generated message without fields.
 */
public final class ProtoMessage extends
    GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoBuilder newBuilder() {
    return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Each library request maps to one case, and any request not listed reaches the exception at
    // the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProtoMessage();
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reported as initialized unconditionally, so the memo setter below has nothing to store.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        String info =
            "\0\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case NEW_BUILDER: {
        return new ProtoBuilder(getDefaultInstance());
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the volatile field lets other threads see the parser once
        // it is published, and the lock keeps two threads from each creating one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }

  static {
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ProtoMessage.class, defaultInstance);
  }
  private static final ProtoMessage DEFAULT_INSTANCE;

  private static volatile Parser PARSER;
}
