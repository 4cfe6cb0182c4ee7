/*
 * Shows a long toast confirming that a shortcut was added, but only for the shortcut-added action
 * and only when the device model string equals "Pixel 3a" exactly.
 */
package com.brasatix.theme_keyboard.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("general.intent.action.SHORTCUT_ADDED".equals(intent.getAction()) && Build.MODEL.equals("Pixel 3a")) {
            Toast.makeText(context, "The shortcut has been added", Toast.LENGTH_LONG).show();
        }
    }
}
