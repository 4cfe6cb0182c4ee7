package com.selrabex.fotoaikeyboard.assetpack;

/**
 * Replacement for Play Asset Delivery's pack status rule, which its relocated code calls: whether a
 * pack may move from one status to another. Completed (4), failed (5) and canceled (6) are final,
 * and a status never moves to itself.
 */
public final class StatusRules {
    public static boolean allows(int from, int to) {
        if (from == 4 || from == 5 || from == 6) {
            return false;
        }
        return from != to;
    }
}
