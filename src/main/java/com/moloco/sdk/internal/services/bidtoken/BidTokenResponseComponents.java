/*
 * Immutable value that pairs a bid token and a public key with its BidTokenConfig. Equality,
 * hashing and the text form all cover these three fields in the same order.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.jvm.internal.Intrinsics;

/**
 * Purpose: Represents the response components required for processing bid tokens.
 *
 * @property bidToken 입찰 토큰 문자열
 * @property publicKey 공개 키 문자열
 * @property bidTokenConfig 입찰 토큰 설정
 */
public final class BidTokenResponseComponents {
    public final String bidToken;

    public final String publicKey;

    public final BidTokenConfig bidTokenConfig;

    public BidTokenResponseComponents(
            String bidToken, String publicKey, BidTokenConfig bidTokenConfig) {
        this.bidToken = bidToken;
        this.publicKey = publicKey;
        this.bidTokenConfig = bidTokenConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidTokenResponseComponents)) {
            return false;
        }
        BidTokenResponseComponents cfg = (BidTokenResponseComponents) obj;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal, and the first
        // differing field ends the check.
        if (!Intrinsics.areEqual(bidToken, cfg.bidToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(publicKey, cfg.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(bidTokenConfig, cfg.bidTokenConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: with field hashes 1, 2 and 3 it gives 31 * (31 * 1 + 2)
        // + 3 = 1026. Each field is dereferenced, so a null field throws NullPointerException
        // here.
        return 31 * (31 * bidToken.hashCode() + publicKey.hashCode()) + bidTokenConfig.hashCode();
    }

    @Override
    public String toString() {
        return "BidTokenResponseComponents(bidToken=" + bidToken + ", publicKey=" + publicKey + ", bidTokenConfig="
                + bidTokenConfig + ")";
    }
}
