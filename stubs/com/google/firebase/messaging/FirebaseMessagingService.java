// Stand-in for Firebase Cloud Messaging's service: nothing calls it, so no message arrives by itself.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import com.selrabex.fotoaikeyboard.router.ActionRouter;
import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends ActionRouter {
    /** A new-token intent carries the token; any other intent is a data message of its extras. */
    @Override
    public void handleIntent(Intent intent) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    data.put(key, value.toString());
                }
            }
        }
        onMessageReceived(new RemoteMessage(data, null));
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
