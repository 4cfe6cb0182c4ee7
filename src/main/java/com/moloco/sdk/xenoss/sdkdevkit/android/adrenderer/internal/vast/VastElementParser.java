/*
 * Reads one XML element from a pull parser as a coroutine body. It stores the element's id
 * attribute and its trimmed direct text in two ObjectRef boxes supplied by the caller, and leaves
 * the parser on the element's end tag. invoke builds a fresh instance bound to the given scope and
 * runs invokeSuspend once. The body checks for cancellation first and then walks only the events
 * at the element's own depth.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VastElementParser extends SuspendLambda implements Function2 {

    /**
     * The CoroutineScope passed to invoke; it is checked for cancellation before any parsing
     * starts.
     */
    public Object input;
    public final XmlPullParser parser;
    public final ObjectRef idTarget;
    public final ObjectRef textTarget;

    public VastElementParser(XmlPullParser xmlPullParser, Continuation completion,
                            ObjectRef idTarget, ObjectRef textTarget) {
      super(2, completion);
       parser = xmlPullParser;
       this.idTarget = idTarget;
       this.textTarget = textTarget;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call yields a new instance, so the scope held in input belongs to one run only; the
        // parser and both target boxes are shared with this instance.
        VastElementParser vastElementParser = new VastElementParser(parser,completion, this.idTarget, this.textTarget);
        vastElementParser.input = obj;
        return vastElementParser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VastElementParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      try {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws if the scope's job is cancelled, before any parser event is consumed.
        kotlinx.coroutines.CoroutineScopeKt.ensureActive((CoroutineScope) input);
       XmlPullParser xmlPullParser = parser;
       // A parser that has not started yet is moved to its first tag, so a fresh document can be
       // passed in directly.
       if (VastXmlParserKt.isStartDocument(xmlPullParser)) {
           xmlPullParser.nextTag();
       }
       // At the end of the document there is nothing to read, and both boxes are left untouched.
       if (VastXmlParserKt.isEndDocument(xmlPullParser)) {
           return Unit.INSTANCE;
       }
       if (VastXmlParserKt.isStartTag(xmlPullParser)) {
           // Walk the events of the current tag; only its own level is read.
           int depth = xmlPullParser.getDepth();
           while (xmlPullParser.getDepth() >= depth) {
               // Events directly inside the element, including its text and its end tag, have
               // relative depth 0; child elements and their text are at 1 or deeper and are passed
               // over. Example: for <A id="7"> hi </A>, the start tag sets idTarget to "7", the
               // text sets textTarget to "hi", and the end tag returns.
               switch (xmlPullParser.getDepth() - depth) {
                   case 0:
                       if (VastXmlParserKt.isStartTag(xmlPullParser)) {
                            String id = VastXmlParserKt.attributeOrNull(xmlPullParser, "id");
                            // Happens once, on the element's own start tag.
                            idTarget.element = id;
                       } else if (VastXmlParserKt.isText(xmlPullParser) && xmlPullParser.getText() != null && !StringUtils.isBlank(xmlPullParser.getText())) {
                                // Text rejected by StringUtils.isBlank never reaches the box. When
                                // child elements split the text, as in <A>x<B/>y</A>, the later
                                // piece overwrites the earlier one, leaving "y".
                                String text = xmlPullParser.getText();
                                Intrinsics.checkNotNullExpressionValue(text, "text");
                                textTarget.element = StringUtils.trim(text).toString();
                       } else if (VastXmlParserKt.isEndTag(xmlPullParser)) {
                            // Returns while the parser is still on the end tag, so the caller's
                            // next event is the one after the element.
                            return Unit.INSTANCE;
                       }
                       break;
                   case 1:
                       boolean z = VastXmlParserKt.isStartTag(xmlPullParser);
                       break;
               }
               // If the document ends inside the element, getDepth drops to 0, below depth, and
               // the loop exits.
               xmlPullParser.next();
           }
           return Unit.INSTANCE;
       }
       // Reached when, after the document checks, the parser is on any event other than a start
       // tag.
       throw new XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event");
      } catch (Throwable thrown) {
        // Cancellation and parser exceptions propagate unchanged.
        throw rethrow(thrown);
      }
   }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // whether it is checked or not.
        throw (T) thrown;
    }
}
