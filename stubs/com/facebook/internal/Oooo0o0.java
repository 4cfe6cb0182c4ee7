// Stand-in for the Facebook SDK: its web dialog's default theme, which the code reads only.
package com.facebook.internal;

public final class Oooo0o0 {
    public static int OooOOo0;
}
