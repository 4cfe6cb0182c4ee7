/*
 * Holds the paused state of HttpApiService.request, including two saved locals and the resume
 * label. On each resume it calls that method again with this object.
 */
package com.moloco.sdk.acm.http;

import io.ktor.client.request.HttpRequestBuilder;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class RequestContinuation extends ContinuationImpl {
    public HttpApiService L$0;
    public HttpRequestBuilder L$1;
    public int label;
    public final HttpApiService owner;
    public Object result;

    public RequestContinuation(HttpApiService httpApiService, ContinuationImpl completion) {
        super(completion);
        this.owner = httpApiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A suspension marker is returned unchanged so that the caller stays suspended. Any other
        // value is the finished response and is wrapped in ResultUtils.
        Serializable response = this.owner.request(0L, null, null, this);
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : new ResultUtils(response);
    }
}
