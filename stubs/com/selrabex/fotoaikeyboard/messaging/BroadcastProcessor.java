// Stand-in for Firebase Cloud Messaging's broadcast processor, which its copied token store code hands the
// NEW_TOKEN intent to; with push not available there is no messaging service to deliver it to.
package com.selrabex.fotoaikeyboard.messaging;

import android.content.Context;
import android.content.Intent;

public final class BroadcastProcessor {
    public final Context context;

    public BroadcastProcessor(Context context) {
        this.context = context;
    }

    public void process(Intent intent) {
    }
}
