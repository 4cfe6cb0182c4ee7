/*
 * Walks one XML element inside a coroutine and stores the trimmed, non-blank text written directly
 * inside it into a caller-supplied ref; text of nested elements is ignored. create makes a fresh
 * instance that keeps the scope in result, and invoke runs it to completion without suspending.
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
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TextContentParser extends SuspendLambda implements Function2 {
    /**
     * The CoroutineScope from create, checked with ensureActive before the parser moves.
     */
    public Object result;
    public final XmlPullParser parser;
    public final ObjectRef textRef;

    /**
     * textRef is kept as given, so the caller sees the text once invoke returns.
     */
    public TextContentParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef adHolder) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        this.textRef = adHolder;
    }

    @Override
    public final Continuation create(Object e, Continuation continuation2) {
        TextContentParser instance = new TextContentParser(this.parser, continuation2, this.textRef);
        instance.result = e;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TextContentParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // An early return here leaves textRef unchanged.
            if (oo0o0Oo.DxDJysLV5r(xmlPullParser)) {
                return Unit.INSTANCE;
            }
            if (!oo0o0Oo.OooO0o0(xmlPullParser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            int depth = xmlPullParser.getDepth();
            while (xmlPullParser.getDepth() >= depth) {
                // Only depth2 == 0 reads text: for a start at depth 3, text directly inside sits
                // at 3, while text inside a child sits at 4 and is ignored.
                int depth2 = xmlPullParser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        oo0o0Oo.OooO0o0(xmlPullParser);
                    }
                } else if (!oo0o0Oo.OooO0o0(xmlPullParser)) {
                    String text;
                    // Whitespace-only text such as indentation is rejected by the blank test and
                    // falls to the SJowARcXwM check instead of clearing the ref.
                    if (oo0o0Oo.OooO0oO(xmlPullParser) && (text = xmlPullParser.getText()) != null
                            && !StringUtils.isBlank(text)) {
                        String text2 = xmlPullParser.getText();
                        Intrinsics.checkNotNullParameter(text2, "text");
                        String result2 = StringUtils.trim(text2).toString();
                        // Each non-blank chunk overwrites the last, e.g. "  abc  " then " def"
                        // leaves "def".
                        this.textRef.element = result2;
                    } else if (oo0o0Oo.SJowARcXwM(xmlPullParser)) {
                        return Unit.INSTANCE;
                    }
                }
                // next() is used so TEXT events are delivered; nextTag() would not stop on them.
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
