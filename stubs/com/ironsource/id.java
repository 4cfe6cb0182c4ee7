// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class id {
    public static void OyIbF7L6XB(id target, int code, String value) {}
}
