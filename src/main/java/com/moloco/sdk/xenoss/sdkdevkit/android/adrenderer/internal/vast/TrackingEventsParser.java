/*
 * Reads one tracking element from an XmlPullParser as a coroutine body. It writes the element's
 * event kind, offset and trimmed text into three ObjectRef holders owned by the caller instead of
 * returning them. create builds a fresh instance bound to the same parser and holders, and invoke
 * runs it with Unit, so the caller reads the holders once the body has finished. The parser must
 * sit on a start tag or at the document start. The walk stops on the element's matching end tag
 * and ignores any nested children.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Offset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEvent;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TrackingEventsParser extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements com.selrabex.fotoaikeyboard.functions.Function2 {
    /**
     * Set by create from its first argument and cast to OooOo00 when the body runs.
     */
    public Object scope;
    public final XmlPullParser parser;
    /**
     * These holders belong to whoever built this lambda: the body overwrites their element fields
     * and the caller reads them back afterwards.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef eventRef;
    public final kotlin.jvm.internal.Ref.ObjectRef offsetRef;
    public final kotlin.jvm.internal.Ref.ObjectRef textRef;

    public TrackingEventsParser(XmlPullParser parser, kotlin.coroutines.Continuation continuation,
            kotlin.jvm.internal.Ref.ObjectRef eventRef, kotlin.jvm.internal.Ref.ObjectRef offsetRef,
            kotlin.jvm.internal.Ref.ObjectRef textRef) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.parser = parser;
        this.eventRef = eventRef;
        this.offsetRef = offsetRef;
        this.textRef = textRef;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Ref.ObjectRef offset = this.offsetRef;
        kotlin.jvm.internal.Ref.ObjectRef text = this.textRef;
        // The new instance shares the parser and all three holders, so its writes reach the
        // caller's refs.
        TrackingEventsParser trackingEventsParser = new TrackingEventsParser(this.parser, continuation, this.eventRef, offset, text);
        trackingEventsParser.scope = obj;
        return trackingEventsParser;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs a freshly created instance from the start, passing Unit as the initial
        // result.
        return ((TrackingEventsParser) create((com.selrabex.fotoaikeyboard.callbacks11.OooOo00) coroutineScope,
                (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // If obj holds a failure result, it is rethrown here so parsing does not go on after a
            // failed resume.
            kotlin.ResultKt.throwOnFailure(obj);
            com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooO0o0((com.selrabex.fotoaikeyboard.callbacks11.OooOo00) this.scope);
            XmlPullParser parser = this.parser;
            // Skips the prolog so that a parser which has not yet been advanced can be passed in
            // directly.
            if (VastXmlParserKt.isStartDocument(parser)) {
                parser.nextTag();
            }
            boolean endOfDocument = VastXmlParserKt.isEndDocument(parser);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // An empty document returns before any holder is written, leaving each of them at its
            // previous value.
            if (endOfDocument) {
                return unit;
            }
            // Any event other than a start tag at this point breaks the precondition and raises a
            // parser exception.
            if (!VastXmlParserKt.isStartTag(parser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // This is the depth of the tracking element itself. Its text and its end tag report
            // the same depth, while events inside nested children report this depth plus one or
            // more.
            int depth = parser.getDepth();
            while (parser.getDepth() >= depth) {
                int depth2 = parser.getDepth() - depth;
                // Events inside nested children are stepped over without being stored.
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        VastXmlParserKt.isStartTag(parser);
                    }
                } else if (VastXmlParserKt.isStartTag(parser)) {
                    String eventName = VastXmlParserKt.attributeOrNull(parser, "event");
                    Offset offset = null;
                    TrackingEvent event;
                    // The switch uses exact string equality, so a value such as "Midpoint" with a
                    // different case, an unknown name or a missing attribute all store null rather
                    // than failing.
                    if (eventName != null) {
                        switch (eventName) {
                            case "midpoint":
                                event = TrackingEvent.Midpoint;
                                break;
                            case "thirdQuartile":
                                event = TrackingEvent.ThirdQuartile;
                                break;
                            case "progress":
                                event = TrackingEvent.Progress;
                                break;
                            case "resume":
                                event = TrackingEvent.Resume;
                                break;
                            case "rewind":
                                event = TrackingEvent.Rewind;
                                break;
                            case "unmute":
                                event = TrackingEvent.UnMute;
                                break;
                            case "complete":
                                event = TrackingEvent.Complete;
                                break;
                            case "closeLinear":
                                event = TrackingEvent.CloseLinear;
                                break;
                            case "mute":
                                event = TrackingEvent.Mute;
                                break;
                            case "skip":
                                event = TrackingEvent.Skip;
                                break;
                            case "pause":
                                event = TrackingEvent.Pause;
                                break;
                            case "start":
                                event = TrackingEvent.Start;
                                break;
                            case "firstQuartile":
                                event = TrackingEvent.FirstQuartile;
                                break;
                            case "creativeView":
                                event = TrackingEvent.CreativeView;
                                break;
                            default:
                                event = null;
                                break;
                        }
                    } else {
                        event = null;
                    }
                    this.eventRef.element = event;
                    // The offset is parsed only when the attribute is present, and its format is
                    // left to parseOffset. An absent attribute stores null.
                    String attributeOrNull = VastXmlParserKt.attributeOrNull(parser, "offset");
                    if (attributeOrNull != null) {
                        offset = VastXmlParserKt.parseOffset(attributeOrNull);
                    }
                    this.offsetRef.element = offset;
                } else {
                    String text;
                    // Whitespace-only runs between tags are skipped. Each later non-blank run
                    // overwrites the one before, so "  abc  " is stored as "abc", and when text is
                    // split around a nested child only the last run survives.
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
                // Uses next rather than nextTag so that text events are visited too.
                parser.next();
            }
            // Fallback return for when the depth check ends the loop before an end tag at the
            // starting depth is seen.
            return unit;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword is there only so the method has no path
            // that ends without a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, including a checked
        // XmlPullParserException or IOException, propagates unchanged.
        throw (T) thrown;
    }
}
