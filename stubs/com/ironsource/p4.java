// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class p4 {
    public static class d {}
}
