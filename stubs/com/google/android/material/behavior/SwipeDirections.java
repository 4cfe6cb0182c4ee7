package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's swipe direction, which Material keeps package-private (set through setSwipeDirection),
 * for the copy of its dismiss accessibility action in adapters.AdBridge.
 */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
