/*
 * Reads one element from an XmlPullParser as a coroutine body. It stores the element's "id"
 * attribute and its trimmed, non-blank text into two ObjectRef holders owned by the caller. create
 * binds a fresh instance to the same parser and holders, and invoke runs it once with Unit. The
 * parser must be on a start tag or at the document start. Nested children are skipped, and the
 * walk stops on the element's own end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VastIdTextParser extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public Object scope;
    /**
     * Shared with the caller: the body advances this parser, so the caller sees it left on the
     * element's end tag.
     */
    public final XmlPullParser parser;
    public final kotlin.jvm.internal.Ref.ObjectRef idRef;
    public final kotlin.jvm.internal.Ref.ObjectRef textRef;

    public VastIdTextParser(XmlPullParser parser, kotlin.coroutines.Continuation continuation,
            kotlin.jvm.internal.Ref.ObjectRef idRef, kotlin.jvm.internal.Ref.ObjectRef textRef) {
        super(2, continuation);
        this.parser = parser;
        this.idRef = idRef;
        this.textRef = textRef;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Ref.ObjectRef id = this.idRef;
        kotlin.jvm.internal.Ref.ObjectRef text = this.textRef;
        // The copy writes into the same holders, so the caller's refs receive its results.
        VastIdTextParser idTextParser = new VastIdTextParser(this.parser, continuation, id, text);
        idTextParser.scope = obj;
        return idTextParser;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VastIdTextParser) create((com.selrabex.fotoaikeyboard.callbacks11.OooOo00) coroutineScope,
                (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure result passed in is rethrown before any parsing.
            kotlin.ResultKt.throwOnFailure(obj);
            com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooO0o0((com.selrabex.fotoaikeyboard.callbacks11.OooOo00) this.scope);
            XmlPullParser parser = this.parser;
            // Moves past the prolog to the root element when given a parser that has not been
            // advanced.
            if (VastXmlParserKt.isStartDocument(parser)) {
                parser.nextTag();
            }
            boolean endOfDocument = VastXmlParserKt.isEndDocument(parser);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // At document end neither holder is written.
            if (endOfDocument) {
                return unit;
            }
            if (!VastXmlParserKt.isStartTag(parser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Text and the end tag of this element report this same depth, while nested children
            // report a greater one.
            int depth = parser.getDepth();
            while (parser.getDepth() >= depth) {
                int depth2 = parser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        VastXmlParserKt.isStartTag(parser);
                    }
                } else if (VastXmlParserKt.isStartTag(parser)) {
                    // A missing "id" attribute stores null, replacing any earlier value in the
                    // holder.
                    String id = VastXmlParserKt.attributeOrNull(parser, "id");
                    this.idRef.element = id;
                } else {
                    String text;
                    // Whitespace-only runs are ignored. Later non-blank runs overwrite earlier
                    // ones, so "  x  " is stored as "x", and only the last run survives when a
                    // nested child splits the text.
                    if (VastXmlParserKt.isText(parser) && (text = parser.getText()) != null
                            && !kotlin.text.StringsKt.isBlank(text)) {
                        String currentText = parser.getText();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentText, "text");
                        String trimmed = kotlin.text.StringsKt.trim(currentText).toString();
                        this.textRef.element = trimmed;
                    } else if (VastXmlParserKt.isEndTag(parser)) {
                        return unit;
                    }
                }
                parser.next();
            }
            return unit;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies control flow, since sneakyThrow itself always
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, the original exception is rethrown as is, checked or not.
        throw (T) thrown;
    }
}
