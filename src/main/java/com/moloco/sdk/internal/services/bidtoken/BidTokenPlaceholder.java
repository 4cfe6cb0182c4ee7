package com.moloco.sdk.internal.services.bidtoken;

/**
 * Purpose: 멤버가 없는 빈 클래스입니다.
 */
public final class BidTokenPlaceholder {}
