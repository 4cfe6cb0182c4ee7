// Stand-in for the Facebook SDK's exception analyzer switch, which its relocated code sets; nothing is analyzed.
package com.selrabex.fotoaikeyboard.analysis;

public final class ExceptionInspector {
    public static boolean enabled;
}
