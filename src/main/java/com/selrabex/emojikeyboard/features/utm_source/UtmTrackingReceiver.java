/*
 * Broadcast receiver that does no work itself: each received intent is wrapped, with the constant
 * 27, in a TaskDispatcher and handed to ConfigRepository.execute.
 */
package com.selrabex.emojikeyboard.features.utm_source;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;

public final class UtmTrackingReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConfigRepository.execute(new TaskDispatcher(intent, 27));
    }

}
