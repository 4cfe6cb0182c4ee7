/*
 * Walks one XML element inside a coroutine and writes what it finds into two caller-supplied refs
 * instead of returning it. On the element's own event that passes oo0o0Oo.OooO0o0, the
 * creativeType attribute maps to OooO0o0.Image, OooO0o0.JS or null in creativeTypeRef. Non-blank
 * text directly inside the element goes, trimmed, into textRef. create builds a fresh instance
 * holding the scope, and invoke runs it in one pass.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0o0;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CreativeTypeParser extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope given to create, not a computed result; invokeSuspend casts it back
     * for ensureActive.
     */
    public Object result;
    public final XmlPullParser parser;
    public final ObjectRef creativeTypeRef;
    public final ObjectRef textRef;

    /**
     * Arity 2 matches invoke's scope and continuation arguments; the refs are kept as given, so
     * writes land in the caller's holders.
     */
    public CreativeTypeParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef adHolder, ObjectRef adHolder2) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        this.creativeTypeRef = adHolder;
        this.textRef = adHolder2;
    }

    @Override
    public final Continuation create(Object e, Continuation continuation2) {
        ObjectRef adHolder = this.creativeTypeRef;
        ObjectRef adHolder2 = this.textRef;
        CreativeTypeParser instance = new CreativeTypeParser(this.parser, continuation2, adHolder, adHolder2);
        instance.result = e;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh instance with Unit as the resume value; invokeSuspend never returns
        // COROUTINE_SUSPENDED, so the call completes before returning.
        return ((CreativeTypeParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineLauncher.ensureActive((CoroutineScope) this.result);
            XmlPullParser xmlPullParser = this.parser;
            if (oo0o0Oo.OooO0O0(xmlPullParser)) {
                xmlPullParser.nextTag();
            }
            if (oo0o0Oo.DxDJysLV5r(xmlPullParser)) {
                return Unit.INSTANCE;
            }
            if (!oo0o0Oo.OooO0o0(xmlPullParser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            // The loop stays inside the starting element: once next() moves past its closing
            // event, getDepth() falls below this value and the loop stops.
            int depth = xmlPullParser.getDepth();
            while (xmlPullParser.getDepth() >= depth) {
                // Relative depth, e.g. starting at depth 3: its own tags and direct text give 0, a
                // child element 1, a grandchild 2, which no branch handles.
                int depth2 = xmlPullParser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        oo0o0Oo.OooO0o0(xmlPullParser);
                    }
                } else if (oo0o0Oo.OooO0o0(xmlPullParser)) {
                    String v = oo0o0Oo.cWbN6pumKk(xmlPullParser, "creativeType");
                    OooO0o0 ct = null;
                    if (v != null) {
                        // Both tests ignore case and the prefix test runs first: "IMAGE/png" gives
                        // Image, "application/javascript" gives JS, "video/mp4" or a missing
                        // attribute gives null.
                        if (StringUtils2.startsWith(v, "image/", true)) {
                            ct = OooO0o0.Image;
                        } else if (StringUtils.contains(v, "javascript", true)) {
                            ct = OooO0o0.JS;
                        }
                    }
                    // Assigned on every such event, so an unrecognised type overwrites the ref
                    // with null.
                    this.creativeTypeRef.element = ct;
                } else {
                    String text;
                    if (oo0o0Oo.OooO0oO(xmlPullParser) && (text = xmlPullParser.getText()) != null
                            && !StringUtils.isBlank(text)) {
                        String text2 = xmlPullParser.getText();
                        Intrinsics.checkNotNullParameter(text2, "text");
                        String result2 = StringUtils.trim(text2).toString();
                        // Overwritten by each later non-blank text event, so only the last chunk
                        // of text is kept.
                        this.textRef.element = result2;
                    } else if (oo0o0Oo.SJowARcXwM(xmlPullParser)) {
                        return Unit.INSTANCE;
                    }
                }
                xmlPullParser.next();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
