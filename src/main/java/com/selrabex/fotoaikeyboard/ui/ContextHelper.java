/*
 * Returns the Application's application-wide Context for callers that only hold the Application.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.app.Application;
import android.content.Context;

public final class ContextHelper {

    public static Context getAppContext(Application application) {
        return application.getApplicationContext();
    }
}
