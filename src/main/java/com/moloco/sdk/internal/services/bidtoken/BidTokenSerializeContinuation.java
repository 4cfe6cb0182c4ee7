package com.moloco.sdk.internal.services.bidtoken;

import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.jobs.WordJob;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.util.BidTokenSerializer;
import java.io.Serializable;

/**
 * Purpose: BidTokenSerializer.serialize 함수의 상태 기계를 위한 Continuation 구현체입니다.
 *
 * @property owner serialize 함수를 가진 BidTokenSerializer 인스턴스
 * @property label 상태 레이블
 * @property result 이전 상태로부터의 반환값
 */
public final class BidTokenSerializeContinuation extends ContinuationImpl {
    public BidTokenSerializeContinuation(BidTokenSerializer bidTokenSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bidTokenSerializer;
    }

    /**
     * The top bit is set on resumption, and the lower bits hold the state.
     */
    public int label;

    public BidTokenSerializer L$0;

    public BidTokenConfig L$1;

    public String L$2;

    public WordJob L$3;

    public Object result;

    public final BidTokenSerializer owner;

    /**
     * 결과를 저장하고 serialize()를 다시 호출합니다. 중단되지 않았다면 반환값을 Result로 감싸 돌려줍니다.
     *
     * @param obj          현재 상태로 들어가기 위해 필요한 파라미터
     */
    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The suspension marker must be returned as is, so the caller sees that serialize
        // suspended. Only a real value is wrapped in Result.
        Serializable serialized = owner.serialize(null, null, this);
        if (serialized == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serialized;
        }
        // The plain return value is wrapped here, so callers of this continuation always receive a
        // Result once serialize completes.
        return new ResultUtils(serialized);
    }
}
