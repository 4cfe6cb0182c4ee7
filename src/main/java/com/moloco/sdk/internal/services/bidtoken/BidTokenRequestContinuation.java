package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.jobs.FetchConfig;
import com.moloco.sdk.eventqueue.AcmEvent;

/**
 * Purpose: BidTokenService.resolve 함수의 상태 기계를 위한 Continuation 구현체입니다. 중단 지점 사이에
 * 유지해야 하는 지역 값과 재개 결과를 보관합니다.
 */
public final class BidTokenRequestContinuation extends ContinuationImpl {
    public BidTokenRequestContinuation(BidTokenService bidTokenService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bidTokenService;
    }

    /**
     * State label of the resolve state machine. L$0 to L$3 hold locals that must survive a
     * suspension.
     */
    public int label;

    public BidTokenService L$0;

    public AcmEvent L$1;

    public FetchConfig L$2;

    public String L$3;

    public Object result;

    public final BidTokenService owner;

    /**
     * 결과를 저장하고 레이블의 최상위 비트로 재개 호출임을 표시한 뒤 resolve()를 다시 호출합니다.
     *
     * @param obj 코루틴 재개를 위한 파라미터
     */
    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks the call as a resumption. The lower bits, which hold the
        // state, are left intact.
        label |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }
}
