/*
 * Reads the xmlEncoded flag and the trimmed own text of the element an XmlPullParser is positioned
 * on into two ObjectRef boxes the caller owns. invoke calls create, which builds a fresh instance
 * sharing the parser and boxes and stores the scope in L$0, then runs invokeSuspend once with
 * Unit. The walk covers only the element's own level, returns Unit at its end tag, and otherwise
 * throws; it never suspends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlEncodedParser extends kotlin.coroutines.jvm.internal.SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final ObjectRef $text$delegate;
    /**
     * Caller-owned box; null means the attribute was absent, as opposed to false.
     */
    public final ObjectRef $xmlEncoded$delegate;
    /**
     * Shared parser; reading advances it for the caller as well.
     */
    public final XmlPullParser $this_iterateCurrentTagEvents;
    public Object L$0;

    public XmlEncodedParser(XmlPullParser $this_iterateCurrentTagEvents, Continuation $qualifiedCompletion, ObjectRef $xmlEncoded$delegate, ObjectRef $text$delegate) {
        super(2, $qualifiedCompletion);
        this.$this_iterateCurrentTagEvents = $this_iterateCurrentTagEvents;
        this.$xmlEncoded$delegate = $xmlEncoded$delegate;
        this.$text$delegate = $text$delegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies share the parser and both boxes, so whichever instance runs fills the caller's
        // boxes.
        XmlEncodedParser it = new XmlEncodedParser(this.$this_iterateCurrentTagEvents, continuation, this.$xmlEncoded$delegate, this.$text$delegate);
        it.L$0 = obj;
        return it;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((XmlEncodedParser) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            // The scope set by create is checked before the parser is touched.
            CoroutineLauncher.ensureActive((kotlinx.coroutines.CoroutineScope) this.L$0);
            XmlPullParser parser = this.$this_iterateCurrentTagEvents;
            if (VastXmlParserKt.isStartDocument(parser)) {
                // A parser at document start is moved to its first start tag.
                parser.nextTag();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            if (VastXmlParserKt.isEndDocument(parser)) {
                // An empty document leaves both boxes untouched.
                return unit;
            }
            if (!VastXmlParserKt.isStartTag(parser)) {
                // The walk needs a start tag so that its depth marks the element's own level.
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Walks the events of the current tag; relative depth 0 is the tag itself
            int depth = parser.getDepth();
            while (parser.getDepth() >= depth) {
                int depth2 = parser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        VastXmlParserKt.isStartTag(parser);
                    }
                } else if (VastXmlParserKt.isStartTag(parser)) {
                    // xmlEncoded="true" or "TRUE" stores true, any other value such as "1" stores
                    // false, and an absent attribute stores null.
                    String attributeOrNull = VastXmlParserKt.attributeOrNull(parser, "xmlEncoded");
                    Boolean bool = null;
                    if (attributeOrNull != null) {
                        bool = Boolean.valueOf(Boolean.parseBoolean(attributeOrNull));
                    }
                    this.$xmlEncoded$delegate.element = bool;
                } else {
                    String text;
                    // Blank runs are skipped so surrounding whitespace cannot overwrite the
                    // content; "  <a/>  " as escaped text is trimmed before storing, and the last
                    // non-blank run at this depth wins.
                    if (VastXmlParserKt.isText(parser) && (text = parser.getText()) != null && !StringsKt.isBlank(text)) {
                        String text2 = parser.getText();
                        this.$text$delegate.element = StringsKt.trim(text2).toString();
                    } else if (VastXmlParserKt.isEndTag(parser)) {
                        // The end tag sits at the start depth, so the walk stops here with the
                        // parser left on it.
                        return unit;
                    }
                }
                // Child elements and their text are advanced past and ignored.
                parser.next();
            }
            // Reached only if depth falls below where the walk began.
            return unit;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws, so callers can write throw sneakyThrow(error) and the catch block visibly
        // ends.
        throw (T) thrown;
    }
}
