// Stand-in for Firebase In-App Messaging display: registers no display component.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object HISPj7KHQ7(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}
