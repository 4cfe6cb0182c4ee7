package com.selrabex.fotoaikeyboard.media;

import java.lang.reflect.Method;

/** View's hidden computeFitSystemWindows(Rect, Rect), looked up once by reflection before API 29. */
public final class SystemWindowsHelper {
    public static boolean methodLookedUp;
    public static Method computeMethod;
}
