// Stand-in for Firebase Cloud Messaging: push delivers nothing and no token is issued.
package com.google.firebase.messaging;

import android.content.Context;
import com.facebook.Oooo00O;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.fotoaikeyboard.appcore.AppHandle;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The app's context, its Firebase app and its version record, as the copied token store code reads them; none without push. */
    public Context Wja3o2vx62;
    public AppHandle HISPj7KHQ7;
    public final VersionInfo SJowARcXwM = new VersionInfo();

    public static final class VersionInfo {
        public String Wja3o2vx62() {
            return "";
        }
    }

    /** The token store of the app. */
    public static Oooo00O eyd3OXAZgV(Context context) {
        return new Oooo00O();
    }

    /** The subtype the stored token is kept under: none for the default app. */
    public String DxDJysLV5r() {
        return "";
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Push messaging is not available"));
    }
}
