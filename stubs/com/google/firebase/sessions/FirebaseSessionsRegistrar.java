// Stand-in for Firebase Sessions' component registrar: it registers no component, so its factories are never
// asked and make nothing.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object Wja3o2vx62(Object container) {
        return null;
    }

    public static Object HISPj7KHQ7(Object container) {
        return null;
    }
}
