/*
 * Defines a protobuf lite message with one repeated string field, numbered 1, kept in strings_.
 * One default instance is created and registered with the protobuf runtime when the class loads.
 * dispatchMethod answers the runtime's requests for that instance, new instances, builders, schema
 * info and a lazily created parser. addAllStrings is the write path: it swaps an immutable list
 * for a growable copy, then appends; in the general iterable branch a null element rolls back what
 * was already added before throwing.
 */
package com.selrabex.fotoaikeyboard.message;

import com.selrabex.fotoaikeyboard.proto.AbstractMessageList;
import com.selrabex.fotoaikeyboard.proto.ArrayMessageList;
import com.selrabex.fotoaikeyboard.proto.ByteSequence;
import com.selrabex.fotoaikeyboard.proto.DefaultInstanceParser;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.selrabex.fotoaikeyboard.proto.NonBoxingCollection;
import com.selrabex.fotoaikeyboard.proto.ProtoInternals;
import com.selrabex.fotoaikeyboard.proto.SchemaInfo;
import com.selrabex.fotoaikeyboard.state.ProgressState;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StringListMessage extends GeneratedMessageLite {
    /**
     * Shared empty message, returned by getDefaultInstance and by the default-instance branch of
     * dispatchMethod.
     */
    private static final StringListMessage DEFAULT_INSTANCE;
    /**
     * Created at most once under the class lock; volatile so the double-checked read in
     * dispatchMethod sees a fully published parser.
     */
    private static volatile Parser PARSER;
    public static final int STRINGS_FIELD_NUMBER = 1;
    private ProtobufList strings_;

    static {
        StringListMessage stringListMessage = new StringListMessage();
        DEFAULT_INSTANCE = stringListMessage;
        // Registration lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(StringListMessage.class, stringListMessage);
    }

    public StringListMessage() {
        // Each new message starts out pointing at the shared empty list; addAllStrings replaces it
        // with a copy before writing if it is not mutable.
        ArrayMessageList emptyList = ArrayMessageList.EMPTY;
        this.strings_ = emptyList;
    }

    public static void addAllStrings(StringListMessage stringListMessage, Iterable iterable) {
        ProtobufList strings = stringListMessage.strings_;
        // An immutable list is replaced by a growable copy before any write: an empty list gets
        // capacity 10, otherwise capacity doubles, e.g. 4 elements become a copy with room for 8.
        if (!((AbstractMessageList) strings).mutable) {
            int size = strings.size();
            stringListMessage.strings_ = ((ArrayMessageList) strings).copyWithCapacity(size == 0 ? 10 : size * 2);
        }
        ProtobufList target = stringListMessage.strings_;
        Charset charset = ProtoInternals.CHARSET;
        // getClass() serves as a null check, so a null iterable throws NullPointerException here.
        iterable.getClass();
        if (iterable instanceof LazyStringList) {
            List underlying = ((LazyStringList) iterable).getUnderlyingElements();
            // The target list is not a lazy string list, so the cast to one fails.
            if (target != null) {
                throw new ClassCastException();
            }
            target.size();
            Iterator iterator = underlying.iterator();
            if (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                if (!(next instanceof ByteSequence)) {
                    if (next instanceof byte[]) {
                        byte[] bytes = (byte[]) next;
                        ByteSequence.checkRange(0, bytes.length, bytes);
                        throw null;
                    }
                    String str = (String) next;
                    throw null;
                }
                ByteSequence byteSequence = (ByteSequence) next;
                throw null;
            }
            return;
        }
        if (!(iterable instanceof NonBoxingCollection)) {
            // Pre-sizing happens only when the target is an ArrayList and the input's size is
            // known, sparing repeated growth inside the loop.
            if ((target instanceof ArrayList) && (iterable instanceof Collection)) {
                ((ArrayList) target).ensureCapacity(((Collection) iterable).size() + target.size());
            }
            // Remembers where the appended run starts so a failure can roll back exactly the new
            // elements.
            int startSize = target.size();
            for (Object obj : iterable) {
                if (obj == null) {
                    // The reported index is relative to the appended run: with 3 existing elements
                    // and 2 already added, a null third input gives 5 - 3 = 2.
                    String message = "Element at index " + (target.size() - startSize) + " is null.";
                    // Removing from the end back to startSize restores the list to its size before
                    // the call, and only then is the exception thrown.
                    for (int index = target.size() - 1; index >= startSize; index--) {
                        target.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                target.add(obj);
            }
            return;
        }
        // Collections of the non-boxing kind go straight to addAll, with none of the per-element
        // null checks of the loop above.
        target.addAll((Collection) iterable);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringListMessageBuilder newBuilder() {
        // Requests a builder through dispatchMethod, whose argument is translated by
        // ProgressState.ordinalOf before the switch.
        return (StringListMessageBuilder) (Builder) DEFAULT_INSTANCE.dispatchMethod(5);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // The incoming method number is mapped to a case by ProgressState.ordinalOf; any result
        // outside 0 to 6 throws UnsupportedOperationException.
        switch (ProgressState.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema info names the single field strings_ against the default instance.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringListMessage();
            case 4:
                return new StringListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unsynchronized read covers the common case, and the
                // second read inside the lock keeps two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the stored list reference itself; no copy is made here.
     */
    public final ProtobufList getStrings() {
        return this.strings_;
    }
}
