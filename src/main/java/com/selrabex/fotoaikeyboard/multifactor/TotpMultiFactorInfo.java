/*
 * Every enrolled factor shares the same base fields; this type adds one untyped value holding the
 * one-time-password factor's own details.
 */
package com.selrabex.fotoaikeyboard.multifactor;

/** A second factor by time-based one-time password. */
public final class TotpMultiFactorInfo extends MultiFactorInfo {
    public final Object totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }
}
