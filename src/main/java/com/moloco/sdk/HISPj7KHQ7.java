/*
 * Fills a constant table that maps each protobuf lite MethodToInvoke constant's ordinal to a fixed
 * case number from 1 to 7. A switch can then branch on these numbers rather than on raw ordinals,
 * which may differ between library builds. The table is filled once, in the static initializer,
 * before any code can read it.
 */
package com.moloco.sdk;

/**
 * Ordinal lookup table for switches over {@link com.google.protobuf.GeneratedMessageLite.MethodToInvoke}.
 */
public abstract class HISPj7KHQ7 {
    /**
     * Sized from the enum's runtime values(), so every ordinal is a valid index; a slot never
     * assigned stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each store has its own try, so a constant missing from the runtime enum throws
        // NoSuchFieldError for that entry alone and the remaining entries still load.
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grow$fotoaikeyboard$o0o00O$o00o0O[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
