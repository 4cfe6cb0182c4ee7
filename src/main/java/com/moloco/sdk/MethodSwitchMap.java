/*
 * Holds a table that maps MethodToInvoke ordinals to the case numbers 1 to 7, filled once in a
 * static initializer. Each entry is set in its own try block, so a constant missing from the
 * runtime's enum leaves that slot at 0 instead of failing class loading.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

/** Switch indices for the {@link MethodToInvoke} constants. */
public abstract class MethodSwitchMap {
  /**
   * Sized from the length of the runtime enum, so the table matches however many constants the
   * loaded library has; slots that are never set stay 0.
   */
  public static final int[] $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
  
  static {
    try {
      // For example, if NEW_MUTABLE_INSTANCE has ordinal 0, slot 0 becomes 1.
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      $SwitchMap$com$grow$fotoaikeyboard$protobuf$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {}
  }
}
