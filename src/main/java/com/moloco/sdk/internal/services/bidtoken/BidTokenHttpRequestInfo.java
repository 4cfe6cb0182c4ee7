package com.moloco.sdk.internal.services.bidtoken;

/**
 * Purpose: 입찰 토큰 HTTP 요청의 고정 설정값을 나타냅니다.
 *
 * <p>requestTimeoutMillis(요청 타임아웃 시간, 밀리초) = 2800, fetchRetryMax(최대 재시도 횟수) = 3,
 * fetchRetryDelayMillis(재시도 사이의 지연 시간, 밀리초) = 200.
 */
public final class BidTokenHttpRequestInfo {

    /**
     * The class has no fields, so any two instances are equal. The fixed values live only in
     * hashCode, toString and the class doc, and must be changed together.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidTokenHttpRequestInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked value: 31 * (31 * 2800 + 3) + 200 = 2691093.
        return 31 * (31 * Long.hashCode(2800L) + 3) + Long.hashCode(200L);
    }

    @Override
    public String toString() {
        return "BidTokenHttpRequestInfo(requestTimeoutMillis=2800, fetchRetryMax=3, fetchRetryDelayMillis=200)";
    }
}
