// Stand-in for iZooto push: the screen a notification tap opens; no push ever arrives.
package com.izooto;

import android.app.Activity;
import android.content.Context;

public class TargetActivity extends Activity {
    public static String Oooo00O;
    public static boolean Oooo0;
    public Context Oooo000;

    public static boolean eyd3OXAZgV(Context context) {
        return false;
    }

    public static void HISPj7KHQ7(Context context) {
    }
}
