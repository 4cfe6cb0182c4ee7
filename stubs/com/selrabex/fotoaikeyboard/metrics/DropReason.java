// Stand-in for the Firebase event transport's LogEventDropped.Reason (not on the build path).
package com.selrabex.fotoaikeyboard.metrics;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
