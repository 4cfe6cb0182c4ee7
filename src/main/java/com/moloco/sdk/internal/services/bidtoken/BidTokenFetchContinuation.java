package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

/**
 * Purpose: BidTokenRepository.fetch 함수의 상태 기계를 위한 Continuation 구현체입니다.
 */
public final class BidTokenFetchContinuation extends ContinuationImpl {
    public BidTokenFetchContinuation(BidTokenRepository bidTokenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bidTokenRepository;
    }

    /**
     * State label of the fetch state machine. The lower bits select the resume point, and the top
     * bit is set on resumption.
     */
    public int label;

    public BidTokenRepository L$0;

    public MolocoBidTokenListener L$1;

    public long J$0;

    public Object result;

    public final BidTokenRepository owner;

    /**
     * 결과를 저장하고 레이블의 최상위 비트로 재개 호출임을 표시한 뒤 fetch()를 다시 호출합니다.
     *
     * @param obj 코루틴 재개를 위한 파라미터
     */
    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in the sign bit keeps the state bits in the lower part. fetch can then tell a
        // resumption apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
