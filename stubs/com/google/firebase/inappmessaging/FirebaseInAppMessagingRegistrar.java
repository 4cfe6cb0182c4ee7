// Stand-in for Firebase In-App Messaging: no message is fetched or shown. Its registrar (named in the
// app's manifest) gives the app its one component, the switch that holds messages back
// (components.StartupComponent): the splash turns it on, the home screen off.
package com.google.firebase.inappmessaging;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.selrabex.fotoaikeyboard.components.StartupComponent;

import java.util.Collections;
import java.util.List;

public class FirebaseInAppMessagingRegistrar implements ComponentRegistrar {
    public static Object HISPj7KHQ7(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return new StartupComponent();
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(StartupComponent.class)
                .factory(container -> (StartupComponent) HISPj7KHQ7(this, container)).build());
    }
}
