package com.selrabex.fotoaikeyboard.feedback;

import android.content.Context;
import android.widget.Toast;

public final class EventLogger {
    private EventLogger() {
    }

    /** A null duration shows the toast for Toast.LENGTH_SHORT. */
    public static void showToast(Context context, int resId, Integer duration) {
        Toast.makeText(context, resId, duration != null ? duration.intValue() : Toast.LENGTH_SHORT).show();
    }
}
