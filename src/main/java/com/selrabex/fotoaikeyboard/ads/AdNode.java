package com.selrabex.fotoaikeyboard.ads;

/* Position checks for lists that load more, or show a banner, once enough rows are there. */
public final class AdNode {
    private AdNode() {
    }

    public static boolean hasReached(int position, int target) {
        return position >= target;
    }

    public static boolean isAtLeast(int min, int count) {
        return count >= min;
    }
}
