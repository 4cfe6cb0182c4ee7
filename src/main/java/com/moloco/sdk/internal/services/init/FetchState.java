/*
 * Immutable pair of an SDK init result and an optional fetch type string, with value-based equals,
 * hashCode and toString.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.AdStateBase;

public final class FetchState {
    public final String fetchType;
    public final AdStateBase sdkInitResult;

    public FetchState(AdStateBase adStateBase, String str) {
        // Only sdkInitResult is checked for null; fetchType may be null, and every method here
        // handles that.
        Intrinsics.checkNotNullParameter(adStateBase, "sdkInitResult");
        this.sdkInitResult = adStateBase;
        this.fetchType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both fields must match, and a null
        // fetchType equals only another null.
        if (this != obj) {
            if (!(obj instanceof FetchState)) {
                return false;
            }
            FetchState fetchState = (FetchState) obj;
            if (!Intrinsics.areEqual(this.sdkInitResult, fetchState.sdkInitResult) || !Intrinsics.areEqual(this.fetchType, fetchState.fetchType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is sdkInitResult.hashCode() * 31 + fetchType.hashCode(), using 0 when fetchType is null. For example, hashes 2
        // and 5 give 2 * 31 + 5 = 67.
        int hashCode = this.sdkInitResult.hashCode() * 31;
        return (this.fetchType == null ? 0 : this.fetchType.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        // Prints both fields, showing "null" when fetchType is absent.
        return "FetchState(sdkInitResult=" + this.sdkInitResult + ", fetchType=" + this.fetchType + ")";
    }
}
