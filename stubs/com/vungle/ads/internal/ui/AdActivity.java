// Stand-in for the Vungle SDK: ads never fill.
package com.vungle.ads.internal.ui;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class AdActivity extends Activity {
    public static WindowInsetsCompat HISPj7KHQ7(View view, WindowInsetsCompat insets) { return insets; }
}
