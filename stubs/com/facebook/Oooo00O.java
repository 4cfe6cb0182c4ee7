// Stand-in for the Facebook SDK core: the profile cache's stored preferences, with the key builder for a
// push token stored under a subtype and scope.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class Oooo00O {
    public final SharedPreferences HISPj7KHQ7;

    public Oooo00O() {
        HISPj7KHQ7 = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.Oooo00O", Context.MODE_PRIVATE);
    }

    public static String HISPj7KHQ7(String subtype, String scope) {
        return subtype + "|" + scope;
    }
}
