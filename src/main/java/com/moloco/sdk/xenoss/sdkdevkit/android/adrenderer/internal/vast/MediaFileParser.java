/*
 * Reads the attributes and own text of the XML element an XmlPullParser is positioned on (id,
 * delivery, type, width, height, codec, bitrate range, scalable, apiFramework) and writes them
 * into twelve ObjectRef boxes the caller supplies and reads afterwards. invoke goes through
 * create, which makes a fresh instance sharing the same parser and boxes and stores the scope in
 * L$0, then runs invokeSuspend once with Unit. invokeSuspend either returns Unit or throws; it
 * never returns the suspended marker. It leaves the parser on the element's end tag, or wherever
 * depth fell below the start.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MediaFileParser extends kotlin.coroutines.jvm.internal.SuspendLambda implements com.selrabex.fotoaikeyboard.functions.Function2 {
    /**
     * Every delegate field is a box owned by the caller; this class only writes its element, and
     * copies made by create share the same boxes, so the caller sees whatever the running copy
     * wrote.
     */
    public final ObjectRef $apiFramework$delegate;
    public final ObjectRef $bitrate$delegate;
    public final ObjectRef $codec$delegate;
    public final ObjectRef $delivery$delegate;
    public final ObjectRef $height$delegate;
    public final ObjectRef $id$delegate;
    public final ObjectRef $maxBitrate$delegate;
    public final ObjectRef $minBitrate$delegate;
    public final ObjectRef $scalable$delegate;
    public final ObjectRef $text$delegate;
    public final ObjectRef $type$delegate;
    public final ObjectRef $width$delegate;
    /**
     * The parser is shared with the caller, so the position reached here is where the caller
     * continues reading.
     */
    public final XmlPullParser $this_iterateCurrentTagEvents;
    /**
     * Holds the CoroutineScope passed as invoke's first argument; create sets it and invokeSuspend
     * hands it to ensureActive.
     */
    public Object L$0;

    public MediaFileParser(XmlPullParser $this_iterateCurrentTagEvents, Continuation $qualifiedCompletion, ObjectRef $id$delegate, ObjectRef $delivery$delegate, ObjectRef $type$delegate, ObjectRef $width$delegate, ObjectRef $height$delegate, ObjectRef $codec$delegate, ObjectRef $bitrate$delegate, ObjectRef $minBitrate$delegate, ObjectRef $maxBitrate$delegate, ObjectRef $scalable$delegate, ObjectRef $apiFramework$delegate, ObjectRef $text$delegate) {
        // Arity 2 matches invoke(scope, continuation); the completion continuation goes to
        // SuspendLambda.
        super(2, $qualifiedCompletion);
        this.$this_iterateCurrentTagEvents = $this_iterateCurrentTagEvents;
        this.$id$delegate = $id$delegate;
        this.$delivery$delegate = $delivery$delegate;
        this.$type$delegate = $type$delegate;
        this.$width$delegate = $width$delegate;
        this.$height$delegate = $height$delegate;
        this.$codec$delegate = $codec$delegate;
        this.$bitrate$delegate = $bitrate$delegate;
        this.$minBitrate$delegate = $minBitrate$delegate;
        this.$maxBitrate$delegate = $maxBitrate$delegate;
        this.$scalable$delegate = $scalable$delegate;
        this.$apiFramework$delegate = $apiFramework$delegate;
        this.$text$delegate = $text$delegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaFileParser it = new MediaFileParser(this.$this_iterateCurrentTagEvents, continuation, this.$id$delegate, this.$delivery$delegate, this.$type$delegate, this.$width$delegate, this.$height$delegate, this.$codec$delegate, this.$bitrate$delegate, this.$minBitrate$delegate, this.$maxBitrate$delegate, this.$scalable$delegate, this.$apiFramework$delegate, this.$text$delegate);
        it.L$0 = obj;
        return it;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a new instance through create instead of running this one, and passes
        // Unit as the starting result so throwOnFailure lets it through.
        return ((MediaFileParser) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows only when the resume value is a Result failure.
            kotlin.ResultKt.throwOnFailure($result);
            CoroutineLauncher.ensureActive((kotlinx.coroutines.CoroutineScope) this.L$0);
            XmlPullParser parser = this.$this_iterateCurrentTagEvents;
            // A parser that has not started yet is moved to its first start tag, so a fresh
            // document can be passed in directly.
            if (VastXmlParserKt.isStartDocument(parser)) {
                parser.nextTag();
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // An empty document ends here, and every box keeps its previous value.
            if (VastXmlParserKt.isEndDocument(parser)) {
                return unit;
            }
            if (!VastXmlParserKt.isStartTag(parser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // Walks the events of the current tag; relative depth 0 is the tag itself
            int depth = parser.getDepth();
            // XmlPullParser reports a start tag, the text directly inside it and its end tag at
            // the same depth, while child elements and their content sit deeper, so relative depth
            // 0 is the element itself.
            while (parser.getDepth() >= depth) {
                int depth2 = parser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        VastXmlParserKt.isStartTag(parser);
                    }
                } else if (VastXmlParserKt.isStartTag(parser)) {
                    // Attributes are read only on the element's own start tag.
                    String attributeOrNull = VastXmlParserKt.attributeOrNull(parser, "id");
                    this.$id$delegate.element = attributeOrNull;
                    // delivery becomes true only for the exact string progressive; streaming,
                    // Progressive or an absent attribute all store false, never null.
                    Boolean bool = Intrinsics.areEqual(VastXmlParserKt.attributeOrNull(parser, "delivery"), "progressive");
                    this.$delivery$delegate.element = bool;
                    String attributeOrNull2 = VastXmlParserKt.attributeOrNull(parser, "type");
                    this.$type$delegate.element = attributeOrNull2;
                    String attributeOrNull3 = VastXmlParserKt.attributeOrNull(parser, "width");
                    // width="640" stores 640; width="640px" stores null because toIntOrNull
                    // rejects it, and an absent attribute stores null without parsing.
                    this.$width$delegate.element = attributeOrNull3 != null ? StringsKt.toIntOrNull(attributeOrNull3) : null;
                    String attributeOrNull4 = VastXmlParserKt.attributeOrNull(parser, "height");
                    this.$height$delegate.element = attributeOrNull4 != null ? StringsKt.toIntOrNull(attributeOrNull4) : null;
                    String attributeOrNull5 = VastXmlParserKt.attributeOrNull(parser, "codec");
                    this.$codec$delegate.element = attributeOrNull5;
                    String attributeOrNull6 = VastXmlParserKt.attributeOrNull(parser, "bitrate");
                    // Same rule for bitrate, minBitrate and maxBitrate: bitrate="2500" stores
                    // 2500, while an empty or non-numeric value stores null.
                    this.$bitrate$delegate.element = attributeOrNull6 != null ? StringsKt.toIntOrNull(attributeOrNull6) : null;
                    String attributeOrNull7 = VastXmlParserKt.attributeOrNull(parser, "minBitrate");
                    this.$minBitrate$delegate.element = attributeOrNull7 != null ? StringsKt.toIntOrNull(attributeOrNull7) : null;
                    String attributeOrNull8 = VastXmlParserKt.attributeOrNull(parser, "maxBitrate");
                    this.$maxBitrate$delegate.element = attributeOrNull8 != null ? StringsKt.toIntOrNull(attributeOrNull8) : null;
                    String attributeOrNull9 = VastXmlParserKt.attributeOrNull(parser, "scalable");
                    // parseBoolean ignores case, so scalable="TRUE" stores true, "yes" or "1"
                    // stores false, and an absent attribute stores null.
                    Boolean bool8 = attributeOrNull9 != null ? Boolean.parseBoolean(attributeOrNull9) : null;
                    this.$scalable$delegate.element = bool8;
                    String attributeOrNull10 = VastXmlParserKt.attributeOrNull(parser, "apiFramework");
                    this.$apiFramework$delegate.element = attributeOrNull10;
                } else {
                    String text3;
                    // Whitespace-only runs are skipped so indentation cannot overwrite the value;
                    // "  clip.mp4\n" is stored as "clip.mp4", and if several non-blank runs occur
                    // at this depth the last one wins.
                    if (VastXmlParserKt.isText(parser) && (text3 = parser.getText()) != null && !StringsKt.isBlank(text3)) {
                        String text5 = parser.getText();
                        this.$text$delegate.element = StringsKt.trim(text5).toString();
                    } else if (VastXmlParserKt.isEndTag(parser)) {
                        // The element's end tag is at relative depth 0 too, so the walk returns
                        // here with the parser still on it.
                        return unit;
                    }
                }
                // Advances after every other event, so child elements are passed over without
                // being read.
                parser.next();
            }
            // Reached only when depth drops below the starting depth.
            return unit;
        } catch (Throwable error) {
            // Any Throwable, including the parser's checked exceptions, leaves unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked parser exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets the catch block end in a throw statement; the method
        // itself never returns normally.
        throw (T) thrown;
    }
}
