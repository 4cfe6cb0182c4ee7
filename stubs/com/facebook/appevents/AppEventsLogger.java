// Stand-in for the Facebook SDK's app events: activating the app sends and records nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application, String applicationId) {
    }
}
