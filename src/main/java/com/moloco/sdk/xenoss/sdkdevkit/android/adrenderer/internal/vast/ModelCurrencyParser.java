/*
 * Walks one XML element inside a coroutine and copies its model and currency attribute values into
 * two caller-supplied refs rather than returning them. The values come from the element's own
 * event at the starting depth that passes oo0o0Oo.OooO0o0; nested elements are passed over. create
 * makes a fresh instance holding the scope, and invoke runs it to completion in one pass.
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

public final class ModelCurrencyParser extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create, which invokeSuspend hands to ensureActive before
     * parsing.
     */
    public Object result;
    public final XmlPullParser parser;
    public final ObjectRef modelRef;
    public final ObjectRef currencyRef;

    /**
     * The refs are stored as given, so the values written below are visible to whoever holds the
     * same refs.
     */
    public ModelCurrencyParser(XmlPullParser xmlPullParser, Continuation continuation2, ObjectRef adHolder, ObjectRef adHolder2) {
        super(2, continuation2);
        this.parser = xmlPullParser;
        this.modelRef = adHolder;
        this.currencyRef = adHolder2;
    }

    @Override
    public final Continuation create(Object e, Continuation continuation2) {
        ObjectRef adHolder = this.modelRef;
        ObjectRef adHolder2 = this.currencyRef;
        ModelCurrencyParser instance = new ModelCurrencyParser(this.parser, continuation2, adHolder, adHolder2);
        instance.result = e;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the fresh instance with Unit as the resume value; nothing here suspends, so the
        // call completes before returning.
        return ((ModelCurrencyParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            // Entry requires OooO0o0 to hold after the optional nextTag(); otherwise the walk
            // fails with the START_TAG message below.
            if (!oo0o0Oo.OooO0o0(xmlPullParser)) {
                throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
            }
            int depth = xmlPullParser.getDepth();
            while (xmlPullParser.getDepth() >= depth) {
                // Depth relative to the start: 0 for the element itself and its direct text, 1 for
                // children; anything deeper matches no branch and is skipped by next().
                int depth2 = xmlPullParser.getDepth() - depth;
                if (depth2 != 0) {
                    if (depth2 == 1) {
                        oo0o0Oo.OooO0o0(xmlPullParser);
                    }
                } else if (oo0o0Oo.OooO0o0(xmlPullParser)) {
                    String m = oo0o0Oo.cWbN6pumKk(xmlPullParser, "model");
                    // Both refs are written from the same event, one after the other, so each pass
                    // replaces the pair together.
                    this.modelRef.element = m;
                    String c = oo0o0Oo.cWbN6pumKk(xmlPullParser, "currency");
                    this.currencyRef.element = c;
                } else {
                    String text;
                    if (oo0o0Oo.OooO0oO(xmlPullParser) && (text = xmlPullParser.getText()) != null
                            && !StringUtils.isBlank(text)) {
                        String text2 = xmlPullParser.getText();
                        Intrinsics.checkNotNullParameter(text2, "text");
                        StringUtils.trim(text2).toString();
                    } else if (oo0o0Oo.SJowARcXwM(xmlPullParser)) {
                        return Unit.INSTANCE;
                    }
                }
                xmlPullParser.next();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked parser errors such as XmlPullParserException and IOException propagate
            // unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
