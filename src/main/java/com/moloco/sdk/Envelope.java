/*
 * Defines a message type with one shared default instance, which is created and registered with
 * the protobuf runtime when the class loads. The runtime calls dynamicMethod to get new instances,
 * builders, the default instance, message info and a parser that is made only when first asked
 * for. newBuilder and getDefaultInstance both start from that default.
 */
package com.moloco.sdk;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.Parser;

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final Envelope DEFAULT_INSTANCE;
  
  /**
   * Volatile so that the double-checked locking under GET_PARSER hands other threads a fully built
   * parser.
   */
  private static volatile Parser PARSER;
  
  public static EnvelopeBuilder newBuilder() {
    return (EnvelopeBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2) {
    switch (paramMethodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Envelope(); 
      case NEW_BUILDER:
        return new EnvelopeBuilder(DEFAULT_INSTANCE); 
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE; 
      case GET_PARSER: {
        Parser parser = PARSER;
        // Checked again while holding the class lock, so two threads racing here create only one
        // parser.
        if (parser == null)
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
          }  
        return parser;
      } 
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returning 1 tells the runtime the message always counts as initialized.
        return Byte.valueOf((byte)1); 
      case SET_MEMOIZED_IS_INITIALIZED:
        return null; 
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  static {
    Envelope envelope = new Envelope();
    DEFAULT_INSTANCE = envelope;
    GeneratedMessageLite.registerDefaultInstance(Envelope.class, envelope);
  }
  
  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
