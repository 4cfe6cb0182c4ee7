/*
 * Records a session: a session id, a start timestamp, a last-impression timestamp, and five
 * impression counts (banner, mrec, native, interstitial, rewarded). The id must be given at
 * construction, so the other members call methods on it without a null check. Equality compares
 * all eight fields, the hash folds them in the same order, and the text form lists them in that
 * order too.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

    public final class IlrdSignal {

        public final String sessionId;

        public final long sessionStartTs;

        public final long lastImpressionTs;

        public final int bannerImpressionCount;

        public final int mrecImpressionCount;

        public final int nativeImpressionCount;

        public final int interstitialImpressionCount;

        public final int rewardedImpressionCount;

        public IlrdSignal(String sessionId, long sessionStartTs, long lastImpressionTs, int bannerImpressionCount, int mrecImpressionCount, int nativeImpressionCount, int interstitialImpressionCount, int rewardedImpressionCount) {
            // Rejects a null session id by throwing before any field is set; the direct
            // sessionId.hashCode() call in hashCode relies on this.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
            this.sessionStartTs = sessionStartTs;
            this.lastImpressionTs = lastImpressionTs;
            this.bannerImpressionCount = bannerImpressionCount;
            this.mrecImpressionCount = mrecImpressionCount;
            this.nativeImpressionCount = nativeImpressionCount;
            this.interstitialImpressionCount = interstitialImpressionCount;
            this.rewardedImpressionCount = rewardedImpressionCount;
        }

        /**
         * Checks the id first, then the two timestamps and the five counts as exact primitive
         * comparisons; the first mismatch returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IlrdSignal)) {
                return false;
            }
            IlrdSignal that = (IlrdSignal) other;
            if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
                return false;
            }
            if (this.sessionStartTs != that.sessionStartTs) {
                return false;
            }
            if (this.lastImpressionTs != that.lastImpressionTs) {
                return false;
            }
            if (this.bannerImpressionCount != that.bannerImpressionCount) {
                return false;
            }
            if (this.mrecImpressionCount != that.mrecImpressionCount) {
                return false;
            }
            if (this.nativeImpressionCount != that.nativeImpressionCount) {
                return false;
            }
            if (this.interstitialImpressionCount != that.interstitialImpressionCount) {
                return false;
            }
            if (this.rewardedImpressionCount != that.rewardedImpressionCount) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Starts from the id hash times 31, then feeds sessionStartTs and then
            // lastImpressionTs through TextBuilders.accumulateLongHash with multiplier 31.
            int result = TextBuilders.accumulateLongHash(TextBuilders.accumulateLongHash(this.sessionId.hashCode()
                    * 31, 31, this.sessionStartTs), 31, this.lastImpressionTs);
            // The banner, mrec, native and interstitial counts are folded in one at a time through
            // accumulateIntHash with multiplier 31. Each call takes the running result from the
            // line before, so these calls must run in this sequence.
            result = TextBuilders.accumulateIntHash(this.bannerImpressionCount, result, 31);
            result = TextBuilders.accumulateIntHash(this.mrecImpressionCount, result, 31);
            result = TextBuilders.accumulateIntHash(this.nativeImpressionCount, result, 31);
            result = TextBuilders.accumulateIntHash(this.interstitialImpressionCount, result, 31);
            // The rewarded count is added last with no multiplier. Integer.hashCode returns the
            // count itself, so a count of 5 adds 5.
            return Integer.hashCode(this.rewardedImpressionCount) + result;
        }

        @Override
        public final String toString() {
            // Appends each field after its name, then passes the builder, the rewarded count and
            // the closing parenthesis to TextHelper.appendIntAndBuild.
            return TextHelper.appendIntAndBuild(new StringBuilder("IlrdSignal(sessionId=").append(this.sessionId)
                    .append(", sessionStartTs=").append(this.sessionStartTs)
                    .append(", lastImpressionTs=").append(this.lastImpressionTs)
                    .append(", bannerImpressionCount=").append(this.bannerImpressionCount)
                    .append(", mrecImpressionCount=").append(this.mrecImpressionCount)
                    .append(", nativeImpressionCount=").append(this.nativeImpressionCount)
                    .append(", interstitialImpressionCount=").append(this.interstitialImpressionCount)
                    .append(", rewardedImpressionCount="),
                    this.rewardedImpressionCount, ')');
        }
    }
