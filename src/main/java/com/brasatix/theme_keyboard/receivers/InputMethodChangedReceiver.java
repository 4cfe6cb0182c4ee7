/*
 * Periodically checks which app is in the foreground and, once the system settings app is in front
 * while this package is listed among the enabled input methods, opens HomeActivity and stops
 * itself. It runs as a TimerTask, so a Timer must schedule it. Each run reads the foreground
 * package first and then decides whether to act.
 */
package com.brasatix.theme_keyboard.receivers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import com.brasatix.theme_keyboard.activity.HomeActivity;

import java.util.List;
import java.util.TimerTask;

public class InputMethodChangedReceiver extends TimerTask {
    /**
     * Obtained once in the constructor and reused on every run.
     */
    public ActivityManager activityManager;
    public Context context;

    public InputMethodChangedReceiver(Context context) {
        this.context = context;
        // "activity" is the string value of Context.ACTIVITY_SERVICE.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
    }

    /**
     * Matches when the package name occurs anywhere in the text form of the enabled input method
     * list, not only as a whole entry.
     */
    public final boolean isInputMethodEnabled(Context context) {
        return ((InputMethodManager) context.getSystemService("input_method")).getEnabledInputMethodList().toString().contains(context.getPackageName());
    }

    @Override
    public void run() {
        String processName;
        try {
            // Asks for at most one task, which is the most recent one.
            List<ActivityManager.RunningTaskInfo> runningTasks = this.activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                // The top task's package is the foreground app; a failing lookup falls through to
                // the fallbacks below
                processName = runningTasks.get(0).topActivity.getPackageName();
            } else {
                // Used when no task is returned: takes the name of the first running process.
                processName = this.activityManager.getRunningAppProcesses().get(0).processName;
            }
        } catch (Exception e) {
            try {
                processName = this.activityManager.getRunningTasks(0).get(0).topActivity.getPackageName();
            } catch (Exception e2) {
                // When every lookup throws, the settings package is assumed, so the enabled check
                // below still runs.
                processName = "com.android.settings";
            }
        }
        try {
            if (processName.equals("com.android.settings")) {
                if (isInputMethodEnabled(this.context)) {
                    Intent intent = new Intent(this.context, HomeActivity.class);
                    // NEW_TASK lets the start work from a non-activity context. CLEAR_TASK clears
                    // the task the activity lands in before it starts.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.context.startActivity(intent);
                    // Cancelling stops later runs, so HomeActivity is opened only once.
                    cancel();
                    return;
                }
                // The keyboard is not enabled yet, so the task waits for its next scheduled run.
                return;
            }
        } catch (Exception e) {
        }
    }
}
