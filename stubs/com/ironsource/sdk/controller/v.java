// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.sdk.controller;

public class v {
    public static class r {
        public static void eyd3OXAZgV(r target, boolean flag, String first, String second) {}
    }
}
