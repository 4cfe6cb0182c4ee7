// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.LinkedHashMap;

public class N3 {
    public static void a(LinkedHashMap a, Context b) {}
    public static void b(WindowInsets a, Context b) {}
    public static void a(Integer a, Context b) {}
}
