/*
 * Keeps the state a suspended prepareAssets call resumes with: the timeout, the asset list, one
 * captured value, the suspension label and the last result.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.publisher.NativeAssetPreparer;

import java.util.List;

// Suspension state for preparing a list of assets
public final class AssetListParseContinuation extends ContinuationImpl {
    public long timeoutMs;
    public List assets;
    public Object captured;
    public int label;
    public Object result;

    public AssetListParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed while the low bits still hold
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters prepareAssets with this object; the null and zero arguments carry no data, so
        // the fields here hold what the resumed call uses.
        return NativeAssetPreparer.prepareAssets(null, null, 0L, this);
    }
}
