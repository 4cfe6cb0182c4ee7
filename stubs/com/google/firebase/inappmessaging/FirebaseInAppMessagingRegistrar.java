// Stand-in for Firebase In-App Messaging: registers no messaging component.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    public static Object HISPj7KHQ7(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
