/*
 * Resumes VastXmlParser.parseVast on the parser that owns it. invokeSuspend saves the delivered
 * result, sets the top bit of resumeState and calls parseVast again with this continuation, while
 * reader holds a StringReader between suspensions.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.io.StringReader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class VastSuspendContinuation extends ContinuationImpl {
        public StringReader reader;

        public Object result;

        public int resumeState;

        public final VastXmlParser owner;

        public VastSuspendContinuation(VastXmlParser vastXmlParser, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = vastXmlParser;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.resumeState |= Integer.MIN_VALUE;
            return this.owner.parseVast(null, this);
        }
    }
